package e8;

/**
 * Stand-in for a task: once complete (c) it holds its result d, or its failure e, and hands itself
 * to the listeners queued in b.
 */
public class n_2<T> {
    public final Object a = new Object();
    public final k_2 b = new k_2();
    public boolean c;
    public T d;
    public Exception e;

    public T a() {
        return d;
    }

    /** Whether the task completed without a failure. */
    public boolean b() {
        synchronized (a) {
            return c && e == null;
        }
    }

    /** Hands the task to the queued listeners once it is complete. */
    public void c() {
        synchronized (a) {
            if (!c) {
                return;
            }
        }
        b.b(this);
    }
}
