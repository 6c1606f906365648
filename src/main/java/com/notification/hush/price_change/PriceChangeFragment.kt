/*
 * Shows a price-change call-to-action card whose visibility follows the license view model's
 * price-change state, with a yellow stroke on the card. Tapping the explore button records that
 * the notice was viewed, clears the view model's flag and pops this fragment off the parent back
 * stack.
 */
package com.notification.hush.price_change

import K5.BindingFragment
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import com.google.android.material.snackbar.Snackbar
import app.clicks.AppSettings
import app.flow.OnboardingPrefs
import app.flow.SettingsStore
import com.notification.hush.R
import com.notification.hush.databinding.FragmentPriceChangeBinding
import javax.inject.Inject
import extensions.viewBinding
import telecom.collectFlow as observeStream
import app.license.ui.LicenseViewModel

class PriceChangeFragment: BindingFragment() {

  val binding by viewBinding(FragmentPriceChangeBinding::bind)

  /** The snackbar currently shown; PriceChangeDialogCallback sets and clears it. */
  var snackbar: Snackbar? = null

  private val viewModel: LicenseViewModel by viewModels()

  override fun getScreenName() = "PriceChangeFragment"

  @Inject
  lateinit var dataStoreManager: OnboardingPrefs
  @Inject
  lateinit var settingsStore: AppSettings
  @Inject
  lateinit var espManager: SettingsStore

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    with(binding) {
      ctaCard.card.strokeColor = ContextCompat.getColor(requireContext(), R.color.yellow_button_stroke)
      // The card shows only when the emitted state is non-null and its isPriceChange is true, so a
      // null state hides it.
      observeStream(this@PriceChangeFragment, viewModel.priceChangeState) { visible ->
        ctaCard.root.isVisible = visible?.isPriceChange == true
      }
      btnExplore.setOnClickListener {
        // The viewed flag and the view-model flag are both updated before the pop, while this
        // fragment is still attached.
        settingsStore.viewedPriceChange = true
        viewModel.hideFlag()
        parentFragmentManager.popBackStack()
      }
    }
  }
}
