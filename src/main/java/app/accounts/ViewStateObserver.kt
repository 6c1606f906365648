/*
 * Applies a Boolean from a view-model flow to the binding. Type 0 drives the accounts list's
 * visibility, and any other Type drives the toolbar's enabled state and alpha.
 */
package app.accounts

import app.binding.LicenseRestoreBinding

class ViewStateObserver(private val Type: Int, private val binding: LicenseRestoreBinding) : Function1<Boolean?, Unit> {

    fun update(value: Boolean?) {
        when (this.Type) {
            0 -> {
                val googleAccountsList = this.binding.googleAccountsList
                val show = value!!
                // 4 is View.INVISIBLE and 0 is View.VISIBLE, so true hides the list but keeps its
                // space. A null value throws at the !! above.
                googleAccountsList.visibility = if (show) 4 else 0
            }
            else -> {
                val toolbar = this.binding.toolbar
                val enabled = value!!
                toolbar.isEnabled = enabled
                val alpha = if (enabled) 1.0f else 0.33f
                this.binding.toolbar.alpha = alpha
            }
        }
    }

    override fun invoke(value: Boolean?) {
        this.update(value)
    }
}
