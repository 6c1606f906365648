/*
 * Applies one snackbar state change to a PriceChangeFragment, matching PriceChangeCallback but
 * taking binding, context and activity from that fragment. caseId picks the branch, and the result
 * goes into fragment.snackbar. Setting the field never dismisses a bar; cases 0 and 2 only drop
 * the reference.
 */
package pricechange

import androidx.core.content.ContextCompat
import app.blocking.showSnackbar
import telecom.ThemeUtils
import com.google.android.material.snackbar.Snackbar
import com.notification.hush.R
import com.notification.hush.price_change.PriceChangeFragment

// caseId 0 and 2 clear the snackbar, 1 shows the billing error, any other shows the success notice.
class PriceChangeDialogCallback(private val fragment: PriceChangeFragment, private val caseId: Int) :
    () -> Unit {
    override fun invoke() {
        when (caseId) {
            0 -> fragment.snackbar = null
            // With LENGTH_INDEFINITE this bar stays up until it is dismissed, and it carries a
            // case-0 callback for showSnackbar to run.
            1 -> fragment.snackbar = showSnackbar(

                fragment.binding.container,
                R.string.error_in_billing,
                R.drawable.icons8_baseline_info_24,
                animationMode = Snackbar.ANIMATION_MODE_FADE,
                duration = Snackbar.LENGTH_INDEFINITE,
                backgroundColor = ThemeUtils.getThemeColor(
                    fragment.requireContext(),
                    R.attr.colorOnError
                ),

                snackbarCallback = PriceChangeDialogCallback(fragment, 0),
                activity = fragment.activity
            )

            // Cases 0 and 2 act the same; they differ only in which bar hands them over.
            2 -> fragment.snackbar = null
            else -> fragment.snackbar = showSnackbar(
                fragment.binding.container,
                icon = R.drawable.ic_check_circle_24,
                animationMode = Snackbar.ANIMATION_MODE_FADE,
                duration = Snackbar.LENGTH_INDEFINITE,
                backgroundColor = ContextCompat.getColor(fragment.requireContext(), R.color.positive_green),
                text = fragment.getString(R.string.billing_connected),
                snackbarCallback = PriceChangeDialogCallback(fragment, 2),
                activity = fragment.activity
            )
        }
    }
}
