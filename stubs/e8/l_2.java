package e8;

/** Stand-in for a task's completion source: b(result) completes the task a. */
public class l_2 {
    public final n_2 a = new n_2<>();

    @SuppressWarnings("unchecked")
    public void b(Object result) {
        synchronized (a.a) {
            if (a.c) {
                throw new IllegalStateException("Task is already complete");
            }
            a.c = true;
            a.d = result;
        }
        a.c();
    }
}
