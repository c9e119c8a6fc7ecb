package r4;

/** Stand-in for the ads client. */
public class n_2 {
}
