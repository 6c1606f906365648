package r6;

public interface e_2 {
}
