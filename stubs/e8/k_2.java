package e8;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for a task's listener queue. */
public class k_2 {
    private final List<g_2> listeners = new ArrayList<>();

    public synchronized void a(g_2 listener) {
        listeners.add(listener);
    }

    /** Hands the complete task to each queued listener, once. */
    public void b(n_2 task) {
        List<g_2> due;
        synchronized (this) {
            due = new ArrayList<>(listeners);
            listeners.clear();
        }
        for (g_2 listener : due) {
            listener.a(task);
        }
    }
}
