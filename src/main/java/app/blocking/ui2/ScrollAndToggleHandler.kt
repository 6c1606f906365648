/*
 * A two-argument callback with two modes. Mode 0, given a RecyclerView and a number, calls
 * setState(3) on fragment.preferences when it is set and dismisses adapterFactory. Any other mode
 * stores a View's checked state in appsToggle and, only when checked, plays the motion layout to
 * its end; unchecking does not reverse it.
 */
package app.blocking.ui2

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import kotlin.jvm.internal.Lambda

internal class ScrollAndToggleHandler public constructor(val fragment: AppListFragment, private val mode: Int) :
    Lambda<Unit>(2), Function2<Any?, Any?, Unit> {

    public override fun invoke(p1: Any?, p2: Any?) {
        when (mode) {
            0 -> {
                p1 as RecyclerView
                (p2 as Number).toInt()
                val appAdapter = fragment.preferences
                appAdapter?.setState(3)
                fragment.adapterFactory?.dismiss()
            }

            else -> {
                p1 as View
                val isChecked = p2 as Boolean
                fragment.viewModel.appsToggle.value = isChecked
                if (isChecked) {
                    val binding = fragment.binding6
                    val motionLayout = binding.motionLayout
                    // The duration is set before starting, so this transition takes 500 ms.
                    motionLayout.setTransitionDuration(500)
                    motionLayout.transitionToEnd()
                }
            }
        }
    }
}
