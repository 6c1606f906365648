/*
 * Routes many small one-argument callbacks through one class: each instance pairs a target object
 * with an integer kind, and invoke casts both the argument and the target to the types that kind
 * expects before acting. The main invoke dispatches on kind and, for some kinds, forwards to the
 * String, List, error, validation or month-layout helpers, which switch on the same kind again to
 * pick their target type. A kind paired with the wrong target type fails with a ClassCastException
 * at the cast, so each construction site must pass the type its kind reads.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.rules

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.accounts.AccountFragmentHolder
import app.accounts.AccountViewModel
import app.binding.FragmentLicenseBinding
import app.binding.RangeSliderBinding as FragmentPropertiesBinding
import com.notification.hush.databinding.FragmentSelectWifiNetworkBinding as FragmentStateBinding
import app.binding.BottomSheetFragmentImportExportBinding as FragmentStateBinding2
import app.binding.FragmentTextSourceBinding
import app.blocking.KeyComparator
import app.hush.state.EmptyRuleOption
import app.hush.state.NavigationAnimations
import app.hush.state.NoStepsComplete
import app.hush.state.RuleStepState
import app.hush.state.StepFourComplete
import contactmodels.RuleOption as StepStateHolder
import app.hush.state.StepThreeComplete
import app.hush.state.StepTwoComplete
import app.hush.state.WiFiNetwork
import app.hush.transfer.ImportExportFragment
import app.license.ui.BillingConnection
import app.license.ui.ScheduleTouchListener
import app.notifications.NotificationsAdapter
import app.pollvote.PollVoteViewModel
import app.settings.SettingsViewModel
import app.ui.FragmentViewBindingDelegate
import app.ui.LifecycleDestroyObserver
import app.blocking.showSnackbar
import telecom.showToast
import com.notification.hush.R
import com.notification.hush.models.Contact
import com.notification.hush.models.RuleBlockingDate
import com.notification.hush.settings.info_screens.PrivacyPolicyFragment
import com.notification.hush.start.create_rule_steps.CreateRuleFragment
import com.revenuecat.purchases.CustomerInfo
import java.util.concurrent.CancellationException
import kotlinx.coroutines.launch
import app.accounts.resetAccountStateToUnauthenticated
import com.notification.hush.start.create_rule_steps.onNextClicked
import com.notification.hush.start.create_rule_steps.onFinishClicked

// Shared one-argument callback; [kind] selects which callback runs against [target].
@Suppress("UNCHECKED_CAST")
class CallbackAdapter(
    @JvmField val target: Any?,
    @JvmField val kind: Int,
) : Function1<Any?, Any?> {

    /**
     * Kinds 1, 3, 17, 25 and 26 return a Boolean and many others return Unit; any kind without its
     * own branch, including values above 28, falls to the else branch, which expects a
     * FragmentStateBinding target and a Set argument.
     */
    override fun invoke(p1: Any?): Any? = when (kind) {
        // Kinds 0, 5, 8, 9, 14, 21 and 24 all forward to handleError, which switches on kind
        // again; kind 24 lands in its else branch.
        0 -> { handleError(p1 as Throwable?); Unit }
        1 -> {
            val item = p1 as Map.Entry<*, *>
            val namesToRetain = target as Collection<String?>
            val v = item.value as View
            // A view with no transition name gives null, so it passes only if the target
            // collection itself contains null.
            namesToRetain.contains(ViewCompat.getTransitionName(v))
        }
        // Assigning value on a LiveData must happen on the main thread.
        2 -> { (target as MutableLiveData<Any?>).value = p1; Unit }
        3 -> isValidEntry(p1 as String?)
        4 -> {
            val entry = p1 as androidx.navigation.NavBackStackEntry
            val navigator = target as androidx.navigation.fragment.FragmentNavigator
            // Whatever the navigator's observer returns is passed back as this callback's result.
            navigator.fragmentViewObserver.invoke(entry)
        }
        5 -> { handleError(p1 as Throwable?); Unit }
        // Anyone holding the same BooleanRef sees true after the first call; later calls leave it
        // true.
        6 -> { (target as kotlin.jvm.internal.Ref.BooleanRef).element = true; Unit }
        7 -> { applyMonthLayout(p1 as ViewGroup); Unit }
        8 -> { handleError(p1 as Throwable?); Unit }
        9 -> { handleError(p1 as Throwable?); Unit }
        10 -> {
            // A null flag behaves like neither state: the button is disabled, layout is not
            // suppressed and the overlay listener is cleared.
            val wasPurchased = p1 as Boolean?
            val self = target as FragmentLicenseBinding
            self.actionButton.root.isEnabled = wasPurchased == false
            self.recyclerView.suppressLayout(wasPurchased == true)
            if (wasPurchased == true) self.overlay.setOnTouchListener(ScheduleTouchListener(0))
            else self.overlay.setOnTouchListener(null)
            Unit
        }
        // Kinds 11, 20 and 23 go to the String overload; kind 23 takes its else branch and writes
        // to a text view.
        11 -> { invoke(p1 as String?); Unit }
        12 -> {
            val self = target as AccountViewModel
            // The reset runs in the view model's scope, so it stops if the view model is cleared
            // first; this callback returns before it finishes.
            self.viewModelScope.launch { self.resetAccountStateToUnauthenticated() }
            Unit
        }
        13 -> {
            val self = p1 as LifecycleOwner
            // Each call registers another observer built from the target delegate on the
            // argument's lifecycle.
            self.lifecycle.addObserver(LifecycleDestroyObserver(target as FragmentViewBindingDelegate, 0))
            Unit
        }
        14 -> { handleError(p1 as Throwable?); Unit }
        // All four animations are copied, including the pop variants used when navigating back.
        15 -> { val dst = p1 as androidx.navigation.AnimBuilder; val src = target as NavigationAnimations
            dst.enter = src.enter; dst.popEnter = src.popEnter; dst.exit = src.exit; dst.popExit = src.popExit
            Unit }
        // Kinds 16 and 22 go to the List overload; kind 22 takes its else branch.
        16 -> { invoke(p1 as List<Any?>?); Unit }
        17 -> isValidEntry(p1 as String?)
        18 -> {
            val stepState = p1 as StepStateHolder
            // The argument becomes the target of a new kind-17 adapter, so that validator checks
            // entries against this particular step state.
            p3.a_2.F((target as PollVoteViewModel).pollState, CallbackAdapter(stepState, 17))
        }
        19 -> {
            val value = p1 as Float?
            val b = target as FragmentPropertiesBinding
            // The float is truncated toward zero, so 4.9 shows as 4; a null value clears the text.
            b.valueText.text = value?.toInt()?.toString()
            Unit
        }
        20 -> { invoke(p1 as String?); Unit }
        21 -> { handleError(p1 as Throwable?); Unit }
        22 -> { invoke(p1 as List<Any?>?); Unit }
        23 -> { invoke(p1 as String?); Unit }
        24 -> { handleError(p1 as Throwable?); Unit }
        25 -> {
            val other = p1 as RuleBlockingDate
            val current = target as RuleBlockingDate
            // Only the date is compared, so two entries with equal dates match whatever their
            // other fields hold.
            other.date == current.date
        }
        26 -> {
            val other = p1 as Contact
            val current = target as Contact
            // Only the photo URI is compared; other contact fields are ignored.
            other.photoUri == current.photoUri
        }
        27 -> {
            val savedWiFiNetworks = p1 as List<WiFiNetwork>
            val selected = target as Set<String>
            // The saved SSIDs and the target's selected names both feed the chained helpers below,
            // whose combined result is returned.
            val savedNames = savedWiFiNetworks.map { it.ssid }
            val comparator = x7.k_2.f2()
            e7.o_2.W1(KeyComparator(comparator, 1), e7.o_2.b2(e7.o_2.e2(e7.D_2.E1(selected, savedNames))))
        }
        28 -> {
            val state = p1 as RuleStepState
            // Starts at 0, so a state outside the four branches is treated as the first position:
            // back disabled and the continue label shown.
            var pos = 0
            m8.c_2.a.g("@@@")
            m8.c_2.a.a("createRuleState: $state")
            when (state) {
                is NoStepsComplete -> {
                    pos = state.position
                    val self = target as CreateRuleFragment
                    // With no steps complete the next button gets false and no click action.
                    self.setNextButtonState(false, null)
                }
                is StepTwoComplete -> {
                    pos = state.position
                    val self = target as CreateRuleFragment
                    // The flag is pos < 2, so position 1 gives true and position 2 gives false;
                    // the click action advances in both cases.
                    self.setNextButtonState(pos < 2) { self.onNextClicked() }
                }
                is StepThreeComplete -> {
                    pos = state.position
                    val self = target as CreateRuleFragment
                    // Same rule one step later: position 2 gives true, position 3 gives false.
                    self.setNextButtonState(pos < 3) { self.onNextClicked() }
                }
                is StepFourComplete -> {
                    pos = state.position
                    // Position 3 is the last step, so the click finishes the rule instead of
                    // advancing.
                    if (pos == 3) {
                        val self = target as CreateRuleFragment
                        self.setNextButtonState(true) { self.onFinishClicked() }
                    } else {
                        val self = target as CreateRuleFragment
                        self.setNextButtonState(true) { self.onNextClicked() }
                    }
                }
            }
            // Both labels switch only at position 3; everywhere else each one is the continue
            // string.
            val hintString = if (pos == 3) R.string.create_rule_hint_goal else R.string.action_continue
            val ctaRes = if (pos == 3) R.string.fab_tooltip_start_rule else R.string.action_continue
            val self = target as CreateRuleFragment
            // Back is usable only at positions 1 to 3; at 0 it is disabled and dimmed to 0.25.
            self.binding.backButton.alpha = if (pos in 1..3) 0.75f else 0.25f
            self.binding.backButton.isEnabled = pos in 1..3
            // The position is copied into a fresh IntRef now, so the back handler sees this
            // state's position rather than a later one.
            self.binding.backButton.setOnClickListener(app.clicks.ClickHandler(21, kotlin.jvm.internal.Ref.IntRef().also { it.element = pos }, self))
            // Editing shows hintString and creating shows ctaRes; at position 3, editing shows the
            // goal hint and creating shows the start-rule text.
            self.binding.nextButton.text = if (self.viewModel.isEditing) self.getString(hintString) else self.getString(ctaRes)
            Unit
        }
        else -> { val self = target as FragmentStateBinding; val labels = p1 as Set<*>?
            self.confirmButton.isEnabled = !labels.isNullOrEmpty()
            // Alpha follows the enabled flag: 1 with at least one label, 0.33 when the set is null
            // or empty.
            self.confirmButton.alpha = if (!labels.isNullOrEmpty()) 1f else 0.33f
            Unit }
    }

    /**
     * Kinds 11 and 20 write the text, null included, into view model fields; every other kind
     * writes it to a text view.
     */
    operator fun invoke(p1: String?) {
        when (kind) {
            11 -> {
                val self = target as AccountFragmentHolder
                self.viewModel.enteredText.value = p1
            }
            20 -> (target as SettingsViewModel).textInput.value = p1
            else -> (target as FragmentTextSourceBinding).textView.text = p1
        }
    }

    /**
     * Kind 16 submits the list to the adapter; every other kind toggles the second action button.
     */
    operator fun invoke(p1: List<Any?>?) {
        when (kind) {
            16 -> { val self = target as NotificationsAdapter; @Suppress("UNCHECKED_CAST") self.submitList(p1 as List<app.notifications.ListItem>?) }
            else -> {
                // Null and empty lists both disable the button and dim it to 0.2.
                val hasItems = !p1.isNullOrEmpty()
                val self = target as FragmentStateBinding2
                self.secondActionButton.isEnabled = hasItems
                self.secondActionButton.alpha = if (hasItems) 1f else 0.2f
            }
        }
    }

    /**
     * Kind 3 accepts a name only if the deep link does not already declare it as an argument.
     * Every other kind rejects an empty-rule target first, skipping the string check, and
     * otherwise needs a non-null, non-empty string.
     */
    fun isValidEntry(p1: String?): Boolean = when (kind) {
        3 -> {
            val deepLink = target as androidx.navigation.NavDeepLink
            p1 !in deepLink.argumentsNames
        }
        else -> (target as StepStateHolder) !is EmptyRuleOption && p1!!.isNotEmpty()
    }

    /**
     * Copies the calendar's month padding and margins onto a month container.
     */
    fun applyMonthLayout(root: ViewGroup) {
        val holder = target as com.kizitonwose.calendarview.CalendarView
        root.setPaddingRelative(
            holder.monthPaddingStart,
            holder.monthPaddingTop,
            holder.monthPaddingEnd,
            holder.monthPaddingBottom,
        )
        // Fresh wrap-content params replace whatever params root already had.
        val params = ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        params.bottomMargin = holder.monthMarginBottom
        params.topMargin = holder.monthMarginTop
        params.marginStart = holder.monthMarginStart
        params.marginEnd = holder.monthMarginEnd
        root.layoutParams = params
    }

    fun handleError(p1: Throwable?) {
        when (kind) {
            // A failure is recorded only when there is an error; the connection is then closed in
            // both cases.
            0 -> {
                if (p1 != null) {
                    (target as WorkerHolder).cache.tryUpdate(FailedState(p1))
                }
                val worker = target as WorkerHolder
                // Checking isInitialized first avoids creating the lazy connection just to close
                // it.
                if (worker.connectionDelegate.isInitialized()) {
                    worker.connectionDelegate.value.close()
                }
            }
            // No error requires the target future to be done already; a cancellation cancels the
            // target with interruption allowed.
            5 -> if (p1 == null) {
                require((target as com.google.common.util.concurrent.ListenableFuture<*>).isDone)
            } else if (p1 is CancellationException) {
                (target as com.google.common.util.concurrent.ListenableFuture<*>).cancel(true)
            } else {
                val future = (target as androidx.work.JobListenableFuture<*>).underlying
                // Other errors are unwrapped one level, so an exception wrapping an IOException
                // sets the IOException; an error with no cause is set as is.
                val cause = p1.cause
                future.setException(cause ?: p1)
            }
            // The error is ignored and the billing connection is ended.
            8 -> (target as BillingConnection).billingClient.endConnection()
            9 -> m8.c_2.a.c("Could not get raw customer info for customerInfo=${target as CustomerInfo}", arrayOf<Any>(), p1)
            // The error is ignored; only a fixed toast is shown.
            14 -> (target as Context).showToast(R.string.onboarding_error_dialog_error)
            21 -> {
                val self = target as ImportExportFragment
                // The error text is not shown; a fixed string resource is passed to showMessage
                // instead.
                val message = self.getString(2132017418)
                self.showMessage(message, true)
            }
            else -> (target as PrivacyPolicyFragment).showSnackbar(
                message = "Could not open website. Go to https://www.sample-apps.example/privacy",
            )
        }
    }
}
