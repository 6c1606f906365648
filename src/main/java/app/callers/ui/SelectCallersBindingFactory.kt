/*
 * Exposes a single shared function reference that binds an inflated view to
 * FragmentSelectCallersBinding.
 */
package app.callers.ui

import android.view.View
import app.binding.FragmentSelectCallersBinding

/**
 * Factory function for FragmentSelectCallersBinding.
 */
object SelectCallersBindingFactory {
    val BINDING_FACTORY: (View) -> FragmentSelectCallersBinding =
        FragmentSelectCallersBinding::bind
}
