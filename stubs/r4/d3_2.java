package r4;

/** Stand-in for the fallback native ad loader: a request loads no ad. */
public class d3_2 implements d0 {
    public d3_2(e3_2 service) {
    }

    @Override
    public void a(j4.e_2 request) {
    }
}
