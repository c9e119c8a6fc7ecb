package f8;

/** Stand-in for the listener told of a loaded consent form. */
public interface g_2 {
    void a(b6.l_2 form);
}
