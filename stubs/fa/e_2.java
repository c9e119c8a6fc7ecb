package fa;

/** Stand-in for where the image loader took an image from. */
public enum e_2 {
    NETWORK, MEMORY_CACHE
}
