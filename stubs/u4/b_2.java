package u4;

/** Stand-in for the interstitial's load callback. */
public abstract class b_2 {
    /** The ad, a u4.a_2, has loaded. */
    public abstract void h(Object ad);

    public abstract void g(j4.i_2 error);
}
