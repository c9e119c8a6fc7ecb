package a4;

/** Stand-in for an event store's transport context: a backend name and a priority. */
public class k_2 {
    public final String a;
    public final int b;

    public k_2(String backendName, int priority) {
        a = backendName;
        b = priority;
    }
}
