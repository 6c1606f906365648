package n6;

public interface a_2 {
}
