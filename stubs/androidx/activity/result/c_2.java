package androidx.activity.result;

/** Stand-in for the full-screen ad callback that an interstitial keeps. */
public abstract class c_2 {
    /** The ad was dismissed. */
    public abstract void g();

    /** The ad failed to show. */
    public abstract void h(j4.a_2 error);

    /** The ad showed. */
    public abstract void i();
}
