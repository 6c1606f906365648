package r6;

public interface j_2 {
}
