package app.util

import android.content.res.ColorStateList
import android.view.View
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.lifecycle.LifecycleOwner
import app.blocking.HushUtils
import com.google.android.material.snackbar.Snackbar

/**
 * Shows [text] in a snackbar banner over [anchorView], its text cut to [lines] lines and tinted
 * [backgroundColor]; tapping the banner's action runs [onAction]. Null off the main thread.
 */
fun showBanner(
    anchorView: View,
    @DrawableRes iconRes: Int,
    lines: Int,
    backgroundColor: Int,
    duration: Int,
    lifecycleOwner: LifecycleOwner,
    text: String,
    onAction: () -> Any?,
): Snackbar? {
    val snackbar = HushUtils.showSnackbar(
        anchorView,
        iconRes = iconRes,
        length_enum = duration,
        lifecycleOwner = lifecycleOwner,
        o_string = text,
        onActionClick = { onAction() },
    ) ?: return null
    snackbar.view.backgroundTintList = ColorStateList.valueOf(backgroundColor)
    snackbar.view.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)?.maxLines = lines
    return snackbar
}
