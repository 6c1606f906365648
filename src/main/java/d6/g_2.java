/*
 * An interface with no members, so implementing it adds no methods.
 */
package d6;

public interface g_2 {
}
