/*
 * Collects the app's small Android helpers in one object, with top-level extension forms at the
 * end that only forward to it. Colour lookups pass each attribute number through a fixed map to
 * the real theme attribute before Material resolves it, so all the colour aliases share one path.
 * Service getters cast the system service, permission checks go through ContextCompat, and
 * simCards joins subscription, telephony and telecom data into one record per active subscription.
 * The view helpers tie listeners and animations to a LifecycleOwner: they remove listeners on
 * destroy and skip animation while the owner is below STARTED.
 */
package telecom

import android.Manifest
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.app.Activity
import android.app.AlarmManager
import android.app.NotificationManager
import android.app.role.RoleManager
import android.content.Context
import android.content.Intent
import android.content.pm.LauncherApps
import android.content.pm.PackageManager
import android.media.AudioManager
import android.net.Uri
import android.os.Build
import android.os.PowerManager
import android.telecom.TelecomManager
import android.telephony.SubscriptionManager
import android.telephony.TelephonyManager
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import android.widget.Toast
import androidx.annotation.StringRes
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import app.hush.state.SimInfo
import com.google.android.material.color.MaterialColors
import com.google.android.material.slider.Slider
import com.google.android.material.snackbar.Snackbar
import com.notification.hush.R
import com.notification.hush.models.SIMAccount
import io.ktor.client.call.HttpClientCall
import io.ktor.client.call.save
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.isActive
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * Holds no mutable state; each call reads its inputs and asks Android for services afresh.
 */
object ThemeUtils {

    // Theme colours

    /**
     * The theme attributes that the code names by number (0x7f04....). Debian's aapt gives
     * attributes numbers of type 0x01, so each of these is read as the attribute its callers mean.
     */
    private val attrsByNumber: Map<Int, Int> = mapOf(
        0x7f04009a to R.attr.colorErrorContainer, // ripple of a missing permission row
        0x7f04014d to R.attr.colorError, // missing permission icon, no licence, error snackbars
        0x7f04014f to R.attr.colorOnBackground, // unselected day chips
        0x7f040154 to R.attr.colorOnPrimary, // text and icon on a primary card
        0x7f040159 to R.attr.colorOnSecondary, // text of a selected calendar day
        0x7f04015d to R.attr.colorOnSurface, // menu text and icons, plain card text
        0x7f040166 to R.attr.colorPrimary, // links, active states, focused strokes
        0x7f04016f to R.attr.colorSecondary, // snackbar icons, selected strokes and text
        0x7f040174 to R.attr.colorSurface, // card and menu backgrounds
        0x7f0401e8 to R.attr.colorOutlineVariant, // days that cannot be picked
        0x7f0401f2 to R.attr.colorOutline, // unselected strokes, menu dividers
        0x7f04020f to R.attr.elevationOverlayAccentColor,
        0x7f040210 to R.attr.elevationOverlayColor,
        0x7f040211 to R.attr.elevationOverlayEnabled,
        0x7f0402a6 to R.attr.colorOnSurfaceVariant, // hint of the SMS text
        0x7f0402ad to R.attr.colorOnSecondaryContainer, // a contact's initial
        0x7f0402b8 to R.attr.colorControlNormal, // icons of the More menu and the support topics
        0x7f040476 to R.attr.colorPrimary, // granted permission icon
        0x7f0404c8 to R.attr.colorPrimaryInverse, // snackbar action text
        0x7f0404cb to R.attr.colorOnSurfaceInverse, // snackbar icon
        0x7f0404eb to R.attr.state_liftable,
        0x7f0404ec to R.attr.state_lifted,
        0x7f0405c6 to R.attr.colorTertiary, // version icon, paid licence
    )

    /** The theme attribute that [attr] names: its entry above, else [attr] itself. */
    @JvmStatic
    fun attr(attr: Int): Int = attrsByNumber[attr] ?: attr

    /** The colour that the theme attribute [attr] resolves to; transparent when it is not set. */
    @JvmStatic
    fun getThemeColor(context: Context, attr: Int): Int =
        MaterialColors.getColor(context, attr(attr), 0)

    /**
     * Every colour alias from here to colorAttribute forwards to getThemeColor and takes the same
     * path. The number is looked up in attrsByNumber: the keys 0x7f040166 and 0x7f040476 both
     * become R.attr.colorPrimary, and any number that is not a key is used as given. Material's
     * resolver then returns 0, fully transparent, when the theme leaves that attribute unset.
     */
    @JvmStatic
    fun resolveColor(context: Context, attr: Int): Int = getThemeColor(context, attr)

    @JvmStatic
    fun resolveThemeColor(context: Context, attr: Int): Int = getThemeColor(context, attr)

    @JvmStatic
    fun resolveThemeAttr(context: Context, attr: Int): Int = getThemeColor(context, attr)

    @JvmStatic
    fun resolveColorAttribute(context: Context, attr: Int): Int = getThemeColor(context, attr)

    @JvmStatic
    fun resolveAttr(context: Context, attr: Int): Int = getThemeColor(context, attr)

    @JvmStatic
    fun getColorFromAttr(context: Context, attr: Int): Int = getThemeColor(context, attr)

    @JvmStatic
    fun colorFromAttr(context: Context, attr: Int): Int = getThemeColor(context, attr)

    /**
     * Last of the colour aliases; a change to getThemeColor's map or fallback changes all of them,
     * and the extension forms at the end of the file, at once.
     */
    @JvmStatic
    fun colorAttribute(context: Context, attr: Int): Int = getThemeColor(context, attr)

    /** The dimension [dimenRes] in whole pixels. */
    @JvmStatic
    fun getDimension(context: Context, dimenRes: Int): Int =
        context.resources.getDimensionPixelSize(dimenRes)

    // System services

    @JvmStatic
    fun notificationManager(context: Context): NotificationManager =
        context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

    /**
     * Alias of notificationManager. Like the other cast-based getters, it asks the context on each
     * call, and the non-null cast throws if the context returns null for that service name.
     */
    @JvmStatic
    fun getNotificationManager(context: Context): NotificationManager = notificationManager(context)

    /**
     * Wraps the context in the AndroidX compat manager, whose calls also work on older platform
     * levels that lack some NotificationManager methods.
     */
    @JvmStatic
    fun getNotificationManagerCompat(context: Context): NotificationManagerCompat =
        NotificationManagerCompat.from(context)

    @JvmStatic
    fun getAudioManager(context: Context): AudioManager =
        context.getSystemService(Context.AUDIO_SERVICE) as AudioManager

    /**
     * The default-subscription manager; simCards derives one manager per SIM from it with
     * createForSubscriptionId.
     */
    @JvmStatic
    fun telephonyManager(context: Context): TelephonyManager =
        context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager

    @JvmStatic
    fun getTelephonyManager(context: Context): TelephonyManager = telephonyManager(context)

    /**
     * simCards reads this service's call-capable phone accounts to find each SIM's account handle.
     */
    @JvmStatic
    fun telecomManager(context: Context): TelecomManager =
        context.getSystemService(Context.TELECOM_SERVICE) as TelecomManager

    @JvmStatic
    fun getTelecomManager(context: Context): TelecomManager = telecomManager(context)

    /**
     * Needs Android 10 (API 29) or later, where the role service exists.
     */
    @JvmStatic
    fun getRoleManager(context: Context): RoleManager =
        context.getSystemService(Context.ROLE_SERVICE) as RoleManager

    @JvmStatic
    fun powerManager(context: Context): PowerManager =
        context.getSystemService(Context.POWER_SERVICE) as PowerManager

    @JvmStatic
    fun getPowerManager(context: Context): PowerManager = powerManager(context)

    @JvmStatic
    fun alarmManager(context: Context): AlarmManager =
        context.getSystemService(Context.ALARM_SERVICE) as AlarmManager

    /**
     * LauncherApps lists launcher activities across the device's user profiles.
     */
    @JvmStatic
    fun launcherApps(context: Context): LauncherApps =
        context.getSystemService(Context.LAUNCHER_APPS_SERVICE) as LauncherApps

    @JvmStatic
    fun getLauncherApps(context: Context): LauncherApps = launcherApps(context)

    // Permissions and device

    @JvmStatic
    fun hasPermission(context: Context, permission: String): Boolean =
        ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED

    @JvmStatic
    fun isPermissionGranted(context: Context, permission: String): Boolean = hasPermission(context, permission)

    /**
     * True only when each named permission is granted; with no names, all over an empty array
     * gives true.
     */
    @JvmStatic
    fun hasPermissions(context: Context, vararg permissions: String): Boolean =
        permissions.all { hasPermission(context, it) }

    /**
     * Both the phone-state and the phone-numbers grants are needed; either one alone gives false.
     */
    @JvmStatic
    fun hasPhonePermission(context: Context): Boolean =
        hasPermissions(context, Manifest.permission.READ_PHONE_STATE, Manifest.permission.READ_PHONE_NUMBERS)

    /** Fine and coarse location, and from Android 10 also background location. */
    @JvmStatic
    fun hasLocationPermission(context: Context): Boolean {
        // Fine and coarse are both required, not either one, so a coarse-only grant gives false.
        val granted = hasPermissions(
            context,
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION,
        )
        // Background location is a separate runtime permission from Android 10 (Q), so it is added
        // to the check only from that level.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            granted && hasPermission(context, Manifest.permission.ACCESS_BACKGROUND_LOCATION)
        } else {
            granted
        }
    }

    /** Whether the device can send SMS, which the auto-reply option needs. */
    @JvmStatic
    fun isOptionSupported(context: Context): Boolean =
        context.packageManager.hasSystemFeature(PackageManager.FEATURE_TELEPHONY)

    /**
     * Compares manufacturer and brand against the fixed names ignoring case, so an upper-case
     * brand still matches; the context is not read.
     */
    @JvmStatic
    fun isXiaomiDevice(context: Context): Boolean =
        Build.MANUFACTURER.equals("xiaomi", ignoreCase = true) ||
            Build.BRAND.equals("xiaomi", ignoreCase = true) ||
            Build.BRAND.equals("redmi", ignoreCase = true)

    /**
     * One entry per active SIM subscription, ordered by slot. Empty without the phone-state
     * permission.
     */
    @JvmStatic
    @SuppressLint("MissingPermission")
    fun simCards(context: Context): List<SimInfo> {
        // Checked first because the subscription and phone-account queries below need this
        // permission; without it, no service is touched.
        if (!hasPermission(context, Manifest.permission.READ_PHONE_STATE)) return emptyList()
        // Any SecurityException while building the list gives an empty list, not a partial one;
        // other exceptions reach the caller.
        return try {
            // The subscription service lists the SIM subscriptions that are active now.
            val subscriptionManager =
                context.getSystemService(Context.TELEPHONY_SUBSCRIPTION_SERVICE) as SubscriptionManager
            val telephony = telephonyManager(context)
            // Handles of every call-capable phone account, matched to the subscriptions below.
            val handles = telecomManager(context).callCapablePhoneAccounts
            // activeModemCount exists from API 30 (R); earlier levels use the deprecated
            // phoneCount. The same count goes into every entry.
            val modemCount = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                telephony.activeModemCount
            } else {
                @Suppress("DEPRECATION")
                telephony.phoneCount
            }
            // The platform list can be null when no subscription is active; orEmpty turns that
            // into an empty result.
            val subscriptions = subscriptionManager.activeSubscriptionInfoList.orEmpty()
            // Sorted by the zero-based slot index, then stored one-based, so slotIndex 0 becomes
            // slot 1 and slotIndex 1 becomes slot 2.
            subscriptions.sortedBy { it.simSlotIndex }.map { sub ->
                val manager = telephony.createForSubscriptionId(sub.subscriptionId)
                // Handle matching tries three rules in order. First, an id equal to the
                // subscription id or starting with the ICC id. Then, from API 30, the subscription
                // TelephonyManager reports for the handle. Last, simply the first handle, which
                // several entries may then share. The handle is null only when there are no
                // handles: subscription 3 matches a handle with id "3".
                val handle = handles.firstOrNull {
                    // A null or empty ICC id is skipped, since every id starts with the empty
                    // string and would match.
                    it.id == sub.subscriptionId.toString() || (!sub.iccId.isNullOrEmpty() && it.id.startsWith(sub.iccId))
                } ?: handles.firstOrNull {
                    // getSubscriptionId for a handle exists only from API 30; runCatching turns a
                    // throw into no match.
                    Build.VERSION.SDK_INT >= Build.VERSION_CODES.R &&
                        runCatching { telephony.getSubscriptionId(it) }.getOrNull() == sub.subscriptionId
                } ?: handles.firstOrNull()
                // A missing carrier name becomes an empty string; it is also the single entry of
                // the record's name list.
                val carrierName = sub.carrierName?.toString().orEmpty()
                // number is deprecated on newer levels, hence the suppression. Null text fields
                // become empty strings, and a missing handle gives an empty handle id.
                @Suppress("DEPRECATION")
                val account = SIMAccount(
                    sub.simSlotIndex + 1,
                    carrierName,
                    sub.displayName?.toString().orEmpty(),
                    sub.number.orEmpty(),
                    sub.countryIso.orEmpty(),
                    handle,
                    handle?.id.orEmpty(),
                )
                // Any exception here gives a null call state for this entry instead of reaching
                // the outer catch and emptying the whole list.
                val callState = runCatching {
                    // The per-subscription getter exists from API 31 (S); earlier levels use the
                    // deprecated callState.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                        manager.callStateForSubscription
                    } else {
                        @Suppress("DEPRECATION")
                        manager.callState
                    }
                }.getOrNull()
                // Each record carries its own subscription-bound manager, that manager's SIM
                // state, the shared modem count and a fresh one-element list with the carrier
                // name.
                SimInfo(account, manager, callState, manager.simState, sub.subscriptionId, modemCount, arrayListOf(carrierName))
            }
        } catch (e: SecurityException) {
            emptyList()
        }
    }

    /**
     * Alias of simCards, with the same permission check and the same empty-list cases.
     */
    @JvmStatic
    fun from(context: Context): List<SimInfo> = simCards(context)

    @JvmStatic
    fun getSimAccounts(context: Context): List<SimInfo> = simCards(context)

    // Keyboard

    @JvmStatic
    fun hideKeyboard(view: View) {
        val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Flag 0 requests no special hide option; a view not attached to a window has no token,
        // and nothing is hidden.
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

    @JvmStatic
    fun hideKeyboard(activity: Activity) {
        // With no focused view, the decor view's window token still names the window, so the
        // keyboard can still be hidden.
        val view = activity.currentFocus ?: activity.window.decorView
        hideKeyboard(view)
    }

    @JvmStatic
    fun showKeyboard(view: View) {
        // Focus comes first because the input method shows only for the focused view.
        view.requestFocus()
        val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // SHOW_IMPLICIT marks the request as not made directly by the user, so the system may
        // decline it.
        imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
    }

    // Messages

    @JvmStatic
    @JvmOverloads
    fun showToast(context: Context, @StringRes textRes: Int? = null, text: String? = null) {
        // Literal text wins over the resource; with neither, nothing is shown.
        val message: CharSequence = text ?: textRes?.let { context.getString(it) } ?: return
        // Always the short length; showMessage picks the length.
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }

    /** Shows [text], or else the string [textRes], for about [seconds] seconds. */
    @JvmStatic
    @JvmOverloads
    fun showMessage(context: Context, @StringRes textRes: Int? = null, text: String? = null, seconds: Int = 3) {
        // Same text choice as showToast, with the same silent return when both are null.
        val message: CharSequence = text ?: textRes?.let { context.getString(it) } ?: return
        // Toasts have only two lengths: seconds above 2 pick LENGTH_LONG, so the default 3 is
        // long, while 1 or 2 give LENGTH_SHORT.
        Toast.makeText(context, message, if (seconds > 2) Toast.LENGTH_LONG else Toast.LENGTH_SHORT).show()
    }

    /** Shows [text], or else the string [textRes], in a Snackbar over the fragment's view. */
    @JvmStatic
    @JvmOverloads
    fun showMessage(fragment: Fragment, @StringRes textRes: Int? = null, text: String? = null, seconds: Int = 3): Snackbar? {
        // Returns null, showing nothing, when the fragment has no view or no text is given.
        val view = fragment.view ?: return null
        val message: CharSequence = text ?: textRes?.let { fragment.getString(it) } ?: return null
        // Snackbar reads a positive duration as milliseconds, so the default 3 gives 3000 ms;
        // seconds 0 gives 0, which equals Snackbar's LENGTH_LONG constant. The shown snackbar is
        // returned so the caller can add actions or dismiss it.
        return Snackbar.make(view, message, seconds * 1000).also { it.show() }
    }

    @JvmStatic
    fun postMessage(messages: MutableSharedFlow<String>, message: String) {
        // Never suspends, and tryEmit's false result is not checked, so a message the flow cannot
        // take at once is not delivered.
        messages.tryEmit(message)
    }

    // Links

    @JvmStatic
    @JvmName("openUrl")
    fun openUrl(context: Context, url: String): Result<Unit> = runCatching {
        // ACTION_VIEW lets any app that handles the URI open it; a throw, such as no matching app,
        // is caught into the Result.
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        // Starting an activity from a non-activity context needs FLAG_ACTIVITY_NEW_TASK, so the
        // flag is added only for such contexts.
        if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }

    @JvmStatic
    @JvmName("openLink")
    fun openLink(context: Context, url: String): Result<Unit> = openUrl(context, url)

    /**
     * Precondition: the context should be an activity, since no new-task flag is added, and a
     * failed start throws to the caller instead of going into a Result.
     */
    @JvmStatic
    fun openWebsite(context: Context, url: String) {
        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }

    /** Opens the store page of [packageName]; fails when no app can show it. */
    @JvmStatic
    @JvmName("openGooglePlay")
    fun openGooglePlay(context: Context, packageName: String): Result<Unit> = runCatching {
        // The package name goes straight into the details URL's id parameter.
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=$packageName"))
        // The intent is limited to this one package, so a browser cannot take it; when that
        // package is missing, startActivity throws and the Result holds the failure.
        intent.setPackage("com.android.vending")
        context.startActivity(intent)
    }

    // Views

    /** Shows the string [textRes] in the text appearance [styleRes]. */
    @JvmStatic
    fun setStyledText(textView: TextView, textRes: Int, styleRes: Int) {
        // TextViewCompat applies the style on every API level, including old ones where TextView
        // needs a context for this.
        TextViewCompat.setTextAppearance(textView, styleRes)
        textView.setText(textRes)
    }

    /** Fades [view] in or out; without a started owner the change is immediate. */
    @JvmStatic
    fun setVisibleAnimated(view: View, visible: Boolean, owner: LifecycleOwner) {
        // A running fade is cancelled first; a cancelled animation skips its end action, so an
        // earlier fade-out cannot later hide a view now meant to be visible.
        view.animate().cancel()
        // Below STARTED the view is not on screen, so the state is set directly, and alpha goes
        // back to 1 so a later fade starts from a full view.
        if (!owner.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
            view.alpha = 1f
            view.visibility = if (visible) View.VISIBLE else View.GONE
            return
        }
        if (visible) {
            // The fade-in starts from transparent and runs for 200 ms to opaque.
            view.alpha = 0f
            view.visibility = View.VISIBLE
            view.animate().alpha(1f).setDuration(ANIMATION_MS).start()
        } else {
            // The view stays VISIBLE until the fade ends; then it is hidden, and alpha is reset to
            // 1 so that showing it without animation later does not leave it transparent.
            view.animate().alpha(0f).setDuration(ANIMATION_MS).withEndAction {
                view.visibility = View.GONE
                view.alpha = 1f
            }.start()
        }
    }

    /** Enables or disables [view], dimming it while disabled. */
    @JvmStatic
    fun setEnabledState(view: View, enabled: Boolean, owner: LifecycleOwner) {
        // The enabled flag changes at once, so touches are blocked right away even while the
        // dimming still animates.
        view.isEnabled = enabled
        // A disabled view goes to alpha 0.4 and an enabled one back to 1; the change animates only
        // while the owner is at least STARTED.
        val alpha = if (enabled) 1f else DISABLED_ALPHA
        if (owner.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
            view.animate().alpha(alpha).setDuration(ANIMATION_MS).start()
        } else {
            view.alpha = alpha
        }
    }

    /** Reports each value the user sets on [slider] while [owner] lives. */
    @JvmStatic
    fun setOnSliderChangeListener(slider: Slider, owner: LifecycleOwner, onChange: (Float?) -> Unit) {
        // Only changes made by the user are reported; values set from code are filtered out by
        // fromUser.
        val listener = Slider.OnChangeListener { _, value, fromUser ->
            if (fromUser) onChange(value)
        }
        slider.addOnChangeListener(listener)
        // The listener is removed only when the owner is destroyed, never earlier, so calling this
        // twice on one slider adds two listeners.
        owner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                slider.removeOnChangeListener(listener)
            }
        })
    }

    /** Adds a scroll listener to [recyclerView] that is removed when [owner] is destroyed. */
    @JvmStatic
    fun addScrollListener(
        recyclerView: RecyclerView,
        owner: LifecycleOwner,
        onStateChanged: (Int) -> Unit,
        onScrolled: (Int, Int) -> Unit,
    ) {
        // Each callback drops its RecyclerView argument; callers that need it capture their own,
        // as addLifecycleScrollListener does.
        val listener = object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                onStateChanged(newState)
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                onScrolled(dx, dy)
            }
        }
        recyclerView.addOnScrollListener(listener)
        // Removed on destroy like the slider listener; each call adds a separate listener.
        owner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                recyclerView.removeOnScrollListener(listener)
            }
        })
    }

    // Coroutines, serialization, bytes

    @JvmStatic
    fun createScope(context: CoroutineContext): CoroutineScope = CoroutineScope(context)

    /**
     * True while the scope's Job is active; a scope with no Job in its context counts as active.
     */
    @JvmStatic
    fun isActive(scope: CoroutineScope): Boolean = scope.isActive

    @JvmStatic
    fun cancel(scope: CoroutineScope, cause: java.util.concurrent.CancellationException?) {
        // Cancelling needs a Job in the scope's context: scopes from createScope always have one,
        // and a scope without one makes cancel throw IllegalStateException.
        scope.cancel(cause)
    }

    /** Reads the whole response of [call] into memory, so it can be read after the connection closes. */
    @JvmStatic
    fun saveCall(call: HttpClientCall, continuation: Continuation<Any?>): Any? =
        suspend { call.save() }.startCoroutineUninterceptedOrReturn(continuation)

    /**
     * Wraps a serializer so it also reads and writes null, as a String? field needs.
     */
    @JvmStatic
    fun <T : Any> nullable(serializer: KSerializer<T>): KSerializer<T?> = serializer.nullable

    /**
     * Masking with 0xff maps a negative byte into 0..255 before formatting, so byte -1 prints as
     * ff, not ffffffff; for example, bytes 10 and -1 give "0aff".
     */
    @JvmStatic
    fun toHex(bytes: ByteArray): String =
        bytes.joinToString("") { String.format("%02x", it.toInt() and 0xff) }

    /**
     * Length, in milliseconds, of every fade and dim animation in this object.
     */
    private const val ANIMATION_MS = 200L
    /**
     * Alpha of a view that setEnabledState has disabled.
     */
    private const val DISABLED_ALPHA = 0.4f
}

// Extension forms

fun Context.resolveAttr(attr: Int): Int = ThemeUtils.getThemeColor(this, attr)

/**
 * Like each colour extension here, it forwards to getThemeColor and so goes through the attribute
 * map.
 */
fun Context.themeColor(attr: Int): Int = ThemeUtils.getThemeColor(this, attr)

/**
 * Shows a short toast of the resource string; the literal-text path of showToast is not offered
 * here.
 */
fun Context.showToast(@StringRes textRes: Int) = ThemeUtils.showToast(this, textRes)

fun TextView.setStyledText(@StringRes textRes: Int, styleRes: Int) =
    ThemeUtils.setStyledText(this, textRes, styleRes)

/**
 * Defaults match ThemeUtils.showMessage, so passing only a resource id shows a 3000 ms snackbar,
 * or nothing when the view is gone.
 */
fun Fragment.showMessage(@StringRes textRes: Int? = null, text: String? = null, seconds: Int = 3): Snackbar? =
    ThemeUtils.showMessage(this, textRes, text, seconds)

fun Context.getColorFromAttr(attr: Int): Int = ThemeUtils.getThemeColor(this, attr)

fun Context.resolveColorAttr(attr: Int): Int = ThemeUtils.getThemeColor(this, attr)

fun resolveColor(context: Context, attr: Int): Int = ThemeUtils.getThemeColor(context, attr)

fun resolveThemeColor(context: Context, attr: Int): Int = ThemeUtils.getThemeColor(context, attr)

/**
 * requireContext throws IllegalStateException when the fragment is not attached, unlike
 * showMessage, which returns null.
 */
fun Fragment.showToast(@StringRes textRes: Int) = ThemeUtils.showToast(requireContext(), textRes)

fun View.hideKeyboard() = ThemeUtils.hideKeyboard(this)

/**
 * Falls back to the decor view when nothing has focus, as ThemeUtils.hideKeyboard does.
 */
fun Activity.hideKeyboard() = ThemeUtils.hideKeyboard(this)

fun View.showKeyboard() = ThemeUtils.showKeyboard(this)

/** Focuses the activity's current view, or its window, and shows the keyboard for it. */
fun Activity.showKeyboard() = ThemeUtils.showKeyboard(currentFocus ?: window.decorView)

fun hasPermission(context: Context, permission: String): Boolean = ThemeUtils.hasPermission(context, permission)

/**
 * Gets its own JVM name because this extension and the top-level function above would both compile
 * to a static hasPermission(Context, String).
 */
@JvmName("contextHasPermission")
fun Context.hasPermission(permission: String): Boolean = ThemeUtils.hasPermission(this, permission)

fun Context.notificationManager(): NotificationManager = ThemeUtils.notificationManager(this)

fun Context.telecomManager(): TelecomManager = ThemeUtils.telecomManager(this)

fun Context.telephonyManager(): TelephonyManager = ThemeUtils.telephonyManager(this)

/**
 * Property form of telephonyManager(); each read asks the context for the service again.
 */
val Context.telephonyManager: TelephonyManager
    get() = ThemeUtils.telephonyManager(this)

fun getTelecomManager(context: Context): TelecomManager = ThemeUtils.telecomManager(context)

fun getLauncherApps(context: Context): LauncherApps = ThemeUtils.launcherApps(context)

/** Shows the string [textRes] in the text appearance [styleRes]. */
fun TextView.setTextAppearance(@StringRes textRes: Int, styleRes: Int) = ThemeUtils.setStyledText(this, textRes, styleRes)

/** The active SIM cards, one entry per subscription. */
fun getSimCards(context: Context): List<SimInfo> = ThemeUtils.simCards(context)

/**
 * Alias of getSimCards, with the same permission and SecurityException rules as
 * ThemeUtils.simCards.
 */
fun getSimInfo(context: Context): List<SimInfo> = ThemeUtils.simCards(context)

/**
 * Gets its own JVM name because the TextView.setTextAppearance extension above compiles to the
 * same static signature.
 */
@JvmName("setTextAppearanceOf")
fun setTextAppearance(textView: TextView, @StringRes textRes: Int, styleRes: Int) = ThemeUtils.setStyledText(textView, textRes, styleRes)
