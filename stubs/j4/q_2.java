package j4;

/** Stand-in for an ad's video options: a starts muted. */
public class q_2 {
    public final boolean a;

    public q_2(a_2 builder) {
        a = builder.a;
    }

    public static class a_2 {
        public boolean a;
    }
}
