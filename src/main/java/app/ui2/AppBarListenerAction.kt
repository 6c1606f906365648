package app.ui2

import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.AppBarLayout.OnOffsetChangedListener as AppBarListener
import kotlin.jvm.internal.Lambda

/**
 * Kind 0 adds the offset listener to the app bar; any other kind removes it.
 */
class AppBarListenerAction(val layout: AppBarLayout, val listener: AppBarListener, val kind: Int) : Lambda<Unit>(0), () -> Unit {

    override fun invoke() {
        val appBar = layout
        val offsetListener = listener
        val what = kind
        when (what) {
            // Adding and removing must use the same listener instance, so one stored listener
            // serves both kinds.
            0 -> appBar.addOnOffsetChangedListener(offsetListener)
            else -> appBar.removeOnOffsetChangedListener(offsetListener)
        }
    }
}
