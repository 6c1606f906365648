/*
 * A marker interface that declares no methods for its implementers.
 */
package e6;

public interface f_2 {
}
