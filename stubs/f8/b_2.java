package f8;

/** Stand-in for a consent form; a_2 is told when the form is dismissed. */
public interface b_2 {
    interface a_2 {
        void a();
    }
}
