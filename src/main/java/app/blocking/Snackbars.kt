package app.blocking

import android.app.Activity
import android.content.res.ColorStateList
import android.view.View
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.findViewTreeLifecycleOwner
import com.google.android.material.snackbar.Snackbar
import telecom.ThemeUtils

/**
 * Shows the app's styled snackbar over [anchorView]: the string [textRes] formatted with [text],
 * or [text] alone, next to [icon]. [snackbarCallback] runs when it is dismissed. Nothing is shown
 * while [activity] is finishing.
 */
fun showSnackbar(
    anchorView: View,
    @StringRes textRes: Int? = null,
    @DrawableRes icon: Int,
    text: String? = null,
    animationMode: Int = Snackbar.ANIMATION_MODE_SLIDE,
    duration: Int = Snackbar.LENGTH_LONG,
    backgroundColor: Int? = null,
    snackbarCallback: (() -> Unit)? = null,
    activity: Activity? = null,
    owner: LifecycleOwner? = null,
): Snackbar? {
    if (activity?.isFinishing == true) return null
    val lifecycleOwner = owner ?: activity as? LifecycleOwner ?: anchorView.findViewTreeLifecycleOwner() ?: return null
    val snackbar = HushUtils.showSnackbar(
        anchorView,
        id = textRes,
        iconRes = icon,
        optStringMsg = text.orEmpty(),
        animationMode = animationMode,
        length_enum = duration,
        lifecycleOwner = lifecycleOwner,
        o_string = if (textRes == null) text else null,
        onDismiss = snackbarCallback,
    ) ?: return null
    backgroundColor?.let { snackbar.view.backgroundTintList = ColorStateList.valueOf(it) }
    return snackbar
}

/**
 * Shows the string [title] over this view with [text] on a second line, next to [infoIcon].
 * [style] is the animation mode.
 */
fun View.showSnackbar(
    @StringRes title: Int,
    @DrawableRes infoIcon: Int,
    text: String,
    style: Int,
    backgroundColor: Int,
    lifecycleOwner: LifecycleOwner,
): Snackbar? {
    val titleText = context.getString(title)
    val snackbar = HushUtils.showSnackbar(
        this,
        iconRes = infoIcon,
        animationMode = style,
        lifecycleOwner = lifecycleOwner,
        o_string = if (text.isEmpty()) titleText else "$titleText\n$text",
    ) ?: return null
    snackbar.view.backgroundTintList = ColorStateList.valueOf(backgroundColor)
    return snackbar
}

/**
 * Shows the string [msgResId] over this view, with its icon tinted in the colour [colorResId] and
 * an [action] button that runs [actionFun]. [onDismiss] runs when it goes away.
 */
fun View.showSnackbar(
    @StringRes msgResId: Int,
    @DrawableRes iconResId: Int,
    @ColorRes colorResId: Int,
    action: String,
    lifecycleOwner: LifecycleOwner,
    actionFun: () -> Unit,
    onDismiss: () -> Unit,
): Snackbar? =
    HushUtils.showSnackbar(
        this,
        id = msgResId,
        iconRes = iconResId,
        iconTint = ContextCompat.getColor(context, colorResId),
        actionText = action,
        lifecycleOwner = lifecycleOwner,
        onActionClick = { actionFun() },
        onDismiss = onDismiss,
    )

/**
 * Shows the string [id] formatted with [optStringMsg] over [anchorView], next to [iconRes] tinted
 * in [iconTint].
 */
fun showSnackbar(
    anchorView: View,
    @StringRes id: Int?,
    @DrawableRes iconRes: Int,
    optStringMsg: String = "",
    animationMode: Int = Snackbar.ANIMATION_MODE_SLIDE,
    iconTint: Int? = null,
    lifecycleOwner: LifecycleOwner,
): Snackbar? =
    HushUtils.showSnackbar(
        anchorView,
        id = id,
        iconRes = iconRes,
        optStringMsg = optStringMsg,
        animationMode = animationMode,
        iconTint = iconTint,
        lifecycleOwner = lifecycleOwner,
    )

/** Shows the string [textRes] formatted with [text] over this view, next to [icon]. */
fun View.showSnackbar(
    @StringRes textRes: Int?,
    @DrawableRes icon: Int,
    text: String = "",
    tintColor: Int? = null,
    lifecycleOwner: LifecycleOwner,
): Snackbar? =
    HushUtils.showSnackbar(
        this,
        id = textRes,
        iconRes = icon,
        optStringMsg = text,
        iconTint = tintColor,
        lifecycleOwner = lifecycleOwner,
    )

/** Shows [message] in a snackbar over the fragment's view. */
fun Fragment.showSnackbar(message: String): Snackbar? = ThemeUtils.showMessage(this, text = message)

/**
 * Shows the string [textRes] formatted with [text] over [anchorView], next to [icon] tinted in
 * [color]. A non-empty [actionText] adds a button that runs [onAction]. Without [duration] the
 * app's default length applies.
 */
fun showSnackbar(
    anchorView: View,
    @StringRes textRes: Int,
    @DrawableRes icon: Int,
    text: String = "",
    color: Int? = null,
    duration: Int? = null,
    actionText: String = "",
    lifecycleOwner: LifecycleOwner,
    onAction: (() -> Unit)? = null,
): Snackbar? =
    if (duration == null) {
        HushUtils.showSnackbar(
            anchorView,
            id = textRes,
            iconRes = icon,
            optStringMsg = text,
            iconTint = color,
            actionText = actionText,
            lifecycleOwner = lifecycleOwner,
            onActionClick = onAction?.let { action -> { _: View -> action() } },
        )
    } else {
        HushUtils.showSnackbar(
            anchorView,
            id = textRes,
            iconRes = icon,
            optStringMsg = text,
            iconTint = color,
            length_enum = duration,
            actionText = actionText,
            lifecycleOwner = lifecycleOwner,
            onActionClick = onAction?.let { action -> { _: View -> action() } },
        )
    }
