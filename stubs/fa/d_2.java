package fa;

/** Stand-in for the image loader's target size. */
public class d_2 {
    public final int a, b;

    public d_2(int width, int height) {
        a = width;
        b = height;
    }
}
