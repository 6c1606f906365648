/*
 * Handles one-argument callbacks from the license screen, choosing by kind. Kind 0 records the
 * picked offer, kind 1 shows the monthly price under the header, and any other kind shows a
 * could-not-load-licenses message. Every kind returns Unit.
 */
package app.license.ui

import android.view.View
import android.widget.TextView
import app.actions.AnalyticsEvent
import app.actions.AnalyticsLogger
import app.hush.state.HushLicenseOffer
import app.logging.ErrorLogger
import telecom.telephonyManager
import telecom.showMessage
import com.notification.hush.R
import com.notification.hush.license.LicenseFragment

class LicenseActionHandler(
    private val fragment: LicenseFragment,
    private val kind: Int,
) : (Any?) -> Any? {
    override fun invoke(o1: Any?): Any? {
        when (kind) {
            0 -> {
                val pack = o1 as HushLicenseOffer
                // Logging and selection share one runCatching, so if logging throws, the offer is
                // not selected; any failure is logged with the package and a generic message is
                // shown.
                runCatching {
                    AnalyticsLogger.logEvent(AnalyticsEvent("license: ${pack.pck?.product?.id} price: ${pack.pck?.product?.price} country: ${fragment.requireContext().telephonyManager().simCountryIso.orEmpty()}"))
                    fragment.viewModel.selectedOffer.value = pack
                }.exceptionOrNull()?.let { localThrowable ->
                    ErrorLogger.tree.error("Error while making purchase. Package: $pack", arrayOf<Any?>(), localThrowable)
                    fragment.showMessage(R.string.generic_error_message)
                }
            }
            1 -> {
                // Example: null or "" puts "?" into the formatted text but hides the view, and " "
                // is formatted as given and also hidden.
                val string = o1 as String?
                val output = fragment.getString(R.string.price_per_month, (string ?: "").let { if (it.length == 0) "?" else it })
                (fragment.binding.header.subtitle as TextView).text = output
                (fragment.binding.header.subtitle as TextView).visibility =
                    if (string != null && string.isBlank() == false) View.VISIBLE else View.GONE
            }
            else -> {
                fragment.showMessage(R.string.billingrouter_couldnotloadlicenses)
            }
        }
        return Unit
    }
}
