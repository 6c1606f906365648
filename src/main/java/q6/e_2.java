package q6;

public interface e_2 {
}
