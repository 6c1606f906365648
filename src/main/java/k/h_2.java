package k;

public final class h_2 {
    public Object t;
    public Object u;
    public Object v;
    public Object w;

    public h_2() {
    }
}
