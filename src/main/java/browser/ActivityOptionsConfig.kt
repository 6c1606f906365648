package browser

import android.app.ActivityOptions
import android.os.Build
import androidx.annotation.RequiresApi

object ActivityOptionsConfig {

    /** Whether the launched browser may learn which app opened it (API 34 and later). */
    @RequiresApi(Build.VERSION_CODES.UPSIDE_DOWN_CAKE)
    fun configure(options: ActivityOptions, shareIdentity: Boolean) {
        options.setShareIdentityEnabled(shareIdentity)
    }
}
