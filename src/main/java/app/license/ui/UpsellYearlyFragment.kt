/*
 * Shows an upsell bottom sheet whose text and right button depend on two arguments set by create:
 * a lifetime flag and a saved percent. Both are lazy properties backed by BundleValueProvider, so
 * they are read from the arguments on first use in onViewCreated and cached. The offer line
 * includes today's date, and the right button's label and colour follow the lifetime flag.
 */
package app.license.ui

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import com.notification.hush.R
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import extensions.viewBinding

internal class UpsellYearlyFragment : HiltBaseFragment() {
	private val binding by viewBinding(UpsellYearlyBindingFactory)
	private val screenName: String = UpsellYearlyFragment::class.java.simpleName
	override fun getScreenName(): String = screenName
	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		binding.rightButton.setOnClickListener {
		}
		// The pattern formats with the default locale as weekday name, day number and month name.
		val todayDate = ZonedDateTime.now().format(DateTimeFormatter.ofPattern("EEEE d MMMM"))
		binding.monthlyCost00ButtonText.text = if (isLifetime) {
			getString(R.string.yes_and_get_lifetime_access_on_todaydate, todayDate)
		} else {
			getString(R.string.claim_xxx_percent_off_expires_todaydate, savedInt, todayDate)
		}
		binding.rightButton.text = if (isLifetime) {
			getString(R.string.buy_once)
		} else {
			getString(R.string.save_percent_message, savedInt)
		}
		binding.rightButton.setBackgroundColor(ContextCompat.getColor(requireContext(), if (isLifetime) R.color.emerald_500 else R.color.charcoal_800))
		binding.leftButton.setOnClickListener {
		}
	}

	/**
	 * Index 1 reads SAVE_INT. The cast holds because that branch always yields an Int.
	 */
	val savedInt: Int by lazy { BundleValueProvider(this, 1).invoke() as Int }
	val isLifetime: Boolean by lazy { BundleValueProvider(this, 0).invoke() as Boolean }
	companion object {
		const val LIFETIME_KEY = "LIFETIME_KEY"
		const val SAVE_INT = "SAVE_INT"

		/**
		 * Values set as fragment arguments are kept when the fragment is recreated, so the lazy
		 * properties can read them back.
		 */
		internal fun create(isLifeTime: Boolean, saveInt: Int): UpsellYearlyFragment {
			val fragment = UpsellYearlyFragment()
			fragment.arguments = bundleOf(
				LIFETIME_KEY to isLifeTime,
				SAVE_INT to saveInt
			)
			return fragment
		}
	}
}
