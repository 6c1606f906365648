package X5;

/**
 * A fragment's injection entry point on the fragment component. It declares no members.
 */
public interface p_2 {
}
