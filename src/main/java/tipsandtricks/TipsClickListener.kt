package tipsandtricks

import android.view.View
import app.blocking.HushUtils
import com.notification.hush.R
import com.notification.hush.tips_tricks.TipsAndTricksFragment

/** Clicks of the tips screen: 0 the card opens the info video, 1 the back arrow, 2 the animation plays again. */
class TipsClickListener(private val fragment: TipsAndTricksFragment, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (kind) {
            0 -> HushUtils.navigateToWithDefaults(fragment, R.id.infoVideoFragment, animations = HushUtils.slideAnimations)
            1 -> HushUtils.navigateBack(fragment)
            else -> fragment.binding.animation.playAnimation()
        }
    }
}
