package app.blocking.ui

import android.view.View
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.lifecycle.LifecycleOwner
import app.blocking.HushUtils
import com.google.android.material.snackbar.Snackbar

/**
 * The rule list's snackbar: [messageId] formatted with the rule's [name], its icon tinted with
 * [color], shown for [duration] after [delayMs].
 */
fun HushUtils.Companion.showSnackbar(
    container: View,
    @StringRes messageId: Int,
    @DrawableRes iconResId: Int,
    name: String = "",
    color: Int? = null,
    duration: Int = container.context.resources.getInteger(2131427402),
    lifecycleOwner: LifecycleOwner,
    delayMs: Long = 250,
): Snackbar? = showSnackbar(
    container,
    messageId,
    iconResId,
    optStringMsg = name,
    iconTint = color,
    length_enum = duration,
    lifecycleOwner = lifecycleOwner,
    delay = delayMs,
)
