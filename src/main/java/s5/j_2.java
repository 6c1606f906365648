package s5;

public interface j_2 {
}
