/*
 * Applies one snackbar state change to the host fragment, chosen by caseId, and stores the result
 * in host.snackbar. Each bar it shows is indefinite and carries a follow-up callback for
 * showSnackbar: case 0 with the error bar, case 2 with the success bar, and both of those only
 * clear the field. LifetimeUpgradePurchase dispatches 1 on failure and 3 on success.
 */
package pricechange

import androidx.core.content.ContextCompat
import app.blocking.showSnackbar
import telecom.ThemeUtils
import com.google.android.material.snackbar.Snackbar
import com.notification.hush.R

// caseId 0 and 2 clear the snackbar, 1 shows the billing error, any other shows the success notice.
class PriceChangeCallback(private val host: PriceChangeHostFragment, private val caseId: Int) :
    () -> Unit {
    override fun invoke() {
        when (caseId) {
            0 -> host.snackbar = null
            // The error background comes from the theme's colorOnError attribute, so it follows
            // the current theme, while the success bar uses a fixed color resource.
            1 -> host.snackbar = showSnackbar(
                host.binding.container,
                R.string.error_in_billing,
                R.drawable.icons8_baseline_info_24,
                animationMode = Snackbar.ANIMATION_MODE_FADE,
                duration = Snackbar.LENGTH_INDEFINITE,
                backgroundColor = ThemeUtils.getThemeColor(
                    host.requireContext(),
                    R.attr.colorOnError
                ),

                snackbarCallback = PriceChangeCallback(host, 0),
                activity = host.activity
            )

            // Setting the field to null drops the reference without dismissing anything.
            2 -> host.snackbar = null
            else -> host.snackbar = showSnackbar(
                host.binding.container,
                icon = R.drawable.ic_check_circle_24,
                animationMode = Snackbar.ANIMATION_MODE_FADE,
                duration = Snackbar.LENGTH_INDEFINITE,
                backgroundColor = ContextCompat.getColor(host.requireContext(), R.color.positive_green),
                text = host.getString(R.string.billing_connected),
                snackbarCallback = PriceChangeCallback(host, 2),
                activity = host.activity
            )
        }
    }
}
