package j4;

/** Stand-in for an ad's load error. */
public class i_2 extends a_2 {
}
