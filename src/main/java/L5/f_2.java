package L5;

/**
 * A service's injection entry point on the service component. It declares no members.
 */
public interface f_2 {
}
