package f8;

/** Stand-in for a function that a library hands a value to. */
public interface d_2 {
    Object apply(Object input);
}
