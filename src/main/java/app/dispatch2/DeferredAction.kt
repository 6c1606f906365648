/*
 * Runs one of four zero-argument actions picked by kind, casting four untyped slots to what that
 * action needs. invoke always hands off to runAction and returns Unit. Kind 0 starts a
 * controllable delayed transition, kind 1 enqueues named work on the calling thread, and kind 2
 * sends a text message for a subscription. Any other kind links one word in a permissions footer.
 */
package app.dispatch2

import android.content.Context
import android.telephony.SmsManager
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.util.Log
import android.view.ViewGroup
import androidx.transition.Transition
import androidx.transition.TransitionManager

import app.blocking.DeviceUtils
import app.permissions.ContactsPermissionFragment
import app.permissions.LinkSpan
import com.notification.hush.blocking_service.CallBlockingService
import androidx.work.impl.utils.EnqueueRunnable
import kotlin.jvm.internal.Ref
import androidx.work.WorkRequest
import androidx.work.ExistingWorkPolicy
import androidx.work.impl.WorkManagerImpl
import X1.J_2
import androidx.work.impl.OperationImpl
import androidx.work.impl.WorkContinuationImpl

/**
 * Zero-argument action whose work is selected by [kind].
 */
internal class DeferredAction(
    val primary: Any?,
    val secondary: Any?,
    val tertiary: Any?,
    val quaternary: Any?,
    val kind: Int
) : kotlin.jvm.internal.Lambda<Any?>(0),
        () -> Any? {
    /**
     * Every kind, including negative kinds and kinds above 3, goes through runAction.
     */
    override fun invoke(): Any? {
        return when (kind) {
            else -> {
                runAction()
            }
        }

    }

    fun runAction() {
        when (kind) {
            0 -> {
                val effect = primary as TransitionEffect
                val container = secondary as ViewGroup
                // The controller is stored on the effect before the null check, so it is already
                // null when the exception is thrown; the seekCancel result is passed back through
                // the shared ObjectRef.
                val transition = TransitionManager.controlDelayedTransition(container, tertiary as Transition)
                effect.controller = transition
                if (transition == null) throw IllegalStateException(
                    "Unable to start transition $tertiary for container $container."
                )
                (quaternary as Ref.ObjectRef<Any?>).element = effect.seekCancel(container)
                if (Log.isLoggable("FragmentManager", Log.VERBOSE)) {
                    Log.v("FragmentManager", "Started executing operations from ${effect.firstOut} to ${effect.lastIn}")
                }
            }
            1 -> {
                // The continuation is named by tertiary and uses KEEP, so unfinished work with
                // that name already present keeps the new work from being added; run executes on
                // the calling thread and reports through the given OperationImpl.
                val requests = J_2.x0(primary as WorkRequest)
                EnqueueRunnable(
                    WorkContinuationImpl(
                        secondary as WorkManagerImpl,
                        tertiary as String,
                        ExistingWorkPolicy.KEEP,
                        requests
                    ),
                    quaternary as OperationImpl
                ).run()
            }

            // On Android S and later the SmsManager comes from the service's system service, bound
            // to the subscription; earlier versions use the static per-subscription factory.
            // Passing null for the service centre and the intents means the default centre and no
            // sent or delivery callbacks.
            2 -> {
                (if (DeviceUtils.isAtLeastS()) {
                    (primary as CallBlockingService).applicationContext.getSystemService(
                        SmsManager::class.java)!!.createForSubscriptionId(secondary as Int)
                } else SmsManager.getSmsManagerForSubscriptionId(
                    (secondary as Int)
                )).sendTextMessage(
                    tertiary as String /*destinationAddress*/,
                    null /*scAddress*/,
                    quaternary as String /*message*/,
                    null,
                    null,
                )
                m8.c_2.a.g("~!")
                m8.c_2.a.a(
                    (tertiary).let { "sms send to $it msg=${(quaternary)}" }
                )
            }
            else -> {
                // Links the first occurrence of the given word, or shows the plain text if it is missing.
                val text = primary as String
                val builder = SpannableStringBuilder(text)
                val span = LinkSpan(
                    quaternary as Context,
                    1
                )
                val word = secondary as String
                // indexOf is case-sensitive and finds only the first match: in "Read our privacy
                // policy" the word "privacy" spans 9 to 16.
                val start = text.indexOf(word)
                if (start != -1) {
                    builder.setSpan(
                        span,
                        start,
                        word.length + start,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    (tertiary as ContactsPermissionFragment).binding.footerText.text =
                        builder
                    tertiary.binding.footerText.movementMethod =
                        LinkMovementMethod.getInstance()
                } else {
                    // When the word is missing, the footer shows the unstyled text and no movement
                    // method is set.
                    m8.c_2.a
                        .d(Throwable("Could not find privacy policy word to highlight"))
                    (tertiary as ContactsPermissionFragment).binding.footerText.text =
                        text
                }
            }
        }
    }


}
