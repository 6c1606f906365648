/*
 * An empty interface that declares no members of its own.
 */
package s5;

public interface n_2 {
}
