package e8;

/** Stand-in for the tasks' executors: a runs on the main thread. */
public class e_2 {
    public static final n6.w_2 a = new n6.w_2();
}
