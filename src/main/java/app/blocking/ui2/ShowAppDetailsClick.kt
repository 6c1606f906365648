/*
 * On click, launches the app by package name and request code through HushUtils; if that reports
 * an error, a DeferredAction built from the context and row model runs instead.
 */
package app.blocking.ui2

import android.content.Context
import android.view.View
import app.blocking.HushUtils
import app.hush.state.AppWithUserPlus
import app.support.DeferredAction
import kotlin.jvm.internal.Lambda

internal class ShowAppDetailsClick public constructor(
    val context: Context,
    val packageName: kotlin.String,
    val requestCode: Int,
    val model: AppWithUserPlus
) : Lambda<Unit>(1), Function1<View, Unit> {
    override fun invoke(p1: View) {
        val deferredAction = DeferredAction(21, context, model)
        HushUtils.launchAppWithDefaults(context,  packageName, requestCode, onError = { deferredAction() })
    }
}
