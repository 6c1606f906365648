package app.callers.ui

import android.view.View
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.lifecycle.LifecycleOwner
import app.blocking.HushUtils
import com.google.android.material.snackbar.Snackbar

/** A length is either a Snackbar LENGTH constant or the id of an integer resource holding one. */
private fun View.snackbarLength(length: Int): Int =
    if (length ushr 24 == 0x7f) resources.getInteger(length) else length

/**
 * Shows the string [message] over [anchor] next to [icon], with [style] as its animation mode,
 * for [length]; a non-empty [action] adds a button drawn in [actionButtonTextColor].
 */
fun HushUtils.Companion.showSnackbar(
    anchor: View,
    @StringRes message: Int,
    @DrawableRes icon: Int,
    style: Int,
    actionButtonTextColor: Int,
    length: Int,
    action: String = "",
    lifecycleOwner: LifecycleOwner,
): Snackbar? = showSnackbar(
    anchor,
    id = message,
    iconRes = icon,
    animationMode = style,
    length_enum = anchor.snackbarLength(length),
    actionText = action,
    lifecycleOwner = lifecycleOwner,
)?.setActionTextColor(actionButtonTextColor)

/** Shows the string [text] over [root] next to the icon [anchorView], in the colour [textColor]. */
fun HushUtils.Companion.showSnackbar(
    root: View,
    @StringRes text: Int,
    @DrawableRes anchorView: Int,
    type: Int,
    textColor: Int,
    duration: Int,
    lifecycleOwner: LifecycleOwner,
): Snackbar? = showSnackbar(
    root,
    id = text,
    iconRes = anchorView,
    animationMode = type,
    iconTint = textColor,
    length_enum = root.snackbarLength(duration),
    lifecycleOwner = lifecycleOwner,
)
