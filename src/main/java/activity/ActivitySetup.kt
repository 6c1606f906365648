package activity

import android.app.Activity
import androidx.core.view.WindowCompat

object ActivitySetup {
    /** Lets the activity draw behind the system bars. Call before its content is set. */
    @JvmStatic
    fun prepare(activity: Activity) {
        WindowCompat.setDecorFitsSystemWindows(activity.window, false)
    }
}
