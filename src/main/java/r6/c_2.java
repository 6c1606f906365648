package r6;

public interface c_2 {
}
