/*
 * Hosts the blocking options of the rule held by the activity-scoped RuleViewModel, as a fragment
 * built from a view binding. onCreate registers a widget-pinned broadcast receiver on the hosting
 * NavigationActivity, and onDestroy unregisters the same object, so the two calls must stay
 * paired. onViewCreated runs bindViews, which fills each tile's icon and title and attaches click,
 * switch and slider handlers against viewLifecycleOwner. Last, it hands the binding to
 * TileInfoRuleBinderCoroutine through AppUtils.launch. Edits pass through saveRuleOption, which
 * writes one key into a copy of the rule's option map, launches a save and stores the updated rule
 * back in the view model.
 */
package app.blocking.ui

import android.content.Context
import android.content.IntentFilter
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import com.notification.hush.start.RuleViewModel
import app.blocking.ui.BlockingOptionsInfoListener as ClickListener
import app.common.WidgetPinReceiver
import app.core.ServiceUtils
import app.core.ViewAnimations
import app.database.HushDao
import app.flow.OnboardingPrefs
import app.hush.state.RuleOption
import app.listeners.SliderValueListener
import app.slider.SliderTouchAction
import app.slider.SliderTouchListener
import kotlinresults.AppUtils
import app.view.ViewUtils
import com.google.android.material.materialswitch.MaterialSwitch
import com.notification.hush.databinding.BottomSheetFragmentRuleBlockingOptionsBinding
import com.notification.hush.global.NavigationActivity
import javax.inject.Inject
import com.notification.hush.models.copy

class BlockingOptionsSheet : SupportFragment() {
    private val tag = BlockingOptionsSheet::class.java.simpleName

    private val viewModel: RuleViewModel by activityViewModels()
    /**
     * Read lazily, so the arguments are only touched on first use; requireArguments throws if the
     * fragment has none, and Bundle.getLong yields 0 when the key is missing.
     */
    val ruleId: Long by lazy { requireArguments().getLong("RULE_ID_KEY") }
    /**
     * One instance per fragment, so onDestroy unregisters exactly the object onCreate registered.
     */
    private val widgetPinReceiver = WidgetPinReceiver(this, 9)

    private val binding by AppUtils.viewBinding(this, BottomSheetFragmentRuleBlockingOptionsBinding::inflate)

    @Inject
    lateinit var hushDao: HushDao

    @Inject
    lateinit var settingsStore: OnboardingPrefs
    var widgetPinned = false
    override val logTag: String
        get() = tag

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Newer platforms require an explicit export flag for runtime receivers
        if (ServiceUtils.isAtLeastTiramisu()) {
            (requireActivity() as NavigationActivity).registerReceiver(
                widgetPinReceiver,
                IntentFilter("ACTION_HUSH_WIDGET_PINNED_SUCCESS"),
                Context.RECEIVER_NOT_EXPORTED
            )
        } else {
            (requireActivity() as NavigationActivity).registerReceiver(
                widgetPinReceiver,
                IntentFilter("ACTION_HUSH_WIDGET_PINNED_SUCCESS")
            )
        }
    }

    /**
     * unregisterReceiver throws IllegalArgumentException for a receiver that is not registered, so
     * this must stay balanced with the registration in onCreate.
     */
    override fun onDestroy() {
        super.onDestroy()
        (requireActivity() as NavigationActivity).unregisterReceiver(widgetPinReceiver)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindViews()
    }

    /**
     * A missing key falls back to RULE_INACTIVE's option string, so a rule that never set this
     * option shows the inactive label. The chosen label is formatted into the warning tile's
     * title, replacing the text bindViews put there. The when has no else branch, so a new
     * RuleOption constant needs its own label here before this compiles.
     */
    fun updateNotificationSummary(options: Map<String, String>) {
        val ruleOption = options.getOrDefault(
            "show_hush_notification_for_blocked_calls",
            RuleOption.RULE_INACTIVE.ruleOption
        )
        val label = when (AppUtils.ruleOptionOf(ruleOption)) {
            RuleOption.RULE_INACTIVE -> 2132017236
            RuleOption.NEVER -> 2132017235
            RuleOption.INSTANTLY -> 2132017234
        }
        binding.notUsingFeature.title.text = getString(2132017233, getString(label))
    }

    /**
     * Uses requireContext and viewLifecycleOwner, so it may only run while the fragment is
     * attached and its view exists; both throw otherwise.
     */
    fun animateCloseButton(textRes: Int) {
        val closeButton = binding.closeButton
        ViewAnimations.animateState(
            closeButton,
            textRes,
            2131231497,
            iconTint = ContextCompat.getColor(requireContext(), 2131099804),
            lifecycleOwner = viewLifecycleOwner
        )
    }

    /**
     * Picks icon and text by the checked state. For example, checked=false gives uncheckedIcon and
     * uncheckedText with no tint, while checked=true in an attached fragment gives checkedIcon,
     * checkedText and the resolved theme color.
     */
    fun styleSwitch(
        checked: Boolean,
        checkedIcon: Int,
        uncheckedIcon: Int,
        checkedText: Int,
        uncheckedText: Int,
        toggle: MaterialSwitch
    ) {
        // Stays null when the switch is unchecked or the fragment has no context, so animateState
        // gets no tint in those cases.
        var tint: Int? = null
        if (checked) {
            val context = context
            if (context != null) {
                tint = ViewUtils.resolveColorAttr(context, 2130968943)
            }
        }
        val icon = if (checked) checkedIcon else uncheckedIcon
        ViewAnimations.animateState(
            toggle,
            if (checked) checkedText else uncheckedText,
            icon,
            iconGravity = 1,
            iconTint = tint,
            durationRes = 2131427401,
            lifecycleOwner = viewLifecycleOwner
        )
    }

    /**
     * Without a current rule, it shows a toast and returns an empty map, and nothing is saved.
     * Otherwise it returns the full updated option map, which callers can pass on, for example to
     * updateNotificationSummary.
     */
    fun saveRuleOption(key: String, value: Boolean, ruleOption: RuleOption?): Map<String, String> {
        val rule = viewModel.currentRule ?: run {
            AppUtils.showToast(this, 2132017431)
            return emptyMap()
        }
        val options = rule.blockingOptions.toMutableMap()
        // A non-null ruleOption wins over the Boolean. For example, value=true with
        // ruleOption=null stores "true", and writing an existing key overwrites its old entry.
        options[key] = ruleOption?.ruleOption ?: value.toString()
        val finalized = options.toMap()

        // The save gets the rule object as it was before this edit, together with the new map.
        AppUtils.launch(this, BlockingOptionsSheetSave(this, finalized, rule, null))

        // Updated without waiting for the save, so the next edit starts from this map; starting
        // from the old map would drop the key written just now.
        viewModel.currentRule = viewModel.currentRule?.copy(blockingOptions = finalized)

        return finalized
    }

    fun bindViews() {
        binding.run {
            val warning = notUsingFeature
            warning.icon.setImageResource(2131231460)
            warning.title.text = getString(2132017990)

            val notification = notificationShade
            (notification.icon as ImageView).setImageResource(2131231527)
            notification.title.text = getString(2132017995)

            // Both choices use the same SDK check, so the telephony icon and its title always
            // match.
            val telephonyIcon = if (ServiceUtils.isAtLeastTiramisu()) 2131231728 else 2131231568
            val telephonyFeature = if (ServiceUtils.isAtLeastTiramisu()) 2132017231 else 2132017232

            val telephony = callMessageFeature
            (telephony.icon as ImageView).setImageResource(telephonyIcon)
            telephony.title.text = getString(telephonyFeature)

            val repeatedCallers = repeatedCallersFeature
            (repeatedCallers.icon as ImageView).setImageResource(2131231540)
            repeatedCallers.title.text = getString(2132017909)

            val widget = appWidgetContainer
            widget.icon.setImageResource(2131231508)
            widget.title.text = getString(2132017198)
            widget.root.setOnClickListener(BlockingOptionsClickListener(this@BlockingOptionsSheet, 0))
            (widget.endIcon as ImageView).setImageResource(2131231476)
            // The widget tile is hidden when the launcher cannot pin app widgets, so its click
            // handler is only reachable where pinning is possible.
            widget.root.visibility =
                if (ViewUtils.appWidgetManager(requireContext()).isRequestPinAppWidgetSupported) View.VISIBLE else View.GONE

            val intervalLayout = intervalTile
            intervalLayout.icon.setImageResource(2131231486)
            intervalLayout.title.text = getString(2132017341)
            intervalLayout.root.setOnClickListener(BlockingOptionsClickListener(this@BlockingOptionsSheet, 1))
            (intervalLayout.endIcon as ImageView).setImageResource(2131231476)

            val customization = customizationTile
            customization.icon.setImageResource(2131231509)
            customization.title.text = getString(2132017490)
            customization.root.setOnClickListener(BlockingOptionsClickListener(this@BlockingOptionsSheet, 2))
            (customization.endIcon as ImageView).setImageResource(2131231476)

            val moreInfo = moreInfoTile
            moreInfo.icon.setImageResource(2131231549)
            (moreInfo.endIcon as ImageView).setImageResource(2131231476)

            closeButton.setOnClickListener(BlockingOptionsClickListener(this@BlockingOptionsSheet, 3))

            ViewUtils.onCheckedChange(
                repeatedCallers.toggle as MaterialSwitch,
                viewLifecycleOwner,
                BlockingOptionsChangeHandler(this@BlockingOptionsSheet, this, 0)
            )

            val slider = repeatedCallersSlider
            val lifecycleOwner = viewLifecycleOwner
            // One SliderTouchListener serves both touch actions, and both are registered under the
            // "onSliderTouched" key with the view lifecycle.
            val sliderListener = SliderTouchListener(BlockingOptionsChangeHandler(this@BlockingOptionsSheet, this, 1))
            ViewUtils.observeLifecycle(
                lifecycleOwner,
                "onSliderTouched",
                SliderTouchAction(slider, sliderListener, 0),
                SliderTouchAction(slider, sliderListener, 1)
            )
            // Value changes go to a separate SliderValueListener, not to the touch handler above.
            ViewUtils.onValueChange(slider, viewLifecycleOwner, SliderValueListener(this, 19))

            warning.infoButton.setOnClickListener(ClickListener(16, this@BlockingOptionsSheet, this))

            ViewUtils.onCheckedChange(
                notification.toggle as MaterialSwitch,
                viewLifecycleOwner,
                BlockingOptionsChangeHandler(this@BlockingOptionsSheet, this, 2)
            )
            ViewUtils.onCheckedChange(
                telephony.toggle as MaterialSwitch,
                viewLifecycleOwner,
                BlockingOptionsChangeHandler(this@BlockingOptionsSheet, this, 3)
            )

            // Launched only after every handler above is attached.
            AppUtils.launch(this@BlockingOptionsSheet, TileInfoRuleBinderCoroutine(this@BlockingOptionsSheet, this, null))
        }
    }

    companion object
}
