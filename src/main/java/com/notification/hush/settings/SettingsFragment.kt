package com.notification.hush.settings

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.asLiveData
import com.notification.hush.databinding.FragmentSettingsBinding
import logging.ErrorLogger
import observers.LiveDataObserver
import app.flow.SettingsStore
import settingsui.ActionCardButtonListener
import app.settings.BaseSettingsFragment
import app.settings.SettingsAdapter
import app.settings.SettingsBinder
import settingsui.SettingsButtonListener
import app.settings.SettingsClickListener
import settingsui.SettingsStateCallback
import app.settings.SettingsViewModel
import extensions.viewBinding
import telecom.setStyledText
import telecom.showMessage

class SettingsFragment : BaseSettingsFragment() {
    override fun getScreenName(): String = "SettingsFragment"
    val binding: FragmentSettingsBinding by viewBinding(SettingsBinder.binder)
    val viewModel: SettingsViewModel by viewModels()

    lateinit var preferences: SettingsStore

    private val adapter: SettingsAdapter by lazy(SettingsClickListener(this, 0))

    // Shows or hides the dimmed confirmation card with its texts and confirm action.
    fun setCardVisible(visible: Boolean, title: Int? = null, description: Int? = null, clickListener: (() -> Unit)? = null) {
        binding.dimmer.isVisible = visible
        val actionCard = binding.actionCard
        val card = actionCard.card
        card.isVisible = visible
        // When showing, alpha is reset to 0 so the 300 ms fade always runs from fully transparent
        // to opaque.
        card.alpha = if (visible) 0.0f else 1.0f
        card.animate().alpha(if (visible) 1.0f else 0.0f).setDuration(300L)
        // A null title or description clears the old text rather than leaving it from a previous
        // call.
        actionCard.title.text = title?.let { getString(it) }
        actionCard.description.text = description?.let { getString(it) }
        // Both listeners are replaced on every call, so a confirm action from an earlier card
        // never stays attached.
        actionCard.confirmButton.setOnClickListener(ActionCardButtonListener(clickListener, this, 0))
        actionCard.cancelButton.setOnClickListener(ActionCardButtonListener(null, this, 1))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val logger = ErrorLogger.log
        logger.tag("^^")
        logger.debug("onViewCreated: SettingsFragment")
        super.onViewCreated(view, savedInstanceState)

        binding.toolbarTitle.setStyledText(2132017983, 2132083218)

        binding.backButton.setOnClickListener(SettingsButtonListener(this, 3))

        binding.dimmer.setOnClickListener(SettingsButtonListener(this, 4))

        binding.shareButton.setOnClickListener(SettingsButtonListener(this, 0))

        binding.userPolicyButton.setOnClickListener(SettingsButtonListener(this, 1))

        binding.privacyPolicyButton.setOnClickListener(SettingsButtonListener(this, 2))

        // Tied to the view lifecycle, so updates stop once the view is destroyed.
        viewModel.uiState.asLiveData().observe(viewLifecycleOwner, LiveDataObserver(17, SettingsStateCallback(this, 2)))

        binding.settingsList.adapter = adapter

        viewModel.settingsItems.observe(viewLifecycleOwner, LiveDataObserver(17, SettingsStateCallback(this, 1)))
    }


    fun applyThemeMode(key: Int) {
        // Saved before applying, because setDefaultNightMode may recreate started activities.
        val settingsPrefs = viewModel.settingsStore
        settingsPrefs.setPreference(settingsPrefs.themeMode, key)
        AppCompatDelegate.setDefaultNightMode(key)

        // Any key other than 1 or 2 gets the third message.
        val message = when (key) {
            1 -> 2132017605
            2 -> 2132017357
            else -> 2132017224
        }
        showMessage(message, null, 10)
    }
}
