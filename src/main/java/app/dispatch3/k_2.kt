package app.dispatch3

import android.content.Intent
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import com.google.android.material.bottomsheet.BottomSheetDialog

/**
 * No-argument callback that picks its action by id: 12 returns the fragment's dialog when it is a
 * bottom sheet dialog and null otherwise; 27 restarts the app from its launch screen.
 */
class k_2(private val capture: Any?, private val id: Int) : () -> Any? {

    override fun invoke(): Any? = when (id) {
        12 -> (capture as DialogFragment).dialog as? BottomSheetDialog
        27 -> {
            val activity = (capture as Fragment).requireActivity()
            val intent = activity.packageManager.getLaunchIntentForPackage(activity.packageName)
            if (intent != null) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                activity.startActivity(intent)
            }
            activity.finishAffinity()
            Unit
        }
        else -> throw IllegalArgumentException("Unknown callback id $id")
    }
}
