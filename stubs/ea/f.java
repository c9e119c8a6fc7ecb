package ea;

/** Stand-in for the image loader's dispatch step: hands a load task to the task executor. */
public class f implements Runnable {
    private final g_2 engine;
    private final l_2 task;

    public f(g_2 engine, l_2 task) {
        this.engine = engine;
        this.task = task;
    }

    @Override
    public void run() {
        engine.a.b.execute(task);
    }
}
