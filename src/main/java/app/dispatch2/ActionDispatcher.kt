/*
 * Runs one of several unrelated zero-argument actions picked by kind, casting three untyped slots
 * to whatever that action needs. invoke sends kinds 0 to 3 through runAction, which starts a
 * delayed transition, marks navigation back-stack entries complete, links text on a permissions
 * screen, or reconfigures a calendar, and then returns Unit. Any other kind returns the list from
 * certificateChain. The file-level suppression lets the code compile against members that are
 * otherwise not visible to it.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.dispatch2

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.util.Log
import android.view.ViewGroup

import com.kizitonwose.calendarview.CalendarView
import com.notification.hush.start.create_rule_steps.activation.calendar_dates.CalendarDatesFragment

import app.permissions.ContactsPermissionFragment
import app.permissions.LinkSpan

import java.security.cert.Certificate
import java.security.cert.X509Certificate
import java.time.YearMonth

import okhttp3.CertificatePinner
import okhttp3.Handshake
import okhttp3.Address
import androidx.navigation.NavigatorState
import com.kizitonwose.calendarview.model.InDateStyle
import com.kizitonwose.calendarview.model.OutDateStyle

/**
 * Zero-argument action whose work is selected by [kind].
 */
@Suppress("LocalVariableName", "PropertyName", "FunctionName", "ClassName", "EnumEntryName")
internal class ActionDispatcher(
    val primary: Any?,
    val secondary: Any?,
    val tertiary: Any?,
    val kind: Int
) : kotlin.jvm.internal.Lambda<Any?>(0),
        () -> Any? {

    /**
     * Each branch casts the slots it uses, so a slot of the wrong type throws ClassCastException;
     * kind 3 and any unmatched kind reach the calendar branch.
     */
    fun runAction() {
        when (kind) {
            0 -> {
                (primary as androidx.fragment.app.DefaultSpecialEffectsController.TransitionEffect).transitionImpl.beginDelayedTransition(
                    secondary as ViewGroup,
                    tertiary
                )
            }
            1 -> {
                val state = secondary as NavigatorState
                // Every entry on the back stack is marked complete, and the message is written
                // only when verbose logging is enabled for the FragmentManager tag.
                for (entry in state.backStack.value as Iterable<androidx.navigation.NavBackStackEntry>) {
                    if (Log.isLoggable("FragmentManager", Log.VERBOSE)) {
                        Log.v(
                            "FragmentNavigator",
                            "Marking transition complete for entry $entry due to fragment $tertiary viewmodel being cleared"
                        )
                    }
                    state.markTransitionComplete(entry)
                }
            }
            2 -> {
                // Links the text between the first "(" and the last ")".
                SpannableStringBuilder(primary as String).apply {
                    // Worked example: for "Call (555)" the start is 5 + 1 = 6 and the end is 9, so
                    // only "555" gets the span; with no "(" the start becomes -1 + 1 = 0.
                    setSpan(
                        LinkSpan(
                            tertiary as Context,
                            0
                        ),
                        indexOfFirst { it.toString() == "(" } + 1,
                        indexOfLast { it.toString() == ")" },
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE,
                    )
                }.also {
                    (secondary as ContactsPermissionFragment).binding.subtitleText.text = it
                    // Without LinkMovementMethod the span would show but taps would not reach the
                    // LinkSpan.
                    secondary.binding.subtitleText.movementMethod =
                        LinkMovementMethod.getInstance()
                }
            }
            else -> {
                (primary as com.kizitonwose.calendarview.CalendarView).let {
                    val inDateStyle = InDateStyle.ALL_MONTHS
                    val outDateStyle = OutDateStyle.END_OF_ROW
                    it.stopScroll()
                    // The flag stays raised while the styles, row count and boundaries are written
                    // and is cleared before notifyCalendarChanged, so that call applies those
                    // changes together.
                    it.internalConfigUpdate = true
                    it.inDateStyle = inDateStyle
                    it.outDateStyle = outDateStyle
                    it.maxRowCount = 6
                    it.hasBoundaries = true
                    it.internalConfigUpdate = false
                    it.notifyCalendarChanged()
                    // The scroll comes after the refresh; postValue may be called off the main
                    // thread and delivers false to calendarToggle later.
                    it.scrollToMonth(secondary as YearMonth)
                    tertiary as CalendarDatesFragment
                    tertiary.viewModel.calendarToggle.postValue(
                        false
                    )
                }
            }
        }
    }

    /**
     * Negative kinds and kinds 4 and above return the certificate list.
     */
    override fun invoke(): Any? {
        return when (kind) {
            0, 1, 2, 3 -> {
                runAction()
                Unit
            }
            4 -> certificateChain()
            else -> certificateChain()
        }

    }

    fun certificateChain(): List<*> {
        return when (kind) {
            4 -> {
                // With no cleaner on the pinner the given list is used unchanged; either way each
                // entry is cast to X509Certificate, so a non-X.509 entry throws.
                val cleaner = (primary as CertificatePinner).certificateChainCleaner
                val chain = if (cleaner != null) {
                    cleaner.clean(
                        secondary as List<Certificate>,
                        tertiary as String
                    )
                } else {
                    secondary as List<Certificate>
                }
                chain.map { it as X509Certificate }
            }
            else -> {
                // The !! throws NullPointerException when the pinner has no cleaner; the
                // handshake's peer certificates are cleaned against the address host name.
                val cleaner = (primary as CertificatePinner).certificateChainCleaner!!
                val peerCertificates = (secondary as Handshake).peerCertificates
                cleaner.clean(
                    peerCertificates,
                    (tertiary as Address).url.host
                )
            }
        }
    }
}
