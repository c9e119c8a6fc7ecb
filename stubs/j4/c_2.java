package j4;

/** Stand-in for an ad listener; a() is told when the ad has loaded. */
public abstract class c_2 {
    public void a() {
    }
}
