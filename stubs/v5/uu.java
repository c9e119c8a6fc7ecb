package v5;

/** Stand-in for the ads SDK's adapter creator. */
public class uu {
}
