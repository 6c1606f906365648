package nameselection

import app.di.LayoutFragment
import com.notification.hush.R

/** Base of the rule name screen: its layout, named by its screen name. */
abstract class BaseFragment : LayoutFragment(R.layout.fragment_name_selection) {
    abstract fun screenName(): String?

    override fun getScreenName(): String? = screenName()
}
