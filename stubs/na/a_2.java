package na;

/** Stand-in for the image loader's size limits: a the largest side of a decoded image. */
public class a_2 {
    public static final int a = 4096;
}
