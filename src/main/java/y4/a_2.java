/*
 * Holds a single integer constant, 0, and cannot be instantiated.
 */
package y4;

public final class a_2 {
    public static final int a = 0;

    private a_2() {
    }
}
