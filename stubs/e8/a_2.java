package e8;

/** Stand-in for a task's completion listener. */
public interface a_2 {
    void a(n_2 task);
}
