/*
 * Supplies a factory that builds a new ColorSwatchAdapter on every call.
 */
package app.license.ui

val DEFAULT_INSTANCE_PROVIDER: () -> Any? =
    { ColorSwatchAdapter() }
