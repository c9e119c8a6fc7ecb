package v5;

/** Stand-in for the native ad's loaded listener. */
public class sx {
    public interface a_2 {
        void a(Object nativeAd);
    }

    public final a_2 a;

    public sx(a_2 listener) {
        a = listener;
    }
}
