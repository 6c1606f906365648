/*
 * Rules screen that lists rules through RulesAdapter, fed by the rule stream of the
 * activity-scoped RuleViewModel, and shows an all-day switch. Its buttons navigate to RulesFactory
 * targets. A dimmed overlay card, drawn by updateOverlay, opens from the view model's dialog
 * state, or from the settings flag while Do Not Disturb access is missing. The card closes through
 * its buttons or the dimmer. A long press on the debug view mails a rule and SIM report. After the
 * view is created, the screen schedules a Xiaomi hint check, a version check and a review prompt.
 */
package com.notification.hush.rules

import C5.DebugInfoLoader
import M5.RulesAdapter
import M5.RulesBaseFragment
import com.notification.hush.start.RuleViewModel
import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.view.View
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.core.net.toUri
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.asLiveData
import androidx.lifecycle.lifecycleScope
import app.clicks.AppSettings
import app.flow.OnboardingPrefs
import app.flow.SettingsStore
import app.recycler.animation.RecyclerItemAnimator
import app.blocking.ui.AppReviewCoroutine
import app.blocking.ui.XiaomiHintCheck
import app.blocking.ui.RulesFragmentObserver
import app.blocking.ui.checkNewVersion
import com.google.android.material.snackbar.Snackbar
import com.notification.hush.R
import app.binding.FragmentRulesBinding
import com.notification.hush.models.PhoneBlockPolicy
import com.notification.hush.models.copy
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timing.QueryHelper.launchDelayed as runAfterDelay
import u6.collectWhileStarted
import extensions.viewBinding
import telecom.notificationManager
import v7.loadPhoneNumbers
import v7.loadSimAccounts
import v7.loadSimInfo

@AndroidEntryPoint
class RulesFragment: RulesBaseFragment() {
  @Inject
  lateinit var espManager: SettingsStore
  @Inject
  lateinit var settingsStore: AppSettings
  @Inject
  lateinit var dataStoreManager: OnboardingPrefs

  /**
   * activityViewModels shares this RuleViewModel instance with other fragments of the same
   * activity.
   */
  val viewModel by activityViewModels<RuleViewModel>()

  /** The snackbar the rule list shows, dismissed when the list scrolls. */
  var snackbar: Snackbar? = null

  override fun getScreenName() = "RulesFragment"

  /**
   * The method gathers SIM accounts, rules, SIM info and assigned numbers, formats them into
   * debug_rule_info and opens an email app addressed to support_email. The report is built on IO
   * and the activity is started on Main.
   */
  private suspend fun sendDebugInfo() {
    val simAccounts = loadSimAccounts(requireContext())
    // Selection policies are reported with the device's SIM accounts only
    val rules = viewModel.hushDao.getAllRules().map {
        // Each Selection policy is replaced by a new one built from the account of every SIM
        // account, with an empty list and an empty set as its other arguments. All other policies
        // pass through unchanged.
        it.copy(
            phoneBlockPolicy = if (it.phoneBlockPolicy is PhoneBlockPolicy.Selection) PhoneBlockPolicy.Selection(
                simAccounts.map { account -> account.account },
                emptyList(),
                emptySet()
            ) else it.phoneBlockPolicy
        )
    }
    val simInfo = loadSimInfo(requireContext())
    val assignedNumbers = loadPhoneNumbers(requireContext(), true)
    val intent = Intent(Intent.ACTION_SENDTO).apply {
        data = "mailto:".toUri()
        putExtra(Intent.EXTRA_EMAIL, arrayOf(getString(R.string.support_email)))
        putExtra(Intent.EXTRA_SUBJECT, "Rule info for debugging")
        putExtra(Intent.EXTRA_TEXT, getString(
            R.string.debug_rule_info,
            rules.joinToString(separator = "=================================================================="),
            simAccounts,
            assignedNumbers,
            simInfo,
            requireContext().let { context ->
                withContext(Dispatchers.IO) { DebugInfoLoader.buildReport(context, "", simAccounts) }
            }
        ))
    }
    // Switching to Main explicitly means the activity start does not depend on the caller's
    // dispatcher.
    withContext(Dispatchers.Main) { startActivity(intent) }
  }

  /**
   * Shows or hides the overlay card with a 300 ms fade, and hides the import/export button while
   * the card is up. text fills the value line and info fills the title, and a null clears that
   * line. The confirm button runs onClick and then hides the card, while cancel only hides it.
   * Every call rebinds both listeners.
   */
  fun updateOverlay(show: Boolean, @StringRes text: Int? = null, @StringRes info: Int? = null, arg: String? = null, onClick: (() -> Unit)? = null) {
    val confirmText = getString(R.string.rule_overlay_confirm_permission_card)
    binding.dimmer.isVisible = show
    binding.importExportButton.isVisible = !show
    val overlay = binding.overlay
    overlay.content.isVisible = show
    // The alpha is reset to its start value before animating, so showing the card fades from 0 to
    // 1.
    overlay.content.alpha = if (show) 0f else 1f
    overlay.content.animate().apply {
      duration = 300L
      alpha(if (show) 1f else 0f)
    }
    overlay.value.text = text?.let(::getString)
    // Example: with info and arg "X" the title is getString(info, "X"); with arg null it is
    // getString(info); with info null the title is null.
    overlay.title.text = info?.let { arg ?.let { arg0 -> getString(it, arg0) } ?: getString(it) }
    overlay.confirmButton.apply {
      isVisible = true
      setOnClickListener {
        onClick ?.invoke()
        updateOverlay(false)
      }
    }
    overlay.cancel.apply {
      // The cancel view takes its label from rule_overlay_confirm_permission_card.
      setText(confirmText)
      setOnClickListener { updateOverlay(false) }
    }
    requireContext().getColorStateList(R.color.outline)
      .let {
        overlay.indicator.backgroundTintList = it
        overlay.content.strokeColor = ContextCompat.getColor(requireContext(), R.color.outline)
      }
  }

  /**
   * The adapter is lazy so that, since it takes this fragment, it is first built in onViewCreated.
   */
  val adapter by lazy {
    RulesAdapter(this)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // The list scrolls back to the top each time the view is created.
    binding.rootScroll.scrollTo(0, 0)
    with(binding) {
      dimmer.setOnClickListener { updateOverlay(false) }
      importExportButton.setOnClickListener { RulesFactory.Silent.navigate(this@RulesFragment, false) }
      debugInfo.setOnLongClickListener {
        // The email runs in lifecycleScope, and returning true consumes the long click.
        lifecycleScope.launch { sendDebugInfo() }
        true
      }
      schedule.setOnClickListener { RulesFactory.Scheduled.navigate(this@RulesFragment, false) }
      schedulePremium.container.root.setOnClickListener { RulesFactory.PremiumScheduled.navigate(this@RulesFragment, false) }
      schedulePremium.container.value.text = getString(R.string.rule_premium_title)
      openDndSettings.setOnClickListener {
        updateOverlay(show = false)
        requireActivity().startActivity(Intent(Settings.ACTION_NOTIFICATION_POLICY_ACCESS_SETTINGS))
      }
    }
    // A null dialog state counts as false and closes the overlay.
    viewModel.dialogState.observe(viewLifecycleOwner) { show -> updateOverlay(show == true) }
    // When the overlay opens here, welcome_click_x4 is its value and settings_null_title is its
    // title.
    espManager.flagState.asLiveData()
      .observe(viewLifecycleOwner) {
        // Only true opens the overlay, and only while DND access is missing. False leaves it as it is.
        if (it == true && !requireContext().notificationManager().isNotificationPolicyAccessGranted) updateOverlay(show = true, R.string.welcome_click_x4, R.string.settings_null_title)
      }
    binding.ruleList.apply {
        itemAnimator = RecyclerItemAnimator()
        adapter = this@RulesFragment.adapter
    }
    // One RulesFragmentObserver, built with this fragment and 8, handles every rule list emission.
    viewModel.ruleStream.observe(viewLifecycleOwner, RulesFragmentObserver(this, 8)::invoke)
    binding.allDayRule.enabledValue.setText(R.string.rule_all_day_title)
    // The switch's checked state follows isAllDay on every emission.
    viewModel.isAllDay.asLiveData().observe(viewLifecycleOwner) { binding.allDayRule.root.isChecked = it }
    // Both delayed tasks, the hint at 700 ms and the review at 1500 ms, are tied to
    // viewLifecycleOwner.
    runAfterDelay(viewLifecycleOwner, 700L) { XiaomiHintCheck(this@RulesFragment).check() }
    collectWhileStarted { checkNewVersion(this@RulesFragment) }
    runAfterDelay(viewLifecycleOwner, 1500L) { AppReviewCoroutine(this@RulesFragment, null).invokeSuspend(Unit) }
  }

  /**
   * updateOverlay reads this binding, so it must only be called while the view exists.
   */
  val binding by viewBinding(FragmentRulesBinding::bind)

  companion object {
    /** Sends the fragment's debug email. */
    suspend fun sendDebugInfo(fragment: RulesFragment) = fragment.sendDebugInfo()
  }
}
