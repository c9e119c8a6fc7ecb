package g;

/** Stand-in for the app-compat delegate: keeps the default night mode (1 no, 2 yes) for d_2. */
public class g_2 {
    public static int a;

    public static void x(int mode) {
        // Only stores the mode, while app-compat also recreates activities already created.
        a = mode;
    }
}
