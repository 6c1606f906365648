/*
 * Gives Coil's Scale enum a second name in this package, adding no behaviour.
 */
package size

typealias ScaleType = coil.size.Scale
