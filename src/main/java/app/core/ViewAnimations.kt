/*
 * Swaps the text and icon of a button or text view with a fade, used to show a state change. The
 * first half of the duration fades the view out, the swap runs when the view is invisible, and the
 * second half fades it back in.
 */
package app.core

import android.content.res.ColorStateList
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.google.android.material.button.MaterialButton
import kotlinx.coroutines.launch

object ViewAnimations {
    /**
     * Fades [view] out, gives it [textRes] and the icon [iconRes] (tinted with [iconTint] when
     * given) and fades it back in. The change is dropped when [lifecycleOwner] is gone.
     */
    fun animateState(
        view: TextView,
        @StringRes textRes: Int,
        @DrawableRes iconRes: Int,
        iconGravity: Int = MaterialButton.ICON_GRAVITY_TEXT_START,
        iconTint: Int? = null,
        durationRes: Int? = null,
        lifecycleOwner: LifecycleOwner,
    ) {
        // A given resource supplies the duration in milliseconds, and 250 is the default. Each
        // fade gets half, so 250 gives 125 ms out and 125 ms in.
        val duration = durationRes?.let { view.resources.getInteger(it).toLong() } ?: 250L
        // The fade starts in the owner's lifecycle scope, so it is not started once that scope is
        // cancelled.
        lifecycleOwner.lifecycleScope.launch {
            // The text and icon change in the end action, while alpha is 0, so the swap is not
            // seen.
            view.animate().alpha(0f).setDuration(duration / 2).withEndAction {
                view.setText(textRes)
                // A null iconTint gives a null tint list, which removes any earlier tint from the
                // icon.
                val tint = iconTint?.let { ColorStateList.valueOf(it) }
                // A MaterialButton has its own icon and gravity. Other text views get a compound
                // drawable instead.
                if (view is MaterialButton) {
                    view.setIconResource(iconRes)
                    view.iconGravity = iconGravity
                    view.iconTint = tint
                } else {
                    // The icon goes on the start side and follows layout direction. iconGravity
                    // has no effect on this path.
                    view.setCompoundDrawablesRelativeWithIntrinsicBounds(iconRes, 0, 0, 0)
                    view.compoundDrawableTintList = tint
                }
                view.animate().alpha(1f).setDuration(duration / 2).start()
            }.start()
        }
    }
}
