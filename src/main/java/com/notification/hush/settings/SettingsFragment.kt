/*
 * Runs the settings screen: after the base setup it styles the title, sends clicks from the image,
 * the divider and three buttons to one listener type told apart by codes 0 to 4, and passes
 * settings state and items to callback objects that hold this fragment. Items reach the lazily
 * built list adapter once, at view creation. Later state arrives through LiveData tied to the
 * view's lifecycle. setCardVisible fades the guided card in or hides it, and setNightMode saves
 * the chosen mode before applying it.
 */
package com.notification.hush.settings

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.asLiveData
import app.binding.FragmentSettingsBinding
import logging.ErrorLogger
import observers.ObserverWrapper as LiveDataObserver
import app.flow.OnboardingPrefs
import app.settings.SettingsClickListener as ActionCardButtonListener
import app.settings.BaseSettingsFragment
import app.settings.SettingsAdapter
import app.settings.SettingsBinder
import app.settings.SettingsActionClickListener as SettingsButtonListener
import app.settings.SettingsSetup
import app.settings.SettingsActionHandler as SettingsStateCallback
import app.settings.SettingsViewModel
import extensions.viewBinding
import kotlin.reflect.KProperty
import telecom.setStyledText
import telecom.showMessage

class SettingsFragment : BaseSettingsFragment() {
    override fun getScreenName(): String = "SettingsFragment"
    val binding: FragmentSettingsBinding by viewBinding(SettingsBinder)
    val viewModel: SettingsViewModel by viewModels()

    lateinit var dataStoreManager: OnboardingPrefs

    /**
     * Built on the first read of value, which onViewCreated does when it attaches the list, so the
     * cast runs at that point.
     */
    val adapter = lazy { SettingsSetup(0, this)() as SettingsAdapter }

    // Shows or hides the dimmed confirmation card with its texts and confirm action.
    fun setCardVisible(visible: Boolean, title: Int? = null, description: Int? = null, clickListener: (() -> Unit)? = null) {
        binding.divider.isVisible = visible
        val actionCard = binding.guidedLayout
        val card = actionCard.root
        card.isVisible = visible
        // Starting a shown card from alpha 0 lets the 300 ms animation fade it in.
        card.alpha = if (visible) 0.0f else 1.0f
        card.animate().alpha(if (visible) 1.0f else 0.0f).setDuration(300L)
        // A null title or description clears the text rather than leaving the previous one.
        actionCard.titleText.text = title?.let { getString(it) }
        (actionCard.helperText as TextView).text = description?.let { getString(it) }
        // The confirm button gets the caller's lambda with code 0; the cancel button gets no
        // lambda and code 1.
        actionCard.actionButton.setOnClickListener(ActionCardButtonListener(clickListener, this, 0))
        actionCard.cancelButton.setOnClickListener(ActionCardButtonListener(null, this, 1))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val logger = ErrorLogger.log
        logger.tag("^^")
        logger.debug("onViewCreated: SettingsFragment")
        super.onViewCreated(view, savedInstanceState)

        binding.title.setStyledText(2132017983, 2132083218)

        binding.imageView.setOnClickListener(SettingsButtonListener(this, 3))

        binding.divider.setOnClickListener(SettingsButtonListener(this, 4))

        binding.button2.setOnClickListener(SettingsButtonListener(this, 0))

        binding.button1.setOnClickListener(SettingsButtonListener(this, 1))

        binding.button.setOnClickListener(SettingsButtonListener(this, 2))

        // Observing with viewLifecycleOwner stops delivery when the view is destroyed, so
        // registering again on the next onViewCreated does not stack observers.
        viewModel.settingsState.observe(viewLifecycleOwner, LiveDataObserver(17, SettingsStateCallback(2, this)))

        binding.recyclerView.adapter = adapter.value

        // Items are handed over once here rather than observed, so later changes to
        // viewModel.items do not reach the list through this call.
        SettingsStateCallback(1, this)(viewModel.items)
    }


    fun setNightMode(key: Int) {
        val settingsPrefs = viewModel.dataStoreManager
        // The mode is saved before it is applied, so the stored value matches what the UI switches
        // to.
        settingsPrefs.saveIntAsync(settingsPrefs.userThemePrefKey, key)
        AppCompatDelegate.setDefaultNightMode(key)

        // Key 1 and key 2 each pick their own message; every other key, such as 0 or -1, falls to
        // the third.
        val message = when (key) {
            1 -> 2132017605
            2 -> 2132017357
            else -> 2132017224
        }
        showMessage(message, null, 10)
    }

    companion object {
        @JvmField
        val bindingProperties: Array<KProperty<*>> = arrayOf(SettingsFragment::binding)
    }
}
