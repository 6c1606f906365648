/*
 * Performs one of two actions for a RulesFragment, selected by an integer kind. Kind 0 builds the
 * RulesAdapter, wiring in one callback, six observers tagged 0 to 5, and a multi-SIM flag derived
 * from the modem count. Any other kind shows the fetch-error snackbar and relaunches refreshRules
 * on the main dispatcher in the view model's scope.
 */
package app.blocking.ui

import android.telephony.TelephonyManager
import android.view.View
import androidx.lifecycle.viewModelScope
import app.blocking.DeviceUtils
import app.blocking.HushUtils
import telecom.ThemeUtils
import com.notification.hush.R
import com.notification.hush.global.NavigationActivity
import com.notification.hush.rules.RulesFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class RulesFragmentLambda(
    private val self: RulesFragment,
    private val kind: Int,
) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        0 -> {
            val telephonyManager: TelephonyManager = ThemeUtils.telephonyManager(self.requireContext())
            // Uses supportedModemCount on Android R and later, and getPhoneCount before that. A
            // count above 1 sets the adapter's multi-SIM flag.
            val phoneCount: Int = if (DeviceUtils.isAtLeastR()) {
                telephonyManager.supportedModemCount
            } else {
                telephonyManager.getPhoneCount()
            }
            RulesAdapter(
                RulesFragmentCallback(self, 0),
                RulesFragmentObserver(self, 0),
                RulesFragmentObserver(self, 1),
                RulesFragmentObserver(self, 2),
                RulesFragmentObserver(self, 3),
                RulesFragmentObserver(self, 4),
                RulesFragmentObserver(self, 5),
                phoneCount > 1,
                self.viewLifecycleOwner,
            )
        }
        else -> {
            val requireActivity: android.app.Activity = self.requireActivity()
            // The host activity must be a NavigationActivity, otherwise this cast throws
            // ClassCastException.
            val anchor: View = (requireActivity as NavigationActivity).snackbarAnchor
            HushUtils.showSnackbar(anchor, R.string.err_fetching, R.drawable.ic_warning, lifecycleOwner = self.viewLifecycleOwner)
            self.viewModel.viewModelScope.launch(Dispatchers.Main) { refreshRules(self) }
            // Returns Unit so that both branches fit the Any? result type.
            Unit
        }
    }
}
