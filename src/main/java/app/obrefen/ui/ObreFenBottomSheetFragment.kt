/*
 * Shows a bottom sheet for setting a timer on one rule, with a duration slider, plus and minus
 * buttons, on and off strategy buttons and a start button. The rule id from the arguments goes
 * into a LicenseFragmentCompanion owned by the parent fragment, which then supplies the rule and
 * the countdown text this sheet observes. Battery optimisation is checked on creation and in the
 * view, and the settings result is saved in OnboardingPrefs.
 */
package app.obrefen.ui

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.notification.hush.start.RuleViewModel
import app.blocking.showSnackbar
import app.flow.OnboardingPrefs
import com.notification.hush.R
import extensions.viewBinding
import telecom.collectFlowWhenStarted
import telecom.showToast
import kotlinx.coroutines.flow.update
import logging.ErrorLogger
import telecom.ThemeUtils

class ObreFenBottomSheetFragment : BaseFragment() {

    private val binding by viewBinding(ObreFenBinder::bind)

    /**
     * Never assigned in this class. It must be set before a request-code-6 result arrives, or
     * reading it throws UninitializedPropertyAccessException.
     */
    lateinit var dm: OnboardingPrefs

    private val simpleName: String =
        ObreFenBottomSheetFragment::class.java.simpleName

    private val ruleViewModel: RuleViewModel by activityViewModels()

    /**
     * Bundle.getLong returns 0 when the key is absent, so this is null only when the fragment has
     * no arguments at all.
     */
    private val ruleId: Long? by lazy {
        arguments?.getLong("RULE_ID_KEY")
    }

    /**
     * Scoped to the parent fragment, so this sheet and its parent share one instance, including
     * the duration and countdown state.
     */
    private val timerViewModel: LicenseFragmentCompanion by viewModels(
        ownerProducer = { requireParentFragment() }
    )

    override fun tag() = simpleName

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without a rule id, the sheet reports the error, tells the user and dismisses itself.
        ruleId?.let {
            timerViewModel.ruleIdFlow.value = it
        } ?: run {
            ErrorLogger.report(Throwable("ruleIdIsNull"))
            showToast(R.string.timer_error_occurred)
            dismiss()
        }

        if (!ThemeUtils.powerManager(requireContext()).isIgnoringBatteryOptimizations(requireContext().packageName)) {
            requestIgnoreBatteryOptimizations()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val isIntentToIgnoreYou = ThemeUtils.powerManager(requireContext())
            .isIgnoringBatteryOptimizations(requireContext().packageName)
        if (!isIntentToIgnoreYou) {
            binding.button.showSnackbar(
                msgResId = R.string.timer_battery_warning,
                iconResId = 2131231497,
                colorResId = 2131099804,
                action = getString(R.string.fix),
                lifecycleOwner = viewLifecycleOwner,
                actionFun = { requestIgnoreBatteryOptimizations() },
                onDismiss = { }
            )
        }

        val durationMinutes =
            timerViewModel.durationMinutes.value.toFloat()

        binding.slider.value = durationMinutes
        binding.btnDurationMinus.setOnClickListener { stepDuration(-1) }
        view.requireViewById<View>(R.id.btnDurationPlus).setOnClickListener { stepDuration(1) }

        binding.button1.setOnClickListener {
            ruleViewModel.setEditingRuleFromBottomSheetFragment(false)
            dismiss()
        }

        binding.button.setOnClickListener {
            timerViewModel.startTimer(requireActivity())
            dismiss()
        }

        binding.card.setOnClickListener {

        }

        // A null editing rule leaves both strategy buttons unchecked. Otherwise exactly one is
        // checked, matching the rule's current enabled flag.
        val rule = ruleViewModel.editingRule
        val isTurnOffRuleStrategy = rule != null && !rule.isEnabled
        val turnOffRuleStrategyButton = binding.turnOffRuleStrategyButton
        turnOffRuleStrategyButton.isChecked = isTurnOffRuleStrategy
        val isTurnOnRuleStrategy = rule != null && rule.isEnabled
        val turnOnRuleStrategyButton = binding.turnOnRuleStrategyButton
        turnOnRuleStrategyButton.isChecked = isTurnOnRuleStrategy

        turnOffRuleStrategyButton.setOnClickListener {
            ruleViewModel.setEditingRuleFromBottomSheetFragment(shouldEnable = false)
        }

        turnOnRuleStrategyButton.setOnClickListener {
            ruleViewModel.setEditingRuleFromBottomSheetFragment(true)
        }

        // Each rule emitted by the shared view model replaces the editing rule in RuleViewModel.
        // Null emissions are ignored.
        collectFlowWhenStarted(timerViewModel.ruleFlow) { rule ->
            rule?.let {
                ruleViewModel.setEditingRuleFromDialogFragment(it)
            }
        }
        collectFlowWhenStarted(timerViewModel.countdownText) {
            binding.title.text = it
        }

        // A null slider value is stored as 0 minutes. Other values are truncated toward zero by
        // toInt.
        ThemeUtils.setOnSliderChangeListener(binding.slider, viewLifecycleOwner) { minutes ->
            timerViewModel.durationMinutes.update { minutes?.toInt() ?: 0 }
        }
    }

    /** Moves the slider one step down or up within its range and stores the new duration. */
    private fun stepDuration(direction: Int) {
        val slider = binding.slider
        // Example with stepSize 5 and valueFrom 0: value 30 with direction -1 gives 25. Value 0
        // stays 0 because coerceIn clamps to valueFrom.
        slider.value = (slider.value + direction * slider.stepSize).coerceIn(slider.valueFrom, slider.valueTo)
        timerViewModel.durationMinutes.update { slider.value.toInt() }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Request code 6 is the one used by requestIgnoreBatteryOptimizations. This stores whether
        // the app is now exempt, read fresh from PowerManager.
        if (requestCode == 6) {
            val isSmartAlarmsDisabled = ThemeUtils.powerManager(requireContext()).isIgnoringBatteryOptimizations(requireContext().packageName)

            dm.saveBooleanAsync(dm.disableBatterySavingKey, isSmartAlarmsDisabled)
        }
    }

    fun requestIgnoreBatteryOptimizations() {
        val context = requireContext()
        val isIgnoringBatteryOptimizations =
            ThemeUtils.powerManager(context).isIgnoringBatteryOptimizations(context.packageName)
        // Asks only while the app is not yet exempt, so calls from onCreate and from the snackbar
        // action do nothing once the exemption is granted.
        if (!isIgnoringBatteryOptimizations) {
            val intent = Intent(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS).apply {
                data = Uri.parse("package:${context.packageName}")
            }
            startActivityForResult(intent, 6)
        }
    }
}
