package r4;

/** Stand-in for a built native ad loader. */
public interface d0 {
    void a(j4.e_2 request);
}
