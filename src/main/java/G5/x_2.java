package G5;

/**
 * A fragment's injection entry point on the fragment component. It declares no members.
 */
public interface x_2 {
}
