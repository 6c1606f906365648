/*
 * Open Logger2 subclass that adds nothing; ErrorLogger extends it.
 */
package logging

open class Reporter : Logger2()
