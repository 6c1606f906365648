/*
 * Shows the rule-activation step: a header, a toggle group choosing time, date or Wi-Fi rules, and
 * one card per rule type whose text and enabled look follow the activity-scoped RuleViewModel.
 * Rendering is handed to ActivationStateObserver instances told apart by an integer kind, and
 * clicks to ActivationClickListener kinds; applyCardStyle is the shared helper the observers use
 * to mark the active card.
 */
package app.activation.ui

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import com.notification.hush.start.RuleViewModel
import app.blocking.PermissionStateCoroutine
import observers.ObserverWrapper
import app.flow.OnboardingPrefs
import app.hush.state.RuleType
import extensions.viewBinding
import telecom.ThemeUtils
import com.google.android.material.card.MaterialCardView
import com.notification.hush.R
import app.binding.FragmentActivationBinding
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

@SuppressLint("ClickableViewAccessibility")
class ActivationFragment : BaseFragment() {

  val viewModel: RuleViewModel by activityViewModels()
  override val logTag: String = ActivationFragment::class.java.simpleName
  /**
   * The binding is built by ActivationBindingFunction from the fragment's view, so it is only
   * usable while a view exists.
   */
  val binding: FragmentActivationBinding by viewBinding(ActivationBindingFunction())

  /**
   * Set by injection; it must be assigned before onStart reads it, or reading the lateinit
   * property throws.
   */
  lateinit var dataStoreManager: OnboardingPrefs
    @Inject
    set

  override fun onStart() {
    // Starts the permission-state work on Dispatchers.IO in GlobalScope on every start, so it is
    // not cancelled with this fragment, and it receives the application context rather than the
    // fragment's.
    GlobalScope.launch(
      Dispatchers.IO,
      block = PermissionStateCoroutine(requireContext().applicationContext, dataStoreManager, null) as suspend CoroutineScope.() -> Unit
    )
    super.onStart()
  }

  override fun onViewCreated(
    view: View,
    savedInstanceState: Bundle?
  ) {
    super.onViewCreated(view, savedInstanceState)
    binding.apply {
      header.apply {
        (panel as TextView).text = requireContext().resources.getString(R.string.time_based_subtitle)
        (valueView as TextView).text = resources.getText(R.string.select_the_time_for_rule_to_take_effect)
        titleText.text = getString(R.string.enable)
        (image as ImageView).setImageResource(R.drawable.ic_activation)
      }
      // Observers are registered with viewLifecycleOwner, so they stop receiving updates when the
      // view is destroyed and are added again when it is recreated.
      viewModel.weekDays.observe(
        viewLifecycleOwner,
        ObserverWrapper(
          25, ActivationStateObserver(this@ActivationFragment, kind = 2)
        )
      )
      viewModel.selectedWifi.observe(
        viewLifecycleOwner,
        ObserverWrapper(
          25, ActivationStateObserver(this@ActivationFragment, kind = 0)
        )
      )
      viewModel.selectedContact.observe(
        viewLifecycleOwner,
        ObserverWrapper(
          25, ActivationStateObserver(this@ActivationFragment, kind = 3)
        )
      )
      // The toggle is checked from the current rule type before the rule-type observer is
      // attached; a null or unmatched value selects Wi-Fi.
      group.check(
        when (viewModel.ruleType.value) {
          RuleType.TIME_BASED -> R.id.time
          RuleType.DATE_BASED -> R.id.date
          else -> R.id.wifi
        }
      )

      dismiss.setOnClickListener(ActivationClickListener(fragment = this@ActivationFragment, kind = 0))
      close.setOnClickListener(ActivationClickListener(fragment = this@ActivationFragment, kind = 1))
      save.setOnClickListener(ActivationClickListener(fragment = this@ActivationFragment, kind = 2))

      viewModel.ruleType.observe(
        viewLifecycleOwner,
        ObserverWrapper(
          25, ActivationStateObserver(this@ActivationFragment, kind = 1)
        )
      )
    }
  }

  companion object {

    /**
     * Marks a card as active or inactive: the enabled flag picks one stroke width dimension and
     * one theme color attribute, sets isEnabled, and dims inactive cards to alpha 0.33 while
     * active ones stay fully opaque.
     */
    internal fun applyCardStyle(
      fragment: ActivationFragment,
      cardView: MaterialCardView,
      enabled: Boolean
    ) {
      val strokeWidthDimen = when {
        enabled -> R.dimen.floatingActionButtonSize
        else -> R.dimen.md_edittext_max_height
      }
      val strokeColor = when {
        enabled -> R.attr.backgroundColor
        else -> R.attr.multiselectableSelectedRowColor
      }
      val colorStateList = ThemeUtils.resolveColor(fragment.requireContext(), strokeColor)
      cardView.run {
        setStrokeColor(colorStateList)
        strokeWidth = resources.getDimension(strokeWidthDimen)
          .toInt()
        isEnabled = enabled
        alpha = when {
          enabled -> 1f
          else -> 0.33f
        }
      }
    }
  }
}
