/*
 * Empty interface with no members; implementing it adds no methods.
 */
package app.blocking.ui;

public interface RuleMarker  {
}
