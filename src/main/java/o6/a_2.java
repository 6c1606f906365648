package o6;

public interface a_2 {
}
