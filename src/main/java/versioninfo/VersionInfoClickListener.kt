package versioninfo

import android.view.View
import app.blocking.HushUtils
import com.notification.hush.version_info.VersionInfoFragment

/** Clicks of the version information screen: 0 the back arrow, 1 the close button below the list; both leave the screen. */
class VersionInfoClickListener(private val fragment: VersionInfoFragment, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        HushUtils.navigateBack(fragment)
    }
}
