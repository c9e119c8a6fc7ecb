package fa;

/** Stand-in for the image loader's failure reason: a its code, 1 to 5. */
public class b_2 {
    public final int a;

    public b_2(int code) {
        a = code;
    }
}
