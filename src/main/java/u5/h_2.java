/*
 * Declares an interface with no members, so implementing it adds only a type.
 */
package u5;

public interface h_2 {
}
