package r6;

public interface h_2 {
}
