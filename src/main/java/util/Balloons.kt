package util

import android.view.View
import androidx.annotation.DrawableRes
import androidx.annotation.IntegerRes
import androidx.annotation.StringRes
import androidx.lifecycle.LifecycleOwner
import com.skydoves.balloon.ArrowOrientation
import com.skydoves.balloon.Balloon

/**
 * Shows a hint balloon above anchor with the given text, icon and background colour. layoutRes is
 * the integer resource giving how long the balloon stays before it dismisses itself.
 */
fun showBalloon(
    anchor: View,
    @StringRes textRes: Int,
    @DrawableRes iconRes: Int,
    color: Int,
    @IntegerRes layoutRes: Int,
    lifecycleOwner: LifecycleOwner,
): Balloon {
    val context = anchor.context
    val balloon = Balloon.Builder(context)
        .setText(context.getString(textRes))
        .setIconDrawableResource(iconRes)
        .setBackgroundColor(color)
        .setArrowOrientation(ArrowOrientation.BOTTOM)
        .setAutoDismissDuration(context.resources.getInteger(layoutRes).toLong())
        .setLifecycleOwner(lifecycleOwner)
        .build()
    balloon.showAlignTop(anchor)
    return balloon
}
