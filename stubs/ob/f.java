package ob;

/** Stand-in for the Kotlin text helpers that the Java code calls. */
public class f {
    /** The last index of a char, or -1. */
    public static int t(String text, char c) {
        return text.lastIndexOf(c);
    }

    /** The last index of a string, or -1. */
    public static int u(String text, String part) {
        return text.lastIndexOf(part);
    }

    /** Whether the text holds the part. */
    public static boolean m(String text, String part) {
        return text.contains(part);
    }
}
