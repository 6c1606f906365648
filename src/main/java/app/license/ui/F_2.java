/*
 * Declares an empty interface; implementing it adds no members to a class.
 */
package app.license.ui;

public interface F_2 {
}
