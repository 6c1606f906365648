/*
 * Runs one of many unrelated operations chosen by the integer kind, reading its inputs from the
 * untyped first and second slots and casting them to the types that kind expects. A caller must
 * pair each kind with matching arguments, or invoke throws ClassCastException. invoke returns a
 * value for the value-producing kinds: a datastore file, formatted text, a percentage, a
 * comparison, serialization descriptors and name tables. It sends the side-effect kinds through
 * performAction, which yields Unit. Kinds 6 and 8 write directly to the shared SessionState, and
 * the Rule constructor fixes kind 18.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.support

import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.graphics.PorterDuff
import android.graphics.drawable.BitmapDrawable
import android.net.ConnectivityManager
import android.service.notification.StatusBarNotification
import android.telephony.SubscriptionInfo
import android.text.format.DateFormat
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.actions.DescriptorAction
import app.compat.Checks
import androidx.work.impl.constraints.controllers.ConstraintController as TrackerController
import androidx.work.impl.constraints.ConstraintListener
import androidx.datastore.preferences.PreferenceDataStoreSingletonDelegate as PreferencesDelegate
import app.coroutines.runInScope
import app.hush.state.AppWithUserPlus
import app.hush.state.LicenseState
import telecom.ThemeUtils
import app.hush.state.NoValidLicense
import app.hush.newversion.NewVersionBottomSheet as RuleDialog
import app.fetch.RemoteFetchTask
import kotlinresults.AppUtils.launchInFragment as launchInView
import kotlinx.serialization.json.JsonNames
import kotlinx.serialization.json.Json as NameOptions
import app.jsonnames.NameMaps
import app.license.ui.LicenseFragmentAction as LicenseAction
import app.observe.DetachSourceTask
import app.observe.SourceHandle
import app.observe.SourceObserver
import app.observers.SettingsObserver
import app.hush.transfer.ImportExportFragment as ResultHost
import app.polymorphic.PolymorphicDescriptorAction
import app.polymorphic.PolymorphicHolder
import app.serialization.CacheEntry
import app.serialization.EnumHolder
import app.serialization.EnumTypeDescriptor
import app.serialization.QueryRef
import app.di.CrashKeys as Constants
import app.state.NetworkListener
import app.state.NetworkMonitor
import app.state.SessionState
import app.sync.RemoteSource
import app.tasks.PendingRunnable
import app.telephony.TelephonyUtils
import app.transitions.TransitionStep
import app.util.Features
import app.blocking.HushUtils
import telecom.navigateTo
import app.util.showBanner
import app.applist.AppForExport as AppOption
import com.notification.hush.start.RuleViewModel
import app.viewmodel.StartLicenseTask
import com.notification.hush.R
import com.notification.hush.blocking_service.DeeplinkActivity
import com.notification.hush.blocking_service.NotificationBlockingService
import com.notification.hush.license.LicenseFragment
import com.notification.hush.models.Rule
import com.notification.hush.rules.RulesFragment
import com.notification.hush.start.StartFragment
import com.revenuecat.purchases.CustomerInfo
import java.io.File
import java.math.BigDecimal
import java.text.NumberFormat
import java.time.Instant
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Lambda
import kotlin.math.abs
import kotlin.math.ceil
import kotlin.reflect.KClass
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.descriptors.PolymorphicKind
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.StructureKind
import kotlinx.serialization.descriptors.buildSerialDescriptor
import timber.log.Timber

@OptIn(DelicateCoroutinesApi::class, InternalSerializationApi::class, ExperimentalSerializationApi::class)
class DeferredAction(
    @JvmField val kind: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?,
) : Lambda<Any?>(0), Function0<Any?> {
    /**
     * Builds kind 18, so invoke formats the rule's timer text; the context goes into first and the
     * rule into second.
     */
    constructor(rule: Rule, context: Context) : this(18, context, rule)

    override fun invoke(): Any? = when (kind) {
        0 -> {
            val context = first as Context
            val name = (second as PreferencesDelegate).name
            // Example: a delegate named settings resolves to datastore/settings.preferences_pb
            // under the application context's filesDir; the File is only described, not created or
            // read.
            File(context.applicationContext.filesDir, "datastore/$name.preferences_pb")
        }
        // Every kind listed here returns Unit; kind 21 has no branch of its own in performAction,
        // so it lands in the toast branch.
        1, 2, 3, 4, 5, 6, 7, 8, 9, 12, 13, 14, 16, 17, 20, 21 -> performAction()
        18 -> describeTimestamp()
        10 -> calculatePercentage(first as Long, second as Long)
        11 -> describeSubscriberNumber()
        15 -> describeAmount()
        // True only when the first time is strictly after the install date; an equal instant gives
        // false.
        22 -> (first as ZonedDateTime).isAfter((second as NoValidLicense).installDate)
        19 -> appOptions()
        // Hands a RemoteFetchTask over the given source to runInScope in GlobalScope with the
        // given coroutine context, so the work is not bound to any caller's lifecycle.
        23 -> runInScope(GlobalScope, first as CoroutineContext, false, RemoteFetchTask(second as RemoteSource, null))
        24 -> createPrivateDataClassDescriptor(first as String, second as PolymorphicHolder)
        25 -> {
            // The QueryRef's factory builds a serializer for the given class, and the result is
            // wrapped in a CacheEntry.
            val serializer = (first as QueryRef).factory.invoke(second as KClass<*>)
            CacheEntry(serializer)
        }
        26 -> createEnumDescriptor(first as EnumHolder, second as String)
        27 -> createInternalClassDescriptor(first as String, second as EnumHolder)
        // Kind 28 builds the alternate-name table; any kind not matched above falls through to
        // elementNames, with first as the descriptor.
        28 -> namesMap(first as SerialDescriptor, second as NameOptions)
        else -> elementNames(first as SerialDescriptor)
    }

    /**
     * Distance between the two values as a share of total, rounded up: total 3 and current 2 give
     * 1/3*100 = 33.3, so 34; total 200 and current 150 give 25. A total of 0 divides by zero in
     * Double, giving NaN (then 0) or Infinity (then Int.MAX_VALUE).
     */
    private fun calculatePercentage(total: Long, current: Long): Int =
        ceil(abs(total - current).toDouble() / total * 100).toInt()

    private fun describeSubscriberNumber(): String {
        val ctx = first as Context
        val info = second as SubscriptionInfo
        // Reads the phone number for this subscription's id through the subscriber manager
        // obtained from the context.
        return TelephonyUtils.getSubscriberManager(ctx).getPhoneNumber(info.subscriptionId)
    }

    private fun describeAmount(): String {
        // The result follows whatever locale, currency and rounding rules the supplied
        // NumberFormat carries.
        return (first as NumberFormat).format(second as BigDecimal)
    }

    private fun describeTimestamp(): String {
        val context = first as Context
        val rule = second as Rule
        val timerMs = rule.timerEndEpochMs
        // A rule with no timer end produces an empty string.
        if (timerMs == null) {
            return ""
        }

        val instant = Instant.ofEpochMilli(timerMs)
        // The epoch millisecond value is placed in the device's current time zone before
        // formatting.
        val date = ZonedDateTime.ofInstant(instant, ZoneId.systemDefault())

        val is24HourFormat = DateFormat.is24HourFormat(context)
        // Follows the user's clock setting: 14:05 in 24-hour mode shows as 02:05 PM otherwise.
        val hhMM = if (is24HourFormat) "HH:mm" else "hh:mm a"

        // The full weekday name leads, as in Monday, 14:05; the formatter takes day and marker
        // names from the default locale.
        val dateFormat = "EEEE, $hhMM"

        val formatter = DateTimeFormatter.ofPattern(dateFormat)
        val formattedDate = formatter.format(date)

        val resId = if (rule.isEnabled) {
            R.string.timer_text_enabled
        } else {
            R.string.timer_text_disabled
        }

        // The enabled or disabled string gets the rule name and the formatted date as its two
        // format arguments.
        return context.getString(resId, rule.name, formattedDate)
    }

    // Apps of user 0 named in the list and not yet selected, followed by a tinted "more" entry.
    private fun appOptions(): List<AppOption> {
        val viewModel = first as RuleViewModel
        val names = second as List<String>
        // A null app list counts as empty, which leaves only the extra entry. An app must match a
        // listed package, must still be installed and must belong to user id 0.
        val matching = (viewModel.allApps.value ?: emptyList()).filter { entry ->
            names.any { it == entry.appWithUser.packageName } && !entry.isUninstalled && entry.appWithUser.userId == 0
        }
        val context = viewModel.context
        // Each icon bitmap is wrapped in a BitmapDrawable that uses the context's resources for
        // density.
        val options = matching.map { entry ->
            AppOption(entry.appWithUser.appName, entry.appWithUser.packageName, BitmapDrawable(context.resources, entry.icon))
        }.toMutableList()
        val icon = ContextCompat.getDrawable(context, 2131231518)
        // SRC_IN keeps the icon's shape but fills it with the color; a missing drawable leaves the
        // icon null.
        icon?.setColorFilter(ContextCompat.getColor(context, 2131099784), PorterDuff.Mode.SRC_IN)
        // The extra entry always goes last and uses Constants.appPackageName as its package.
        options.add(AppOption(context.getString(2132017851), Constants.appPackageName, icon))
        return options.toList()
    }

    /**
     * Side-effect kinds. Any kind not matched here, including 21, shows the toast.
     */
    fun performAction() {
        when (kind) {
            1 -> {
                // The verbose message is logged only when verbose logging is enabled for the
                // FragmentManager tag.
                if (Log.isLoggable("FragmentManager", Log.VERBOSE)) {
                    Log.v("FragmentManager", "Animating to start")
                }
                val step = first as TransitionStep
                val handler = step.transitionHandler
                // The step must already hold a controller; a null one throws before any animation
                // starts.
                val controller = step.controller!!
                val container = second as ViewGroup
                handler.animateToStart(controller, PendingRunnable(5, step, container))
            }
            // Main.immediate runs the detach at once when already on the main thread, instead of
            // posting it.
            2 -> GlobalScope.launch(
                Dispatchers.Main.immediate,
                block = DetachSourceTask(first as SourceHandle, second as SourceObserver, null),
            )
            3 -> {
                val tracker = (first as TrackerController<Any?>).tracker
                val listener = second as ConstraintListener<Any?>
                // Holding the tracker's lock keeps the removal and the emptiness check together
                // against other threads changing the listener list.
                synchronized(tracker.lock) {
                    // Tracking stops only when this call actually removed the listener and left
                    // none; removing a listener that is not registered changes nothing.
                    if (tracker.listeners.remove(listener) && tracker.listeners.isEmpty()) {
                        tracker.stopTracking()
                    }
                }
            }
            4 -> (first as ContentResolver).unregisterContentObserver(second as SettingsObserver)
            5 -> (first as DeeplinkActivity).startActivity(second as Intent)
            6 -> {
                // Early check only; the timestamp is read again below, because it is a shared
                // mutable value that may change in between.
                if (Features.isActive() && SessionState.lastDeeplinkAt != null) {
                    val notification = first as StatusBarNotification
                    val packageName = notification.packageName
                    val service = second as NotificationBlockingService
                    // Only notifications posted by this app's own package are considered.
                    if (packageName == service.packageName) {
                        val now = System.currentTimeMillis()
                        val deeplinkAt = SessionState.lastDeeplinkAt
                        if (deeplinkAt != null) {
                            // Example: a deeplink at 1000 ms and now at 3000 ms give 2000, below
                            // 2500, so the notification is cancelled and the timestamp cleared; at
                            // 4000 ms it is kept and the timestamp stays set.
                            val elapsed = now - deeplinkAt
                            // Timber.tag applies only to the next log call, the debug line below.
                            Timber.tag("%%%")
                            Timber.d("postTime: $elapsed")
                            // Drop the notification the app itself posted right after opening a deeplink.
                            if (elapsed < 2500L) {
                                service.cancelNotification(notification.key)
                                SessionState.lastDeeplinkAt = null
                            }
                        }
                    }
                }
            }
            7 -> {
                val context = (first as NetworkMonitor).context
                // The connectivity service is asserted non-null before the callback is
                // unregistered.
                val connectivityManager = context.applicationContext.getSystemService(ConnectivityManager::class.java)!!
                connectivityManager.unregisterNetworkCallback(second as NetworkListener)
            }
            8 -> {
                val info = first as CustomerInfo
                val fragment = second as LicenseFragment
                // The RevenueCat customer info is mapped to the app's license using the fragment's
                // espManager. Then the purchasing flag, the shared license, the restoring flag and
                // navigation follow, in that order.
                val license = HushUtils.mapToHushLicense(info, fragment.espManager)
                fragment.viewModel.setPurchasing(false)
                SessionState.updateLicense(license)
                fragment.viewModel.setRestoring(false)
                fragment.navigateTo(2131362931)
            }
            9 -> {
                val daysLeft = first as Int?
                val fragment = second as LicenseFragment
                // A null day count selects the string without arguments; otherwise the count fills
                // that string's format argument.
                val message = if (daysLeft == null) {
                    fragment.getString(2132018022)
                } else {
                    fragment.getString(2132018021, daysLeft)
                }
                val guideline = fragment.binding.guidelineBalloon
                val color = ContextCompat.getColor(fragment.requireContext(), 2131099788)
                val owner = fragment.viewLifecycleOwner
                // The guideline must be non-null. The returned banner is stored on the fragment,
                // and its action is LicenseAction of kind 10 over the fragment.
                fragment.snackbar = showBanner(
                    guideline!!,
                    iconRes = 2131231475,
                    lines = 1,
                    backgroundColor = color,
                    duration = -2,
                    lifecycleOwner = owner,
                    text = message,
                    onAction = LicenseAction(fragment, 10),
                )
            }
            // Kinds 12 to 14 only attach the given listener to the given view, replacing any
            // listener set before.
            12 -> (first as CompoundButton).setOnCheckedChangeListener(second as CompoundButton.OnCheckedChangeListener)
            13 -> (first as TextView).setOnEditorActionListener(second as TextView.OnEditorActionListener)
            14 -> (first as View).setOnFocusChangeListener(second as View.OnFocusChangeListener)
            // The dialog is shown in the parent fragment manager, with second as its tag.
            16 -> RuleDialog().show((first as RulesFragment).parentFragmentManager, second as String)
            17 -> {
                val host = first as ResultHost
                // The result comes back under the host's requestCode.
                host.startActivityForResult(second as Intent, host.requestCode)
            }
            20 -> {
                val license = first as LicenseState?
                if (license != null) {
                    val fragment = second as StartFragment
                    launchInView(fragment, StartLicenseTask(license, fragment, null))
                }
            }
            else -> {
                val context = first as Context
                // The app name fills the toast string's format argument.
                ThemeUtils.showToast(context, 2132017420, (second as AppWithUserPlus).appWithUser.appName)
            }
        }
    }

    private fun createPrivateDataClassDescriptor(name: String, holder: PolymorphicHolder): SerialDescriptor =
        buildSerialDescriptor(name, PolymorphicKind.SEALED, builder = PolymorphicDescriptorAction(holder, 1))

    private fun createEnumDescriptor(holder: EnumHolder, serialName: String): SerialDescriptor {
        // An overridden descriptor wins and is returned as it is.
        val overridden = holder.overriddenDescriptor
        if (overridden != null) {
            return overridden
        }
        val values = holder.values
        val descriptor = EnumTypeDescriptor(serialName, values.size)
        // One element per enum value, in the order values lists them, named by each value's name.
        for (value in values) {
            descriptor.addElement(value.name, false)
        }
        return descriptor
    }

    private fun createInternalClassDescriptor(name: String, holder: EnumHolder): SerialDescriptor =
        buildSerialDescriptor(name, StructureKind.OBJECT, builder = DescriptorAction(holder, 22))

    private fun namesMap(descriptor: SerialDescriptor, options: NameOptions): Map<String, Int> {
        val map = LinkedHashMap<String, Int>()
        // Lowercasing applies only to enum descriptors, and only when case-insensitive enum
        // decoding is on.
        val lowercase = options.configuration.decodeEnumsCaseInsensitive && descriptor.kind == SerialKind.ENUM
        NameMaps.checkNamingStrategy(descriptor, options)
        for (i in 0 until descriptor.elementsCount) {
            // Names come from one JsonNames annotation; an element with none or several adds no
            // alternate names here.
            descriptor.getElementAnnotations(i).filterIsInstance<JsonNames>().singleOrNull()?.names?.forEach { name ->
                NameMaps.putOrThrow(map, descriptor, if (lowercase) name.lowercase() else name, i)
            }
            // The element's own name enters only in lowercase mode. Example: enum element Red at
            // index 0 with JsonNames crimson gives crimson and red, both mapping to 0; without the
            // option the table holds only crimson.
            val nameToPut = if (lowercase) descriptor.getElementName(i).lowercase() else null
            if (nameToPut != null) {
                NameMaps.putOrThrow(map, descriptor, nameToPut, i)
            }
        }
        // An empty table is returned as the shared emptyMap rather than the empty LinkedHashMap.
        return if (map.isEmpty()) emptyMap() else map
    }

    private fun elementNames(descriptor: SerialDescriptor): Array<String?> {
        val count = descriptor.elementsCount
        // The array's length equals the element count, so a descriptor with no elements yields an
        // empty array.
        val names = arrayOfNulls<String>(count)
        if (count > 0) {
            descriptor.getElementName(0)
            Checks.unsupported(second)
            throw NullPointerException()
        }
        return names
    }
}
