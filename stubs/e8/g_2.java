package e8;

import java.util.concurrent.Executor;

/** Stand-in for a queued task listener: tells it of the task on its executor. */
public class g_2 {
    private final Executor executor;
    private final a_2 listener;

    public g_2(Executor executor, a_2 listener) {
        this.executor = executor;
        this.listener = listener;
    }

    public void a(n_2 task) {
        executor.execute(() -> listener.a(task));
    }
}
