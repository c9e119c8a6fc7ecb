package r4;

/** Stand-in for the wrapper of the native ad loader's ad listener. */
public class v3 {
    public final j4.c_2 a;

    public v3(j4.c_2 listener) {
        a = listener;
    }
}
