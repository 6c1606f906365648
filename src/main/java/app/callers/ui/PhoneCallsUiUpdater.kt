/*
 * One-argument lambda whose label selects which part of the phone calls screen to refresh from an
 * observed value. Label 0 sets the visibility, alpha and enabled state of the guided layout and
 * profile card from a CallerSelectionType, and label 1 fills the profile card texts from a
 * SelectedCallersState. Any other label stores a SimSetup in the view model's setupState. Labels 0
 * and 1 return Unit.
 */
package app.callers.ui

import android.view.View
import android.widget.TextView
import androidx.cardview.widget.CardView
import app.blocking.HushUtils
import app.cache.singleton.Action
import app.holidays.CountryHolidayAction
import app.hush.state.CallerSelectionType
import app.hush.state.NoSim
import app.hush.state.SelectedCallersState
import app.hush.state.SimSetup
import com.notification.hush.start.create_rule_steps.phone_calls.PhoneCallsFragment
import com.notification.hush.start.setupState
import kotlin.jvm.internal.Lambda
import telecom.ThemeUtils

public class PhoneCallsUiUpdater(
  public val fragment: PhoneCallsFragment,
  public val label: Int
) : Lambda<Any?>(1), (Any?) -> Any? {
  public override fun invoke(value: Any?): Any? {
    when (label) {
      0 -> {
        val selectionType = value as CallerSelectionType?
        val logger = m8.c_2.a
        logger.g("~!")
        logger.a("blockingNumbersCardVisible: $selectionType")
        // True unless the SIM setup resolved from the fragment's context is NoSim.
        val hasSim = HushUtils.resolveSimSetup(ThemeUtils.from(
          fragment.requireContext()
          )) !is NoSim
        val binding = fragment.binding
        val guidedLayout = binding.guidedLayout
        (guidedLayout.payload as View).setEnabled(
          selectionType == CallerSelectionType.IS_SELECTION_NO_NUMBERS && hasSim
          )
        val header = guidedLayout.header as CardView
        header.setAlpha(
          if (selectionType == CallerSelectionType.IS_SELECTION_NO_NUMBERS) 1f else 0.25f
          )
        header.setEnabled(
          selectionType == CallerSelectionType.IS_SELECTION_NO_NUMBERS
          )
        // Shown for IS_SELECTION_NO_NUMBERS, or for IS_NOT_SELECTION_NO_NUMBERS with a SIM, else
        // GONE. Example: IS_NOT_SELECTION_NO_NUMBERS with a SIM shows the header at alpha 0.25 and
        // disabled; a null selectionType matches nothing, so the header is GONE.
        header.setVisibility(
          if (!(selectionType == CallerSelectionType.IS_SELECTION_NO_NUMBERS
          || (!((selectionType != CallerSelectionType.IS_NOT_SELECTION_NO_NUMBERS) || !hasSim)))) View.GONE else View.VISIBLE
          )
        val profileCard = binding.profileCard
        // The card shows for IS_SELECTION_NUMBERS, or for IS_NOT_SELECTION_NUMBERS with a SIM. It
        // is dimmed to 0.15 unless selected.
        profileCard.card.setVisibility(
          if (selectionType == CallerSelectionType.IS_SELECTION_NUMBERS
            || (selectionType == CallerSelectionType.IS_NOT_SELECTION_NUMBERS && hasSim)) View.VISIBLE else View.GONE
          )
        profileCard.card.setAlpha(
          if (selectionType == CallerSelectionType.IS_SELECTION_NUMBERS) 1f else 0.15f
          )
        profileCard.card.setEnabled(
          selectionType == CallerSelectionType.IS_SELECTION_NUMBERS
          )
        return Unit
      }

      1 -> {
        // The title string depends on hasBlackList alone; the other four lines go through
        // applyColonHighlight.
        val callersState = value as SelectedCallersState
        (fragment.binding.profileCard.titleText as TextView).setText(fragment.getString(
          if (callersState.hasBlackList) 2132017226 else 2132017205
          ))
        val privateNumbersMessage = if (callersState.hasPrivateNumbers) 2132017867 else 2132017866
        val nonContactsMessage = if (callersState.hasNonContactNumbers) 2132017865 else 2132017864
        val profileCard = fragment.binding.profileCard
        PhoneCallsFragment.applyColonHighlight(
          fragment
        , profileCard.nonContactsText
        , fragment.getString(nonContactsMessage)
          )
        PhoneCallsFragment.applyColonHighlight(
          fragment
        , profileCard.privateNumbersText as TextView
        , fragment.getString(privateNumbersMessage)
          )
        // Contact and group counts are format arguments: selectedCallersSize and the size of
        // callerGroup fill the resource strings.
        PhoneCallsFragment.applyColonHighlight(
          fragment
        , profileCard.contactsText
        , fragment.getString(2132017862, callersState.selectedCallersSize)
          )
        PhoneCallsFragment.applyColonHighlight(
          fragment
        , profileCard.callerGroupText
        , fragment.getString(2132017863, callersState.callerGroup.size)
          )
        return Unit
      }

      else -> {
        // Label 2 and any unknown label land here; the value must be a SimSetup or the cast
        // throws, and the update's result is returned.
        val setup = value as SimSetup
        return Action.update(fragment.phoneCallsViewModel.setupState) { setup }
      }
    }
  }
}
