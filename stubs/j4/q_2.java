package j4;

/** Stand-in for an ad's video options; the builder's a starts muted. */
public class q_2 {
    public q_2(a_2 builder) {
    }

    public static class a_2 {
        public boolean a;
    }
}
