/*
 * An empty interface with no members.
 */
package r5;

public interface m_2 {
}
