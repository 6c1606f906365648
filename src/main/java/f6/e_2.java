/*
 * An empty interface: it declares no methods, so any class can implement it.
 */
package f6;

public interface e_2 {
}
