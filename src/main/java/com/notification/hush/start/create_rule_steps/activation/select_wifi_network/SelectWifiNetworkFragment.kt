/*
 * Runs the Wi-Fi step of rule creation. It starts a scan on the shared RuleViewModel, feeds the
 * view model's network list into a WifiNetworkAdapter, and passes scan results, support state,
 * input state, the name field's events and the buttons' clicks to callback objects built with this
 * fragment. A network is added through the name field and submitNetwork, which saves the entered
 * name off the main thread and confirms it with a snackbar. The info card and the add-network card
 * are shown modally: setControlsEnabled(true) dims the screen and hides navigation, and hideCard
 * or showCard(false) restores it.
 */
package com.notification.hush.start.create_rule_steps.activation.select_wifi_network

import app.ui.apps.ActionClickListener
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.notification.hush.start.RuleViewModel
import com.notification.hush.start.networkInputState
import com.notification.hush.start.scanResults
import com.notification.hush.start.startScan
import com.notification.hush.start.wifiScanner
import com.notification.hush.start.wifiSupportState
import app.blocking.ui.ActionAndSliderHandler
import com.notification.hush.databinding.FragmentSelectWifiNetworkBinding
import extensions.viewBinding
import app.license.ui.CallbackDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.dispatch3.k_2
import timing.QueryHelper.launchDelayed
import app.blocking.showSnackbar
import telecom.doOnEditorAction
import telecom.doOnFocusChange
import telecom.doOnTextChange
import telecom.hideKeyboard
import telecom.setStyledText
import telecom.themeColor
import app.clicks.ClickHandler as ClickAction
import wifi.network.ui.addWifiNetwork
import wifi.network.ui.GeneratedComponentFragment
import wifi.network.ui.SelectWifiNetworkBinder
import wifi.network.ui.SetViewGoneContinuation
import wifi.network.ui.WifiNetworkAdapter
import wifi.network.ui.WifiNetworkUiCallback
import wifi.network.ui.WifiSettingsClickListener
import kotlin.reflect.KProperty

class SelectWifiNetworkFragment : GeneratedComponentFragment() {
    /**
     * Activity-scoped, so the view model and its scanner outlive this view, and coroutines
     * launched in its viewModelScope keep running after the view is destroyed.
     */
    val viewModel: RuleViewModel by activityViewModels()
    val binding by viewBinding(SelectWifiNetworkBinder)

    override fun getScreenName(): String = "SelectWifiNetworkFragment"

    // Track loading state
    private val loadingState = MutableLiveData(false)

    /** True while the network name field has focus. */
    val inputFocused: MutableLiveData<Boolean>
        get() = loadingState

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.title.setStyledText(2132017745, 2132083218)

        // A scan starts on each view creation, before the observers below are attached.
        viewModel.wifiScanner.startScan()

        val adapter = WifiNetworkAdapter(viewModel, viewLifecycleOwner, WifiNetworkUiCallback(this, 5))

        binding.wifiNetworkList.adapter = adapter

        // Each emitted list replaces the adapter's contents through submitList.
        viewModel.wifiNetworks.observe(viewLifecycleOwner) { networks ->
            adapter.submitList(networks)
        }

        viewModel.wifiScanner.scanResults.asLiveData()
            .observe(viewLifecycleOwner, Observer(WifiNetworkUiCallback(this, 3)))

        viewModel.wifiSupportState.observe(viewLifecycleOwner, Observer(WifiNetworkUiCallback(this, 4)))

        val networkNameInput = binding.addNetworkLayout.networkNameInput
        networkNameInput.doOnEditorAction(viewLifecycleOwner, ActionAndSliderHandler(this, 2))
        networkNameInput.doOnFocusChange(viewLifecycleOwner, CallbackDispatcher(2, this))
        networkNameInput.doOnTextChange(viewLifecycleOwner, WifiNetworkUiCallback(this, 0))

        viewModel.networkInputState.observe(viewLifecycleOwner, Observer(WifiNetworkUiCallback(this, 1)))

        loadingState.observe(viewLifecycleOwner, Observer(WifiNetworkUiCallback(this, 2)))

        binding.backButton.root.setOnClickListener(WifiSettingsClickListener(this, 0))
        binding.confirmButton.setOnClickListener(WifiSettingsClickListener(this, 1))
        binding.addNetworkButton.setOnClickListener(WifiSettingsClickListener(this, 2))
        binding.helpButton.setOnClickListener(WifiSettingsClickListener(this, 3))
        binding.infoButton.setOnClickListener(WifiSettingsClickListener(this, 4))
        binding.addNetworkLayout.saveButton.setOnClickListener(WifiSettingsClickListener(this, 5))
        binding.addNetworkLayout.cancelButton.setOnClickListener(WifiSettingsClickListener(this, 6))
        binding.addNetworkLayout.currentNetworkButton.setOnClickListener(WifiSettingsClickListener(this, 7))
        binding.refreshButton.setOnClickListener(WifiSettingsClickListener(this, 8))
    }

    /**
     * Passing true fades the info card in from alpha 0 and dims the rest of the screen; false
     * hides the card at once and restores the controls. A null text ID clears that text. When
     * quickName is given, it is passed as the format argument of the message string. The confirm
     * button receives both onDismissClick and quickName.
     */
    fun showCard(
        instanceOf: Boolean,
        primaryTextId: Int? = null,
        secondaryTextId: Int? = null,
        quickName: String? = null,
        onDismissClick: (() -> Any?)? = null
    ) {
        setControlsEnabled(instanceOf)

        binding.infoLayout.apply {
            infoCard.isVisible = instanceOf
            infoCard.alpha = if (instanceOf) 0f else 1f

            infoCard.animate()
                .alpha(if (instanceOf) 1f else 0f)
                .setDuration(300)

            infoTitle.text = primaryTextId?.let { getString(it) }
            infoMessage.text = secondaryTextId?.let {
                if (quickName != null) getString(it, quickName) else getString(it)
            }

            infoConfirmButton.setOnClickListener(
                ActionClickListener(onDismissClick, this@SelectWifiNetworkFragment, quickName, 6)
            )
            infoDismissButton.setOnClickListener(ClickAction(26, null, this@SelectWifiNetworkFragment))
        }
    }

    /**
     * Blank or whitespace-only names return early and leave everything unchanged. The name is read
     * before the field is cleared, so both the IO coroutine and the snackbar receive it. The
     * coroutine runs in viewModelScope and is not cancelled when this view is destroyed.
     */
    fun submitNetwork() {
        val networkTag = binding.addNetworkLayout.networkNameInput.text.toString()

        if (networkTag.isNullOrBlank()) return

        viewModel.viewModelScope.launch(Dispatchers.IO) { addWifiNetwork(networkTag) }

        binding.addNetworkLayout.networkNameInput.setText("")

        val confirmButton = binding.confirmButton
        val color = requireContext().themeColor(2130968934)
        val duration = resources.getInteger(2131427401)

        showSnackbar(
            confirmButton,
            2132017199,
            2131231574,
            networkTag,
            color = color,
            duration = duration,
            lifecycleOwner = viewLifecycleOwner
        )
    }

    /**
     * Restores the controls, fades the add-network card over 300 ms, and 310 ms later, just after
     * the fade, runs SetViewGoneContinuation on the card; the keyboard is hidden straight away.
     */
    fun hideCard() {
        setControlsEnabled(false)

        val card = binding.addNetworkLayout.addNetworkCard

        card.animate().alpha(0f).setDuration(300)

        launchDelayed(viewLifecycleOwner, 310, SetViewGoneContinuation(card, null) as suspend () -> Unit)

        binding.root.hideKeyboard()
    }

    fun refreshUi(enabled: Boolean) = setControlsEnabled(enabled)

    /** Shows or hides the info card. */
    fun setEditing(editing: Boolean) {
        binding.infoLayout.infoCard.isVisible = editing
    }

    /**
     * Passing true shows the dimmer, disables the add and refresh buttons, hides confirm and back,
     * and makes the list INVISIBLE, which keeps its layout space, whereas the dimmer uses GONE.
     */
    fun setControlsEnabled(enabled: Boolean) {
        binding.dimmer.visibility = if (enabled) View.VISIBLE else View.GONE

        binding.addNetworkButton.isEnabled = !enabled
        binding.refreshButton.isEnabled = !enabled

        binding.confirmButton.isVisible = !enabled
        binding.backButton.root.isVisible = !enabled

        binding.wifiNetworkList.visibility = if (enabled) View.INVISIBLE else View.VISIBLE
    }

    companion object {
        /** The fragment's delegated properties. */
        @JvmField
        val delegatedProperties: Array<KProperty<*>> = arrayOf(SelectWifiNetworkFragment::binding)

        /**
         * [showCard] for callers that pass every argument; each bit of unusedMask marks an argument
         * left at its default, which is the value passed here.
         */
        @JvmStatic
        fun showCard(
            fragment: SelectWifiNetworkFragment,
            instanceOf: Boolean,
            primaryTextId: Int?,
            secondaryTextId: Int?,
            quickName: String?,
            onDismissClick: (() -> Any?)?,
            unusedMask: Int
        ) = fragment.showCard(instanceOf, primaryTextId, secondaryTextId, quickName, onDismissClick)
    }
}
