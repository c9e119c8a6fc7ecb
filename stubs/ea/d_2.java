package ea;

/** Stand-in for the image loader: its one instance c, its configuration a and its engine b. */
public class d_2 {
    public static volatile d_2 c;
    public e_2 a;
    public g_2 b;
}
