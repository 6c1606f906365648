/*
 * Holds the start fragment's bind function in one shared object property.
 */
package startui

import app.applist.StartFragmentBinder

object StartBinder {
    val binder: StartFragmentBinder = StartFragmentBinder.BIND_FUNCTION
}
