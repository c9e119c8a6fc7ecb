package r4;

/** Stand-in for the ads SDK's registry: f its one instance, b its client. */
public class p {
    public static final p f = new p();
    public final n_2 b = new n_2();
}
