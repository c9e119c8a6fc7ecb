package r4;

/** Stand-in for the empty loader service behind the fallback loader. */
public class e3_2 {
}
