/*
 * A ViewBinding over a ConstraintLayout root holding an image view, a Lottie animation view and
 * two text views; getRoot returns root, and secondaryFadeView is the same TextView object as
 * animatedView, not another view.
 */
package databinding

import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import com.airbnb.lottie.LottieAnimationView

class ActivityLaunchBinding(
    @JvmField val root: ConstraintLayout,
    @JvmField val primaryFadeView: ImageView,
    @JvmField val splash: LottieAnimationView,
    @JvmField val animatedView: TextView,
    @JvmField val title: TextView,
) : ViewBinding {
    @JvmField val secondaryFadeView: TextView = animatedView

    override fun getRoot(): ConstraintLayout = root
}
