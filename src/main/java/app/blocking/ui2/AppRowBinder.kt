/*
 * Binds one app row from two observed values, picked by mode. Mode 0 highlights a non-null query
 * inside the app name. Any other mode shows the check mark and highlight background when the row's
 * app is in the selected list. The extension properties below give readable names to the row
 * binding's views.
 */
package app.blocking.ui2

import android.view.View
import app.binding.CountryPickerBinding
import app.blocking.HushUtils
import app.hush.state.AppWithUserPlus
import com.notification.hush.models.AppWithUser
import kotlin.jvm.internal.Lambda
import android.widget.TextView

internal class AppRowBinder public constructor(
    val rowBinding: CountryPickerBinding,
    val model: AppWithUserPlus, private val mode: Int
) : Lambda<Unit>(1), Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        when (mode) {
            0 -> {
                val query = p1 as String?
                if (query != null) HushUtils.highlightText(
                    rowBinding.appName,
                    query,
                    model.appWithUser.appName,
                    rowBinding.root.context
                )
            }

            else -> {
                val selected = (p1 as List<AppWithUser>)
                // A match needs both package name and user id, so the same package under another
                // user profile stays unselected.
                val visibility = if (
                    selected.any { it.packageName == model.appWithUser?.packageName
                               && it.userId == model.appWithUser?.userId }
                ) View.VISIBLE else View.INVISIBLE
                // INVISIBLE keeps the space reserved, so toggling selection does not shift the
                // row's layout.
                rowBinding.checkboxChecked.visibility = visibility
                rowBinding.selectedBackground.visibility = visibility
            }
        }
    }
}

/** The app's label in an app row. */
val CountryPickerBinding.appName: TextView get() = subtitleText

/** The check mark shown while the app is selected. */
val CountryPickerBinding.checkboxChecked: View get() = overlay

/** The highlight behind a selected app row. */
val CountryPickerBinding.selectedBackground: View get() = extra
