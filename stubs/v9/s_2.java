package v9;

import java.io.File;

/** Stand-in for a download's parts: the request, the file writer, the finished callback, the file. */
public class s_2 {
    public final v_2 b;
    public final s9.a_2 c;

    public s_2(x_2 request, v_2 writer, s9.a_2 callback, File file) {
        b = writer;
        c = callback;
    }
}
