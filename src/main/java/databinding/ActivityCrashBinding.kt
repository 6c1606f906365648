/*
 * A ViewBinding over a ConstraintLayout root with two buttons and an image view; getRoot returns
 * root, and reportButton is the same MaterialButton object as closeApp rather than a separate
 * view.
 */
package databinding

import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import com.google.android.material.button.MaterialButton

class ActivityCrashBinding(
    @JvmField val root: ConstraintLayout,
    @JvmField val restartButton: MaterialButton,
    @JvmField val detailsView: ImageView,
    @JvmField val closeApp: MaterialButton,
) : ViewBinding {
    @JvmField val reportButton: MaterialButton = closeApp

    override fun getRoot(): ConstraintLayout = root
}
