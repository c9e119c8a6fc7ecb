package androidx.lifecycle;

/** Stand-in for the image loader's file-name generator, handed to its disk cache. */
public class i0_2 {
}
