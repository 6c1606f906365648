package r6;

public interface a_2 {
}
