/*
 * An empty interface with no members.
 */
package q6;

public interface b_2 {
}
