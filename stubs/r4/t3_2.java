package r4;

/** Stand-in for the video options handed to the native ad options. */
public class t3_2 {
    public t3_2(j4.q_2 videoOptions) {
    }
}
