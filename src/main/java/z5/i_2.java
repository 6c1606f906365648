/*
 * Empty interface with no members, so implementing it adds no behaviour.
 */
package z5;

public interface i_2 {
}
