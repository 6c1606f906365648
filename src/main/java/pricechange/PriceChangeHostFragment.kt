/*
 * Screen that offers a lifetime upgrade after a price change and lets the user close it. On view
 * creation it watches the view model's lifetime offering. Once an offer exists and the offering
 * holds a package with the identifier lifetime_upsell, the buy button starts
 * LifetimeUpgradePurchase; a failed offering disables the button and shows a message instead.
 * Closing bumps the stored show count, dismisses any snackbar, then dismisses the screen. The
 * snackbar field is shared state that PriceChangeCallback writes.
 */
package pricechange

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import app.flow.OnboardingPrefs
import app.flow.SettingsStore
import app.license.ui.LicenseViewModel
import app.ui.apps.BaseFragment
import extensions.viewBinding
import telecom.collectWithLifecycle
import com.google.android.material.snackbar.Snackbar
import com.notification.hush.R
import com.notification.hush.databinding.FragmentPriceChangeBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class PriceChangeHostFragment: BaseFragment() {

    /**
     * This is the only reference to the current bar; PriceChangeCallback sets or clears it, and
     * closing dismisses it.
     */
    var snackbar: Snackbar? = null
    @Inject lateinit var dataStoreManager: OnboardingPrefs
    @Inject lateinit var espManager: SettingsStore

    val binding by viewBinding(FragmentPriceChangeBinding::bind)

    override val logTag: String = PriceChangeHostFragment::class.java.simpleName

    val viewModel: LicenseViewModel by viewModels()

    @SuppressLint("ResourceAsColor")
    @Suppress("USELESS_CAST")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = binding
        binding.offer.card.setStrokeColor(
            ContextCompat.getColor(requireContext(),
                R.color.pro_users_register))

        collectWithLifecycle(viewModel.lifetimeOffering) {
            // This checks lifetimeOffer rather than the emitted value, so with no offer yet every
            // emission is ignored, failures included, and the button stays as it was.
            if (viewModel.lifetimeOffer == null){
                return@collectWithLifecycle Unit
            }
            it.onSuccess { offering ->
                val rcPackage = offering.availablePackages.find {
                    it.identifier == "lifetime_upsell"
                } ?: return@onSuccess

                binding.offer.buyButton.setOnClickListener {
                    // The button is disabled before launching so that repeated taps cannot start a
                    // second purchase.
                    binding.offer.buyButton.isClickable = false
                    lifecycleScope.launch {
                        LifetimeUpgradePurchase(host = this@PriceChangeHostFragment, rcPackage = rcPackage).invoke()
                    }
                }
            }
            it.onFailure {
                binding.offer.buyButton.text = "Purchasing failed.\nPlease try again later"
                binding.offer.buyButton.isClickable = false
            }
        }
        binding.closeButton.setOnClickListener {
            binding.closeButton.isClickable = false
            // The count update runs in the fragment's lifecycleScope, while the dismissal below
            // happens straight away without waiting for it.
            lifecycleScope.launch {
                ShowCountIncrement(this@PriceChangeHostFragment).invoke()
            }
            snackbar?.dismiss()
            dismiss()
        }
    }

    /** Leaves the screen the way its close button does: a shown snackbar goes first. */
    fun refreshState() {
        snackbar?.dismiss()
        dismiss()
    }
}
