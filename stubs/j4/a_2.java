package j4;

/** Stand-in for an ad error. */
public class a_2 {
}
