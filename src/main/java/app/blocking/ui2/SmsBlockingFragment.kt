/*
 * Presents a bottom sheet where the user picks which SIM's SMS are blocked. onViewCreated reads
 * the device's SIM accounts, labels the slot 1 and slot 2 buttons and checks the one matching the
 * view model's simFilter. It wires each button to store a SimSelection and report it in a
 * snackbar. A background SmsCheckCoroutine may later reveal the third button, whose tap derives
 * the selection from the default SMS subscription and shows a toast if that fails.
 */
package app.blocking.ui2

import extensions.viewBinding
import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import app.blocking.showSnackbar
import com.notification.hush.start.RuleViewModel
import app.hush.state.SimSelection
import com.notification.hush.R
import com.notification.hush.databinding.BottomSheetFragmentSmsBlockingBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import android.content.Context
import android.widget.Toast
import androidx.annotation.StringRes
import telecom.ThemeUtils.getSimAccounts as simAccounts
import extensions.viewBinding

class SmsBlockingFragment : HiltBaseScreenFragment() {
    override fun getScreenName(): String = tag
    private val binding: BottomSheetFragmentSmsBlockingBinding by viewBinding(SmsBlockingBindingFunction())
    private val tag = SmsBlockingFragment::class.java.simpleName
    val viewModel: RuleViewModel by activityViewModels<RuleViewModel>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = binding
        val accounts = simAccounts(requireContext())
            .map { info -> info.account }
        // Slots are numbered from 1 here. A slot with no account leaves its SIM null, so the lines
        // below fall back to the generic label, carrier_unavailable and an empty number.
        val sim1 = accounts.firstOrNull { item -> item.simSlot == 1 }
        val sim2 = accounts.firstOrNull { item -> item.simSlot == 2 }
        val sim1Label = sim1?.label ?: getString(R.string.sim_generic_label)
        val sim2Label = sim2?.label ?: getString(R.string.sim_generic_label)
        val sim1Carrier = sim1?.carrierName ?: getString(R.string.carrier_unavailable)
        val sim2Carrier = sim2?.carrierName ?: getString(R.string.carrier_unavailable)
        val sim1Phone = sim1?.phoneNumber ?: ""
        val sim2Phone = sim2?.phoneNumber ?: ""
        // SIM1 and SIM2 check their own buttons; any other value, including BOTH_SIMS or null,
        // checks the disable button.
        val checkedId = viewModel.simFilter.value.let { sim ->
            when (sim) {
                SimSelection.SIM1 -> R.id.sim1BlockBtn
                SimSelection.SIM2 -> R.id.sim2BlockBtn
                else -> R.id.disableSimBtn
            }
        }
        binding.sim1BlockBtn.text = getString(R.string.sms_sim_label_format, sim1Label, sim1Carrier, sim1Phone.formatPhoneNumberForSim(requireContext()))
        binding.sim2BlockBtn.text = getString(R.string.sms_sim2_label_format, sim2Label, sim2Carrier, sim2Phone.formatPhoneNumberForSim(requireContext()))
        binding.smsBlockingToggleGroup.check(checkedId)
        val viewModel = viewModel
        // The disable button stores BOTH_SIMS, which updateSmsButton reports with the inactive
        // message.
        binding.disableSimBtn.setOnClickListener {
            viewModel.setSimFilter(SimSelection.BOTH_SIMS)
            updateSmsButton(SimSelection.BOTH_SIMS, sim1Label, sim2Label)
        }
        binding.sim1BlockBtn.setOnClickListener {
            viewModel.setSimFilter(SimSelection.SIM1)
            updateSmsButton(SimSelection.SIM1, sim1Label, sim2Label)
        }
        binding.sim2BlockBtn.setOnClickListener {
            viewModel.setSimFilter(SimSelection.SIM2)
            updateSmsButton(SimSelection.SIM2, sim1Label, sim2Label)
        }
        // Delegates to a kind 1 handler, which sets the filter from the default SMS subscription
        // and passes failures to a kind 0 handler that calls showError.
        binding.sim3BlockBtn.setOnClickListener {
                SmsBlockingClickHandler(sheet = this, kind = 1).invoke(it)
        }
        // Runs on the IO dispatcher in the view's lifecycle scope, so it is cancelled when the
        // view is destroyed. The coroutine switches to Main itself before touching views.
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
            SmsCheckCoroutine(sheet = this@SmsBlockingFragment).run()
        }
    }

    /**
     * Picks a message and a label from the same selection, and the snackbar is anchored to the
     * third button. SIM2 gives sms_block_slot2 with carrier2, and any selection other than SIM1 or
     * SIM2 gives sms_block_inactive with an empty label.
     */
    fun updateSmsButton(
        selection: SimSelection,
        carrier1: String,
        carrier2: String,
    ) {
        when (selection) {
            SimSelection.SIM1 -> R.string.sms_block_slot1
            SimSelection.SIM2 -> R.string.sms_block_slot2
            else -> R.string.sms_block_inactive
        }.also { text ->
            when (selection) {
                SimSelection.SIM1 -> carrier1
                SimSelection.SIM2 -> carrier2
                else -> null
            }.also { label ->
                showSnackbar(binding.sim3BlockBtn,
                    text,
                    R.drawable.guide_apps,
                    label.orEmpty(),
                    animationMode = 1,
                    lifecycleOwner = viewLifecycleOwner)
            }
        }
    }

    /**
     * Shows a long toast with the given string resource. It needs the fragment to be attached,
     * because requireContext throws otherwise.
     */
    fun showError(@StringRes message: Int) {
        Toast.makeText(requireContext(), message, Toast.LENGTH_LONG).show()
    }

    /**
     * Offers the default SMS SIM as the blocked one, for devices where the messaging app does not
     * tell the SIM of a message.
     */
    fun smsCheckBody(context: Context) {
        binding.sim3BlockBtn.visibility = View.VISIBLE
        binding.sim3BlockBtn.text = context.getString(R.string.sms_use_default_sim)
    }
}
