/*
 * Collects shared Android helpers in a companion object. They cover list jump cards, balloon tips,
 * snackbars and popup filter menus, navigation with preset NavOptions animations, phone-number and
 * country-code work on top of TelephonyManager and PhoneNumberUtils, and launcher lookups of app
 * icons, labels and launch components. mapToHushLicense turns a RevenueCat CustomerInfo into a
 * LicenseState, judging the current day by network, satellite or device time. Many helpers catch
 * exceptions, report them through ErrorLogger and return null or a fallback instead of throwing. A
 * @JvmStatic snackbar overload for Java fills skipped arguments from a bit mask before calling the
 * Kotlin version. The one instance method wraps createNavigationIntent in a PendingIntent.
 */
package app.blocking

import android.annotation.SuppressLint
import android.app.PendingIntent
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.PorterDuff
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Looper
import android.os.SystemClock
import android.provider.Settings
import android.service.notification.StatusBarNotification
import android.telecom.PhoneAccount
import android.telephony.PhoneNumberUtils
import android.text.Spannable
import android.text.style.ForegroundColorSpan
import android.util.Base64
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.navigation.navOptions
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.card.MaterialCardView
import com.google.android.material.snackbar.Snackbar
import com.notification.hush.blocking_service.DeeplinkActivity
import com.notification.hush.global.NavigationActivity
import com.notification.hush.int2.AtomicInteger2
import com.notification.hush.models.SIMAccount
import com.revenuecat.purchases.CustomerInfo
import com.revenuecat.purchases.PeriodType
import com.revenuecat.purchases.Store
import com.skydoves.balloon.ArrowPositionRules
import com.skydoves.balloon.Balloon
import com.skydoves.balloon.BalloonAnimation
import com.skydoves.balloon.BalloonSizeSpec
import app.hush.state.DualSimActive
import app.hush.state.DualSimCapableWithSim1Active
import app.hush.state.DualSimCapableWithSim2Active
import app.hush.state.NavigationAnimations
import app.hush.state.NoSim
import app.hush.state.SimSetup
import app.hush.state.SingleSimActive
import app.hush.state.SimInfo
import app.hush.state.LicenseState
import app.hush.state.NoValidLicense
import app.hush.state.PaidLicense
import app.hush.state.TrialLicense
import app.hush.state.HushNotification
import app.actions.GotDateForLicenseFrom
import app.actions.IsDateForLicenseCorrect
import app.actions.SimCardSetup
import app.actions.LogMessage
import app.actions.AnalyticsLogger
import app.actions.FoundAppIcon
import app.di.CrashKeys
import app.flow.SettingsStore
import app.flow.persistIsLicensedUser
import app.lifecycle.LifecycleUtils
import app.logging.ErrorLogger
import com.skydoves.powermenu.OnMenuItemClickListener as OnPopupItemClickListener
import com.skydoves.powermenu.MenuAnimation as PopupAlign
import com.skydoves.powermenu.PowerMenu.Builder as PopupBuilder
import com.skydoves.powermenu.PowerMenuItem as PopupItem
import com.skydoves.powermenu.PowerMenu as PopupMenu
import telecom.ThemeUtils
import java.time.ZonedDateTime
import java.util.Locale
import kotlinresults.AppUtils
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlin.experimental.inv

/**
 * The class has no fields, so any of its instances behaves the same; everything except
 * createPendingIntent is reached through the companion.
 */
class HushUtils {

    /**
     * Helpers here are called as HushUtils.name from Kotlin without creating an instance.
     */
    companion object {

        /**
         * Shared instance, also published to Java as the INSTANCE field.
         */
        val instance = HushUtils()
        /**
         * A second, separate instance; since the class holds no fields, it behaves exactly like
         * instance.
         */
        val instanceCopy = HushUtils()

        // Navigation animations
        val defaultAnimations = NavigationAnimations(
            com.notification.hush.R.anim.nav_dialog_pop_enter,
            com.notification.hush.R.anim.nav_dialog_pop_enter,
            com.notification.hush.R.anim.nav_dialog_exit,
            com.notification.hush.R.anim.nav_dialog_exit
        )

        /**
         * navigateTo copies this set's enter, exit, popEnter and popExit values into the
         * NavOptions anim block.
         */
        val fadeAnimations = NavigationAnimations(
            com.notification.hush.R.anim.nav_fade_in,
            com.notification.hush.R.anim.nav_fade_in,
            com.notification.hush.R.anim.nav_fade_out,
            com.notification.hush.R.anim.nav_fade_out
        )

        /**
         * Unlike the fade set, this one uses four distinct resources, so pushing and popping
         * animate differently.
         */
        val slideAnimations = NavigationAnimations(
            com.notification.hush.R.anim.nav_slide_enter,
            com.notification.hush.R.anim.nav_slide_pop_enter,
            com.notification.hush.R.anim.nav_slide_exit,
            com.notification.hush.R.anim.nav_slide_pop_exit
        )

        /**
         * Default for modal-style screens; it differs from defaultAnimations only in its first
         * resource.
         */
        val dialogAnimations = NavigationAnimations(
            com.notification.hush.R.anim.nav_dialog_enter,
            com.notification.hush.R.anim.nav_dialog_pop_enter,
            com.notification.hush.R.anim.nav_dialog_exit,
            com.notification.hush.R.anim.nav_dialog_exit
        )

        /**
         * Wires two jump cards to a list. Tapping the top card scrolls to the first item, and
         * tapping the bottom card scrolls to the last. While the user drags or the list settles,
         * each scroll step records its direction and emits whether items are hidden above or
         * below. Collectors then show only the card that matches the direction. When scrolling
         * stops at either end, that end's card is hidden directly. The layout manager must be a
         * LinearLayoutManager, or the cast throws ClassCastException.
         */
        fun setupCardClicks(
            viewLifecycleOwner: LifecycleOwner,
            recyclerView: RecyclerView,
            topCard: MaterialCardView,
            bottomCard: MaterialCardView
        ) {
            // direction of the last user scroll
            var isScrollingDown = false
            // Kept so the scroll-delta callback acts only while the state is dragging or settling,
            // not on deltas delivered while idle.
            var scrollState = RecyclerView.SCROLL_STATE_IDLE
            // Needed for item counts and first/last visible positions; the cast fails for
            // grid-less custom managers that are not LinearLayoutManager subclasses.
            val manager = recyclerView.layoutManager as LinearLayoutManager

            // visibility requests for the top and the bottom card
            val showTopCard = MutableSharedFlow<Boolean>(2)
            // Replay of 2 keeps the latest two requests for the collectors launched below. emit is
            // a suspend call, which is why the scroll callback launches a coroutine to send them.
            val showBottomCard = MutableSharedFlow<Boolean>(2)

            // Jumping to the top does not change isScrollingDown, so the card state stays whatever
            // the last drag left.
            topCard.setOnClickListener { recyclerView.scrollToPosition(0) }

            bottomCard.setOnClickListener {
                // Marking the direction as downward first makes the top-card collector hide the
                // top card for any request that arrives after the jump.
                isScrollingDown = true
                // With an empty list this targets position -1.
                recyclerView.scrollToPosition(manager.itemCount - 1)
            }

            // Collected in the view lifecycle scope, so collection stops when the view is
            // destroyed. The top card needs content above and a last scroll that was not downward.
            showTopCard.asSharedFlow().onEach { show ->
                topCard.isVisible = show && !isScrollingDown
            }.launchIn(viewLifecycleOwner.lifecycleScope)

            // Mirror of the top card: shown only when items remain below and the last scroll moved
            // down.
            showBottomCard.asSharedFlow().onEach { show ->
                bottomCard.isVisible = show && isScrollingDown
            }.launchIn(viewLifecycleOwner.lifecycleScope)

            // The first callback gets each new scroll state; the second gets scroll deltas, and
            // only dy is used.
            ThemeUtils.addScrollListener(
                recyclerView,
                viewLifecycleOwner,
                { newState ->
                    scrollState = newState
                    // Only a resting list is checked against its ends, so a fling passing the edge
                    // does not hide a card early.
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        // canScrollVertically(-1) is false only when the list is at its very top,
                        // so the top card is pointless there.
                        if (!recyclerView.canScrollVertically(-1)) {
                            topCard.isVisible = false
                        }
                        // canScrollVertically(1) false means the last item is fully reached.
                        if (!recyclerView.canScrollVertically(1)) {
                            bottomCard.isVisible = false
                        }
                    }
                },
                { _, dy ->
                    if (scrollState != RecyclerView.SCROLL_STATE_IDLE) {
                        // Positive dy is a downward scroll; a zero dy counts as upward.
                        isScrollingDown = dy > 0
                        // Both requests go out together for each scroll step. Example: 50 items
                        // with rows 10 to 17 visible emits true for both, since 10 > 0 and 17 <
                        // 49. Only the card matching the direction then appears.
                        viewLifecycleOwner.lifecycleScope.launch {
                            showTopCard.emit(manager.findFirstVisibleItemPosition() > 0)
                            showBottomCard.emit(manager.findLastVisibleItemPosition() < manager.itemCount - 1)
                        }
                    }
                }
            )
        }

        /**
         * Builds an explicit intent for NavigationActivity whose extras carry the start
         * destination, the onboarding-graph flag and the discount-dialog flag. Any reader must use
         * these same key strings. hushUtils plays no part in the result.
         */
        fun createNavigationIntent(
            hushUtils: HushUtils,
            destination: String,
            context: Context,
            onboardingFlow: Boolean = false,
            showDiscountDialog: Boolean = false
        ): Intent {
            // No flags are set here, so task and launch behaviour come from the caller or the
            // manifest.
            return Intent(context, NavigationActivity::class.java).apply {
                putExtra("INTENT_KEY_NAV_FIRST_DESTINATION", destination)
                putExtra("INTENT_KEY_NAV_GRAPH_IN_ONBOARDING", onboardingFlow)
                putExtra("INTENT_KEY_NAV_SHOW_DISCOUNT", showDiscountDialog)
            }
        }

        /**
         * Shows balloon tip
         *
         * @param context: Context
         * @param view: View - where the tip should point to
         * @param lifecycleOwner: LifecycleOwner
         * @param strId: Int - string resource to show
         */
        fun showBalloonTip(
            context: Context,
            view: View,
            lifecycleOwner: LifecycleOwner,
            @StringRes strId: Int
        ): Balloon? {

            // Any failure while building or showing is logged, and the method returns null instead
            // of a balloon.
            try {
                val builder = Balloon.Builder(context).apply {
                    setMarginLeft(16)
                    // WRAP sizes the balloon to its text rather than a fixed width.
                    setWidth(BalloonSizeSpec.WRAP)
                    setCornerRadius(20f)
                    // Touches outside close the tip, but tapping the tip itself does not, per the
                    // next setting.
                    setDismissWhenTouchOutside(true)
                    setDismissWhenClicked(false)
                    setFocusable(false)
                    setText(context.getString(strId))
                    setTextColor(ContextCompat.getColor(context, 2131100504))
                    setTextIsHtml(false)
                    setTextSize(18f)
                    setBackgroundColor(ContextCompat.getColor(context, 2131099784))
                    setArrowPositionRules(ArrowPositionRules.ALIGN_ANCHOR)
                    setBalloonAnimation(BalloonAnimation.FADE)
                    // Ties the balloon to the lifecycle; together with the pause setting below, it
                    // disappears when the screen pauses.
                    setLifecycleOwner(lifecycleOwner)
                    // Closes by itself after 4000 ms if not dismissed earlier.
                    setAutoDismissDuration(4000L)
                    setDismissWhenLifecycleOnPause(true)
                    setPaddingLeft(4)
                    setPaddingTop(8)
                }

                builder.build()
                val balloon = builder.build()

                // Places the balloon below the anchor view, with the arrow aligned to the anchor
                // as set above.
                balloon.showAlignBottom(view)

                // Returned so the caller can dismiss it early.
                return balloon
            } catch (e: Exception) {
                ErrorLogger.instance.error("Error showing balloon tip", arrayOf(), e)
            }

            return null
        }

        /**
         * Shows snackbar
         *
         */
        fun showSnackbar(
            anchorView: View,
            @StringRes id: Int? = null,
            @DrawableRes iconRes: Int,
            optStringMsg: String = "",
            animationMode: Int = 0,
            iconTint: Int? = null,
            length_enum: Int = anchorView.context.resources.getInteger(2131427402),
            actionText: String = "",
            lifecycleOwner: LifecycleOwner,
            delay: Long = 250,
            o_string: String? = null,
            onActionClick: ((View) -> Unit)? = null,
            onDismiss: (() -> Unit)? = null,
            final_view: Boolean = false
        ): Snackbar? {
            // Works only on the main thread; from any other thread it returns null at once and
            // shows nothing.
            if (!Looper.getMainLooper().isCurrentThread) {
                return null
            }

            // Wraps onDismiss in the callback registered with addCallback below; it is created
            // before the try, even when no text can be resolved.
            val listener = SnackbarCallbackHolder(onDismiss)
            try {
                // The root view's context is used for resources and theme colours, rather than the
                // anchor's own context.
                val context = anchorView.rootView.context
                val res = anchorView.rootView.context.resources
                // Text comes from o_string if given. Otherwise id is resolved with optStringMsg as
                // its format argument. If both are null, the method returns null without a
                // snackbar. Example: an id whose text is "Blocked %s" with optStringMsg "Maps"
                // yields "Blocked Maps".
                val string = o_string ?: id?.let { res.getString(it, optStringMsg) }
                            ?: return null
                // length_enum is passed straight through as the Snackbar duration value.
                val snackbar = Snackbar.make(anchorView, string, length_enum)

                // Anchoring makes the snackbar appear above the anchor view instead of at the
                // screen bottom.
                snackbar.setAnchorView(anchorView)
                snackbar.setAnimationMode(animationMode)
                // Tapping anywhere on the snackbar body closes it.
                snackbar.view.setOnClickListener { snackbar.dismiss() }

                // set icon and text
                styleSnackbarIcon(
                    snackbar, context, iconRes,
                    iconTint ?: ThemeUtils.getThemeColor(context, 2130968943),
                    final_view
                )

                // The action text colour always comes from the theme, whatever iconTint is.
                snackbar.setActionTextColor(ThemeUtils.getThemeColor(context, 2130969800))

                // action button hidden when actionText is empty
                snackbar.setAction(actionText) { onActionClick?.invoke(anchorView) }

                // The onDismiss holder runs through Snackbar's callback, so it fires for any
                // dismissal path, including timeout and body taps.
                snackbar.addCallback(listener)

                // The snackbar is shown only after delay milliseconds, via LifecycleUtils, tied to
                // lifecycleOwner.
                LifecycleUtils.launchWithDelay(lifecycleOwner, delay) {
                    snackbar.show()
                }

                // Returned before it is visible, so a caller can dismiss it before the delay ends.
                return snackbar
            } catch (e: Exception) {
                ErrorLogger.instance.error("Error showing snackbar", arrayOf(), e)
            }

            return null
        }

        /**
         * Builds a multi-line debug string with one field per line; a null label or short
         * description prints as "-".
         */
        fun describePhoneAccount(account: PhoneAccount): String {
            // CAPABILITY_SIM_SUBSCRIPTION marks accounts backed by a SIM rather than by a VoIP or
            // other connection service.
            val simBased = if (account.hasCapabilities(PhoneAccount.CAPABILITY_SIM_SUBSCRIPTION)) "YES" else "NO"

            // supportedUriSchemes is printed in its list form, such as [tel, voicemail].
            return "PhoneAccount{id=" + account.accountHandle.id +
                    ", \nlabel=" + (account.label ?: "-") +
                    ", \ndescription=" + (account.shortDescription ?: "-") +
                    ", \nSIMBased=" + simBased +
                    ", \nschemes=" + account.supportedUriSchemes + "}"
        }

        /**
         * Compares two numbers as the same subscriber, not as equal strings, so different formats
         * of one number can match.
         */
        fun isSamePhoneNumber(
            number1: String,
            number2: String,
            context: Context,
            simAccount: SIMAccount?
        ): Boolean {
            // On the newer API, areSamePhoneNumber is used with a lowercase country ISO taken from
            // the given SIM. Otherwise it falls back to the context-based compare, which takes no
            // country code.
            return if (AppUtils.isAtLeastS()) {
                val netCountryIso = getCountryCode(context, simAccount)
                PhoneNumberUtils.areSamePhoneNumber(number1, number2, netCountryIso.lowercase())
            } else {
                PhoneNumberUtils.compare(context, number1, number2)
            }
        }

        /**
         * Formats with the SIM's country as the default region. If PhoneNumberUtils cannot format
         * the number, the input is returned unchanged, so the result is never null.
         */
        fun formatPhoneNumber(
            number: String, context: Context,
            simAccount: SIMAccount?, e164: Boolean
        ): String {
            // getCountryCode may return lowercase or empty text; this uppercases it with the
            // default locale before passing it as the region.
            val netCountryIso = getCountryCode(context, simAccount).uppercase(Locale.getDefault())

            // Example with region US: "5551234567" gives "+15551234567" in E.164 mode and "(555)
            // 123-4567" in national mode.
            val formatted: String? = if (e164) {
                PhoneNumberUtils.formatNumberToE164(number, netCountryIso)
            } else {
                PhoneNumberUtils.formatNumber(number, netCountryIso)
            }

            // Both PhoneNumberUtils calls return null for input they cannot parse, which is what
            // leads to the fallback below.
            if (formatted != null) {
                return formatted
            }

            // Values equal to any of these three resource strings are returned without the debug
            // log line.
            if (number != context.getString(2132018085) &&
                number != context.getString(2132017782) &&
                number != context.getString(2132017547)
            ) {
                ErrorLogger.instance.debug("PhoneNumberUtils.formatNumber() returned null for phone number: $number")
            }

            return number
        }

        fun formatPhoneNumberForSim(
            number: String,
            context: Context,
            simAccount: SIMAccount? = null
        ): String {

            // National formatting only; the E.164 form needs formatPhoneNumber with e164 set to
            // true.
            return formatPhoneNumber(number, context, simAccount, false)
        }

        /**
         * Resolves an app's icon for a given user profile, badged for that profile where possible.
         * It falls back to a placeholder: for blocked apps a drawable resource, otherwise the
         * package manager's default activity icon. Each call also logs an analytics event saying
         * which steps succeeded.
         */
        @Suppress("UNUSED")
        fun getAppIcon(
            userId: Int,
            context: Context,
            packageName: String,
            isBlockedApps: Boolean,
        ): Drawable {
            // The UserHandle selects the profile, so a work-profile copy of an app is looked up
            // separately from the personal one.
            val handle = AppUtils.createUserHandle(userId)

            val pm = context.packageManager
            // If the resource lookup returns null, the default activity icon is used even for
            // blocked apps.
            var iconToUse: Drawable =
                (if (isBlockedApps) ContextCompat.getDrawable(context, 2131231434) else null)
                    ?: pm.defaultActivityIcon

            var loadedIcon = false
            var appIcon: Drawable? = null

            // LauncherApps is used because it can see packages in other profiles for the given
            // handle.
            try {
                appIcon = ThemeUtils.getLauncherApps(context)
                    .getApplicationInfo(packageName, 0, handle)
                    .loadIcon(pm)
                loadedIcon = true
            } catch (e: Exception) {
                // A missing package is expected, for example after uninstall, and is not logged;
                // other failures are.
                if (e !is PackageManager.NameNotFoundException) {
                    ErrorLogger.instance.error("Error getting app icon. packageName: $packageName - userId: $userId", arrayOf(), e)
                }
            }

            // The placeholder chosen above is kept unless a real icon loaded.
            if (loadedIcon && appIcon != null) {
                iconToUse = appIcon
            }

            var iconBadged: Drawable? = null
            try {
                // getUserBadgedIcon adds the profile badge for non-primary users; if it throws,
                // the unbadged icon is returned.
                iconBadged = pm.getUserBadgedIcon(iconToUse, handle)
            } catch (e: Exception) {
                ErrorLogger.instance.error("Error getting badged icon. packageName: $packageName - userId: $userId", arrayOf(), e)
            }

            AnalyticsLogger.logEvent(
                FoundAppIcon(
                    if (loadedIcon) "YES" else "NO",
                    if (iconBadged != null) "YES" else "NO",
                )
            )

            // Badged icon if available, otherwise the plain or placeholder icon.
            return iconBadged ?: iconToUse
        }

        /**
         * Adjusts an app name for display, using two resource strings. If the name already
         * contains the first string, ignoring case, that part is replaced by the second.
         * Otherwise, for any user other than 0, the second string is appended in parentheses.
         * Example: with the second string read as N, "Maps" for user 10 becomes "Maps (N)"; for
         * user 0 it stays "Maps".
         */
        @Suppress("UNUSED")
        fun getDisplayName(notification: HushNotification, context: Context): String {
            val orig = context.getString(2132017732)
            val new = context.getString(2132018388)

            var label = notification.appName

            if (label.contains(orig, ignoreCase = true)) {
                label = label.replace(orig, new, ignoreCase = true)
            } else if (notification.userId != 0) {
                label = "$label ($new)"
            }

            return label
        }

        /**
         * Returns the launcher label of a package for a user, or a fallback built from a resource
         * string and the package name. A profile suffix is added only for blocked-app lists
         * outside user 0.
         */
        @Suppress("UNUSED")
        fun getAppName(userId: Int, context: Context, packageName: String, isBlockedApps: Boolean): String {
            // Any lookup failure yields null and falls through to the package-based fallback.
            val label = try {
                ThemeUtils.getLauncherApps(context).let { launcherApps ->
                    launcherApps.getApplicationInfo(packageName, 0, AppUtils.createUserHandle(userId))?.loadLabel(context.packageManager).let {
                        // loadLabel returns a CharSequence. A label that is not a plain String,
                        // such as styled text, becomes null here and is treated like a missing
                        // label.
                        it as? String
                    }
                }
            } catch (e: Exception) {
                if (e !is PackageManager.NameNotFoundException) {
                    ErrorLogger.instance.error("Error getting app name. packageName: $packageName - userId: $userId", arrayOf(), e)
                }
                null
            }

            // Outside blocked-app lists, every user counts as the main profile, so no profile
            // suffix is added there.
            val isMainProfile = userId == 0 || !isBlockedApps

            val pack = context.getString(2132017757)
            val prof = context.getString(2132018388)
            // Example: for com.example in a work profile of a blocked list, this is "<pack>
            // (com.example - <prof>)", with the two resource strings in place of the brackets.
            val appId = if (isMainProfile) "$pack ($packageName)" else "$pack ($packageName - $prof)"

            // A label equal to the package name carries no extra information, so the fallback is
            // used instead.
            return if (label != packageName && label != null) {
                if (isMainProfile) label else "$label ($prof)"
            } else {
                appId
            }
        }

        /**
         * Picks a country ISO in order: the SIM account's own countryIso, then the network country
         * for that SIM's slot (or the device-wide one on older versions), then the default
         * locale's country. Without a SIM account, the device-wide network value comes before the
         * locale. The case is not normalised, and the result can be empty if the locale has no
         * country.
         */
        fun getCountryCode(context: Context, simAccount: SIMAccount?): String {
            var countryCode = ""
            try {
                if (simAccount != null) {
                    countryCode = simAccount.countryIso
                    if (countryCode.isEmpty()) {
                        countryCode = if (AppUtils.isAtLeastR()) {
                            // simSlot is 1-based while getNetworkCountryIso takes a 0-based slot
                            // index, so slot 1 queries index 0.
                            ThemeUtils.getTelephonyManager(context).getNetworkCountryIso(simAccount.simSlot - 1)
                        } else {
                            @Suppress("DEPRECATION")
                            ThemeUtils.getTelephonyManager(context).networkCountryIso
                        } ?: ""

                        // The network value is empty with no service, for example in airplane
                        // mode, so the locale is the final fallback.
                        if (countryCode.isEmpty()) {
                            countryCode = Locale.getDefault().country
                        }
                    }
                } else {
                    @Suppress("DEPRECATION")
                    countryCode = ThemeUtils.getTelephonyManager(context).networkCountryIso ?: ""

                    if (countryCode.isEmpty()) {
                        countryCode = Locale.getDefault().country
                    }
                }
            } catch (e: Exception) {
                // After logging, the no-SIM path is retried. An exception thrown here is not
                // caught and reaches the caller.
                ErrorLogger.instance.error("Error getting country code", arrayOf(), e)

                @Suppress("DEPRECATION")
                countryCode = ThemeUtils.getTelephonyManager(context).networkCountryIso ?: ""

                if (countryCode.isEmpty()) {
                    countryCode = Locale.getDefault().country
                }
            }

            return countryCode
        }

        /**
         * Converts epoch milliseconds to midnight of that day in the system zone; null input
         * returns null. Example: 0 in a UTC zone gives 1970-01-01T00:00Z.
         */
        fun toZonedDay(t: Long?): ZonedDateTime? {
            if (t == null) return null

            // Truncating to DAYS drops the time of day, so day comparisons in mapToHushLicense
            // ignore hours.
            return java.time.ZonedDateTime.ofInstant(
                java.time.Instant.ofEpochMilli(t),
                java.time.ZoneId.systemDefault()
            ).truncatedTo(java.time.temporal.ChronoUnit.DAYS)
        }

        /**
         * Reads Settings.Secure ANDROID_ID by its string key. Any Throwable is logged and turns
         * into null.
         */
        @SuppressLint("HardwareIds")
        fun getAndroidId(context: Context): String? {
            return try {
                Settings.Secure.getString(context.contentResolver, "android_id")
            } catch (t: Throwable) {
                ErrorLogger.instance.error("Error getting device id from content resolver", arrayOf(), t)
                null
            }
        }

        /**
         * TelephonyManager.subscriberId needs phone-state permission and throws SecurityException
         * without it. The read runs inside AppUtils.runCatchingLogged.
         */
        @SuppressLint("HardwareIds", "MissingPermission")
        fun getSubscriberId(context: Context): String? {

            return AppUtils.runCatchingLogged {
                ThemeUtils.getTelephonyManager(context).subscriberId
            }
        }

        /**
         * Builds the tap action for a posted notification. It opens DeeplinkActivity with the
         * source package, the user id and the given text, which may be null, as extras.
         */
        fun createDeeplinkIntent(context: Context,
                                 sbn: StatusBarNotification,
                                 text: String?): PendingIntent {
            val intent = Intent(context, DeeplinkActivity::class.java).apply {
                putExtra("KEY_PACKAGE_NAME", sbn.packageName)
                putExtra("KEY_USER_ID", sbn.userId)
                putExtra("KEY_PHONE_NUMBER", text)
            }

            // The request code comes from the notification's key, so each notification keeps its
            // own PendingIntent; FLAG_UPDATE_CURRENT only refreshes a repost of the same one.
            val requestCode = sbn.key.hashCode()
            // FLAG_IMMUTABLE keeps the extras fixed, so whoever fires the intent cannot add or
            // change them.
            val flags = PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE

            return PendingIntent.getActivity(context, requestCode, intent, flags)
        }

        /**
         * Classifies the device's SIM setup from the reported SIMs. Modem count decides between
         * single and dual capability, and the slots present decide which variant is returned. A
         * non-empty list is logged to analytics, and any failure yields NoSim.
         */
        @Suppress("UNUSED")
        fun resolveSimSetup(sims: List<SimInfo>): SimSetup {
            var result: SimSetup = NoSim.INSTANCE

            try {
                // Only the first entry per slot counts; further entries for the same slot are
                // ignored.
                val sim1 = sims.firstOrNull { it.account.simSlot == 1 }?.account
                val sim2 = sims.firstOrNull { it.account.simSlot == 2 }?.account

                // Modem count is read from the first entry only. Counts 2 or 3 mean dual-capable
                // and 1 means single. Any other count, such as 4, falls to NoSim.
                val dualSimCapable = sims.firstOrNull()?.modemCount in 2..3
                val singleSimDevice = sims.firstOrNull()?.modemCount == 1

                // Example: modemCount 2 with only slot 2 present gives
                // DualSimCapableWithSim2Active. modemCount 1 with a SIM reported in slot 2 gives
                // NoSim, because the single-SIM case checks only slot 1.
                result = when {
                    sims.isEmpty() -> NoSim.INSTANCE
                    dualSimCapable && sim1 != null && sim2 != null -> DualSimActive(sim1, sim2)
                    dualSimCapable && sim1 != null && sim2 == null -> DualSimCapableWithSim1Active(sim1)
                    dualSimCapable && sim1 == null && sim2 != null -> DualSimCapableWithSim2Active(sim2)
                    singleSimDevice && sim1 != null -> SingleSimActive(sim1)
                    else -> NoSim.INSTANCE
                }

                // Nothing is logged for an empty list.
                if (sims.isNotEmpty()) {
                    val setupValue = describeSimSetup(result)
                    // Labels and carrier names are joined in list form, such as "[A, B]", and cut
                    // to 99 characters for the event.
                    val as_string = sims.map { sim -> sim.account.label }.toString()
                    val the_rest = sims.map { sim -> sim.account.carrierName }.toString()

                    AnalyticsLogger.logEvent(
                        SimCardSetup(
                            setupValue,
                            as_string.take(99),
                            the_rest.take(99))
                    )
                }
            } catch (e: Exception) {
                // The catch also covers the analytics call, so a logging failure replaces a valid
                // result with NoSim.
                ErrorLogger.instance.error("Error getting SIM Card setup: $sims", arrayOf(), e)
                result = NoSim.INSTANCE
            }

            return result
        }

        /**
         * A when with no else branch compiles only because every SimSetup subtype is covered;
         * adding a new subtype needs a branch here. Both dual-capable single-SIM variants share
         * one label.
         */
        fun describeSimSetup(setup: SimSetup): String = when (setup) {
            is NoSim -> "No SIM"
            is DualSimCapableWithSim1Active, is DualSimCapableWithSim2Active -> "Dual SIM - 1 SIM active"
            is DualSimActive -> "Dual SIM Active"
            is SingleSimActive -> "Single SIM"
        }

        /**
         * Reads the user-visible device name from Settings.Global. Failures are handled by
         * AppUtils.runCatchingLogged.
         */
        @Suppress("UNUSED")
        fun getDeviceName(context: Context): String? {
            return AppUtils.runCatchingLogged {
                Settings.Global.getString(context.contentResolver, Settings.Global.DEVICE_NAME)
            }
        }

        /**
         * Sets textToHighlight on the view, colouring the first case-insensitive occurrence of
         * substring with a theme colour. A null substring or one with no match sets the plain
         * text.
         */
        @Suppress("UNUSED")
        fun highlightText(
            textView: TextView, substring: String?,
            textToHighlight: String, context: Context,
        ) {
            val sub = substring ?: ""
            try {
                // Every String contains the empty string, so an empty substring takes this branch
                // and produces a zero-length span with nothing coloured.
                if (textToHighlight.contains(sub, ignoreCase = true) && substring != null) {
                    // The index is found ignoring case, so the span covers the original casing.
                    // Example: "Hello World" with "world" covers indexes 6 to 11.
                    val startIndex = textToHighlight.indexOf(substring, ignoreCase = true)
                    val endIndex = startIndex + substring.length
                    val spannableString = Spannable.Factory.getInstance().newSpannable(textToHighlight)
                    // SPAN_EXCLUSIVE_EXCLUSIVE keeps the colour from spreading to text later
                    // inserted at either edge.
                    spannableString.setSpan(
                        ForegroundColorSpan(ThemeUtils.getThemeColor(context, 2130968943)),
                        startIndex,
                        endIndex,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    textView.text = spannableString
                } else {
                    textView.text = textToHighlight
                }
            } catch (e: Exception) {
                // On failure, the view's text is left as it was before the call.
                ErrorLogger.instance.error("Error highlighting search query: $substring", arrayOf(), e)
            }
        }

        // To use it with navigation, pass the navController
        fun navigateToWithAnimations(
            navController: NavController,
            destination: Int,
            onboardingFlow: Boolean = false,
            anim: NavigationAnimations = defaultAnimations
        ) {
            // Passes no arguments bundle; use navigateTo directly when the destination needs
            // extras.
            navigateTo(navController, destination, onboardingFlow, anim, null)
        }

        fun navigateToWithDefaults(
            fragment: Fragment,
            destination: Int,
            onboardingFlow: Boolean = false,
            animations: NavigationAnimations = defaultAnimations,
            extras: Bundle? = null
        ) {
            // findNavController runs before navigateTo's try block, so a fragment outside a
            // NavHost throws here to the caller.
            navigateTo(fragment.findNavController(), destination, onboardingFlow, animations, extras)
        }

        // Main navigation method for fragments
        fun navigateTo(
            navController: NavController,
            destination: Int,
            onboardingFlow: Boolean,
            animations: NavigationAnimations,
            extras: Bundle?
        ) {
            // Navigates by destination id with the given animations. When onboardingFlow is set,
            // it also pops the current destination. Any Throwable is logged with the back-stack
            // routes and shown to the user as a toast, never rethrown.
            try {
                // Read before navigating, because popUpTo needs the screen being left, not the new
                // one.
                val currentDest = navController.currentDestination?.id

                // Create navigation options
                val navOptions = navOptions {
                    anim {
                        enter = animations.enter
                        exit = animations.exit
                        popEnter = animations.popEnter
                        popExit = animations.popExit
                    }
                    // Removing the current screen, inclusive, means Back from the new screen skips
                    // it. Example: onboarding step A to B leaves B where A was. Nothing is popped
                    // when there is no current destination.
                    if (onboardingFlow && currentDest != null) {
                        popUpTo(currentDest) { inclusive = true }
                    }
                }

                // Navigate
                navController.navigate(destination, extras, navOptions)
            } catch (e: Throwable) {
                // Routes are listed for the log; destinations declared only by id report a null
                // route.
                val backStack = navController.currentBackStack.value.map { entry -> entry.destination.route }
                ErrorLogger.instance.error("Error while trying to navigate to: $destination with backstack: $backStack", arrayOf(), e)
                // The user sees a toast with a resource string instead of a crash.
                ThemeUtils.showToast(navController.context, 2132017739)
            }
        }

        // Method for Navigating back to previous destination
        fun navigateBack(fragment: Fragment) {
            // Pops the back stack, or goes to a fixed destination when there is no entry.
            // Navigation errors are logged and shown as a toast.
            val navController = fragment.findNavController()

            try {
                if (navController.currentBackStackEntry != null) {
                    // The Boolean from popBackStack is not checked, so a pop that does nothing
                    // goes unnoticed.
                    navController.popBackStack()
                } else {
                    // Fallback to the home destination if there is no back stack
                    navigateToWithAnimations(navController, 2131362931, true)
                }
            } catch (e: Throwable) {
                // The fallback passes onboardingFlow as true, so the screen being left is popped
                // as well.
                val backStack = fragment.findNavController().currentBackStack.value.map { entry -> entry.destination.route }
                ErrorLogger.instance.error("Error while trying to navigate back to: 2131362931 with backstack: $backStack", arrayOf(), e)
                ThemeUtils.showToast(fragment.requireContext(), 2132017739)
            }
        }

        /**
         * Turns an account string into a value of at most 99 characters that contains no '/'.
         * Without '@', the text is kept except that '/' becomes '_'. With '@', the UTF-8 bytes are
         * shifted down by 17, then reversed and bit-inverted, then Base64-encoded. Trimming, the
         * '/' replacement and the 99-character cut apply to both paths.
         */
        @JvmStatic
        fun obfuscateAccount(account: String): String {
            val contains = account.contains("@", ignoreCase = false)
            // Example: "ab/cd" becomes "ab_cd".
            if (!contains) return account.replace("/", "_").take(99)

            val offset = 17
            val base64Flags = 0
            // Byte values are signed in Kotlin, so UTF-8 bytes of non-ASCII characters are
            // negative here.
            val toc = account.toByteArray(Charsets.UTF_8)

            // Simple cipher first
            val res_obfuscate = toc.copyOf()
            var i = 0
            for (b in toc) {
                // Example: 'a' is byte 97, and 97 - 17 gives 80, which is kept.
                val shifted = b - offset
                res_obfuscate[i] =
                    if (shifted < 0) {
                        (b + 238).toByte()
                    } else {
                        // Bytes 0 to 16 and every negative byte take the other branch instead,
                        // adding 238 and wrapping through toByte.
                        shifted.toByte()
                    }
                i += 1
            }

            // Reverse and invert
            val reversed = res_obfuscate.copyOf()
            i = 0
            for (b in res_obfuscate) {
                // Writing each byte at size - i - 1 reverses the order. Example: bytes [1, 2, 3]
                // become [inv(3), inv(2), inv(1)].
                val index = reversed.size - i - 1
                // inv flips every bit; for example, 80 becomes -81.
                reversed[index] = b.inv()
                i += 1
            }

            // Finally to Base64
            val base64 = Base64.encode(reversed, base64Flags)
            // With flags 0, Base64.encode appends a trailing newline, which trim removes. '/'
            // becomes '_' and the result is cut to 99 characters.
            return String(base64, Charsets.UTF_8).trim().replace("/", "_").take(99)
        }

        /**
         * Same as launchApp, with both callbacks optional.
         */
        fun launchAppWithDefaults(context: Context,
                           packageName: String,
                           userId: Int,
                           onError: ((Throwable) -> Unit)? = null,
                           onSuccess: (() -> Unit)? = null) {
            return launchApp(context, packageName, userId, onError, onSuccess)
        }

        /**
         * Starts a package's launcher activity in the given user profile through LauncherApps.
         * onSuccess runs after a start that did not throw, and onError runs on any failure with
         * the cause.
         */
        fun launchApp(context: Context,
                      packageName: String,
                      userId: Int,
                      onError: ((Throwable) -> Unit)?,
                      onSuccess: (() -> Unit)?) {
            // Uses the first launcher activity listed for that user; an app with several entry
            // points opens its first one.
            val component: ComponentName? = AppUtils.runCatchingLogged {
                ThemeUtils.getLauncherApps(context)
                    .getActivityList(packageName, AppUtils.createUserHandle(userId))
                    .firstOrNull()?.componentName
            }

            if (component != null) {
                // Source bounds and options are null, so the default launch animation is used.
                runCatching {
                    ThemeUtils.getLauncherApps(context).startMainActivity(component,
                        AppUtils.createUserHandle(userId),
                        null,
                        null)
                }.onSuccess {
                    onSuccess?.invoke()
                }.onFailure { e ->
                    ErrorLogger.instance.error("Error opening app: $packageName user: $userId", arrayOf(), e)
                    onError?.invoke(e)
                }
            } else {
                // No launchable activity found: the error is created and logged but not thrown,
                // and it is only handed to onError.
                val error = Throwable("Could not find main activity for app: $packageName user: $userId")
                ErrorLogger.instance.logException(error)
                onError?.invoke(error)
            }
        }

        /**
         * Puts an icon at the start of the snackbar's text view. When rethymno is false, the icon
         * is tinted with textColor. When it is true, the icon keeps its own colours.
         */
        fun styleSnackbarIcon(snackbar: Snackbar, context: Context, drawable: Int, textColor: Int, rethymno: Boolean) {
            val mIcon = ContextCompat.getDrawable(context, drawable)

            // A square icon size, taken from a dimension resource.
            val size = context.resources.getDimensionPixelOffset(2131166055)

            // icon
            if (mIcon != null) {
                if (!rethymno) {
                    mIcon.setTint(textColor)
                    // SRC_IN replaces the icon's colours with the tint while keeping its shape.
                    mIcon.setTintMode(PorterDuff.Mode.SRC_IN)
                }
                // Bounds are required because setCompoundDrawables uses the drawable's bounds as
                // given; without them the icon draws with zero size.
                mIcon.setBounds(0,0,size,size)
            }

            // Set the drawable on the left
            val tv = snackbar.view.findViewById<TextView>(2131362906)!!
            tv.setCompoundDrawables(mIcon, null, null, null)
            // The gap between icon and text comes from a dimension resource.
            tv.compoundDrawablePadding = tv.resources.getDimensionPixelOffset(2131165290)
        }

        /**
         * Builds and shows a popup menu of labels anchored to a view, with a header layout chosen
         * by section. A tap passes the position and item to itemCallback. Errors are logged and
         * reported to the user with a toast.
         */
        fun showFilterMenu(
            context: Context,
            lifecycleOwner: LifecycleOwner,
            labels: List<String>,
            icons: List<Int> = emptyList(),
            iconDrawables: List<Drawable> = emptyList(),
            anchorView: View,
            headerType: Section,
            anchorDirection: Corner = Corner.RIGHT_BOTTOM,
            currentSelection: Int? = null,
            gravityEnd: Int = Gravity.START,
            itemCallback: (Int, PopupItem) -> Unit,
            alternativeBackground: Boolean = false,
            keepIconColors: Boolean = false
        ) {
            try {
                val drawableList = iconDrawables
                // select each item corresponding to currentSelection
                val popupItems = labels.mapIndexed { index, text ->
                    if (icons.isNotEmpty()) {
                        // Resource icons take precedence over drawable icons. A missing index in
                        // either list gets the same default icon, so a short icon list still
                        // yields one item per label.
                        PopupItem(
                            title = text,
                            isSelected = currentSelection?.let {
                                // Only the index equal to currentSelection is marked as selected;
                                // null marks none.
                                index == it
                            } ?: false,
                            resId = icons.getOrNull(
                                index
                            ) ?: 2131231047
                        )
                    } else if (drawableList.isNotEmpty()) {
                        val defaultIcon = ContextCompat.getDrawable(context, 2131231047)
                        PopupItem(
                            title = text,
                            isSelected = currentSelection?.let {
                                index == it
                            } ?: false,
                            customIcon = drawableList.getOrNull(index) ?: defaultIcon
                        )
                    } else {
                        PopupItem(text, isSelected = currentSelection?.let { index == it } ?: false)
                    }

                }
                // Sections without their own header fall to the last layout.
                val id = when (headerType) {
                    Section.APPS -> 2131558489
                    Section.CALLERS -> 2131558490
                    Section.CONTACTS -> 2131558492
                    Section.WEEKLY_BLOCKING_MODE -> 2131558665
                    Section.CONTACT_GROUPS -> 2131558491
                    Section.COUNTRIES -> 2131558493
                    Section.EXPORT_RULES -> 2131558494
                    Section.BLOCKED_CALLS_MODE -> 2131558488
                    else -> 2131558495
                }

                AnalyticsLogger.logEvent(LogMessage("show filterMenu for: ${headerType.name}"))

                // Build the actual PopupMenu
                val masterView = PopupBuilder(context)
                masterView.items.addAll(popupItems)
                masterView.animation = PopupAlign.DROP_DOWN
                masterView.menuRadius = ThemeUtils.getDimension(context, 2131165287)
                masterView.menuShadow = 2f
                masterView.textSize = 16
                masterView.width = ThemeUtils.getDimension(context, 2131165389)
                masterView.textTypeface = Typeface.create("gilroy_medium", Typeface.NORMAL)
                masterView.textColor = ThemeUtils.getThemeColor(context, 2130968925)
                masterView.textGravity = gravityEnd
                // Nothing is preselected through the builder; the picked entry comes from each
                // item's isSelected flag.
                masterView.selectedPosition = -1
                masterView.iconSize = 16
                masterView.iconPadding = 0
                masterView.autoDismiss = true

                // Inflate custom header layout
                masterView.headerView = masterView.layoutInflater.inflate(id, null)

                val iconColor = ThemeUtils.getThemeColor(context, 2130968925)
                // When keepIconColors is set, no icon colour is applied, so the icons keep their
                // own colours.
                if (!keepIconColors) {
                    masterView.iconColor = iconColor
                }

                masterView.divider = ColorDrawable(ThemeUtils.getThemeColor(context, 2130969074))
                masterView.dividerHeight = ThemeUtils.getDimension(context, 2131165288)
                masterView.menuColor = ThemeUtils.getThemeColor(context, 2130968948)
                masterView.selectedTextColor = ThemeUtils.getThemeColor(context, 2130968943)

                // Positions match indexes in labels, since one item is created per label in order.
                masterView.onMenuItemClickListener = OnPopupItemClickListener { position, item ->
                    itemCallback(position, item)
                }

                // Ties the menu to the lifecycle owner.
                masterView.lifecycleOwner = lifecycleOwner
                masterView.isClipping = true
                masterView.showBackground = false

                val popupMenu = PopupMenu(masterView.context, masterView)
                // The card foreground is swapped after construction, choosing one of two drawables
                // by alternativeBackground.
                popupMenu.binding.card.foreground = ContextCompat.getDrawable(
                    context,
                    if (alternativeBackground) 2131231389 else 2131231388
                )

                // Corners other than these three build the menu but never show it.
                when (anchorDirection) {
                    Corner.RIGHT_BOTTOM -> {
                        popupMenu.showAsAnchorRightBottom(anchorView)
                    }
                    Corner.LEFT_BOTTOM -> {
                        popupMenu.showAsAnchorLeftBottom(anchorView)
                    }
                    Corner.RIGHT_TOP -> {
                        popupMenu.showAsAnchorRightTop(anchorView)
                    }
                    else -> {
                    }
                }
            } catch (e: Exception) {
                ErrorLogger.instance.logException(e)
                ThemeUtils.showToast(context, 2132017514)
            }
        }

        /**
         * Maps a RevenueCat CustomerInfo to a LicenseState. It works out the current day from
         * network time, then satellite time, then the device clock. Analytics events record
         * whether the device date agrees with the chosen clock and which source was used. The
         * result is paid, trial or no license, based on the "hush_license" entitlement. When ns is
         * given, whether the user counts as licensed is stored asynchronously.
         */
        fun mapToHushLicense(info: CustomerInfo, ns: SettingsStore? = null): LicenseState {
            val zoneId = java.time.ZoneId.systemDefault()
            // The first-seen instant is cut to midnight in the system zone; the trial length is
            // counted from that day.
            val firstSeenDay = java.time.ZonedDateTime.ofInstant(
                info.firstSeen.toInstant(),
                zoneId
            ).truncatedTo(java.time.temporal.ChronoUnit.DAYS)

            // Newer versions read the network clock directly. Older ones go through
            // AtomicInteger2's calls, and any exception there gives null.
            val netMillis: Long? = if (AppUtils.isAtLeastT()) {
                runCatching { SystemClock.currentNetworkTimeClock().millis() }.getOrNull()
            } else {
                try {
                    val clock = AtomicInteger2.getDeclaredConstructor(SystemClock::class.java)
                        .newInstance() as SystemClock
                    AtomicInteger2.invoke(SystemClock::class.java, clock, "currentNetworkTimeMillis") as Long
                } catch (e: Exception) {
                    null
                }
            }
            // runCatching turns any Throwable into null when there is no GNSS fix or the API is
            // missing.
            val gnssMillis = runCatching { SystemClock.currentGnssTimeClock().millis() }.getOrNull()
            val deviceMillis = System.currentTimeMillis()

            val nz = toZonedDay(netMillis)
            val gz = toZonedDay(gnssMillis)
            // Device time is never null, so the not-null assertion cannot fail here.
            val dz = toZonedDay(deviceMillis)!!

            // Network time is trusted over satellite time; tz is null when neither is available.
            val tz = nz ?: gz

            // Only day-of-year is compared, so two dates in different years on the same
            // day-of-year count as matching.
            val diff = tz != null && tz.dayOfYear != dz.dayOfYear

            // Whole days from the trusted day to the device day; positive when the device is
            // ahead.
            val dd1: Long? = if (tz != null) {
                java.time.temporal.ChronoUnit.DAYS.between(
                    tz,
                    dz
                )
            } else {
                null
            }

            // get source of date
            val source = when {
                nz != null -> "Network"
                gz != null -> "Satellite"
                else -> "Device"
            }

            // Example: network day March 3 and device day March 5 give "NO - Network - diff: 2d".
            val isCorrect: String = if (diff) {
                "NO - $source - diff: ${dd1}d"
            } else {
                "YES - $source"
            }


            AnalyticsLogger.logEvent(
                IsDateForLicenseCorrect(isCorrect)
            )

            AnalyticsLogger.logEvent(
                GotDateForLicenseFrom(source)
            )

            // The day handed to every license result as the current day: the trusted day if known,
            // else the device day.
            val t = tz ?: dz

            val crashKeysEnabled = CrashKeys.isMiuiDevice
            // Used as the trial end only when a trial entitlement has no expiration date.
            val trialEndsDate = firstSeenDay.plusDays(7)

            // A missing entitlement makes every flag below false, which leads to NoValidLicense.
            val entitlement = info.entitlements["hush_license"]

            val isActiveSub = entitlement?.isActive == true
            // A trial needs an active entitlement in the TRIAL period; any other active period,
            // such as intro or normal, counts as paid.
            val isTrial = entitlement?.periodType == PeriodType.TRIAL &&
                    isActiveSub
            val isPaid = entitlement?.periodType != PeriodType.TRIAL &&
                    isActiveSub

            // && binds tighter than ||. This reads as (normal period with no expiration) or
            // (promotional store with the lifetime product id).
            val isLifetime = entitlement?.periodType == PeriodType.NORMAL &&
                entitlement.expirationDate == null || (entitlement?.store == Store.PROMOTIONAL &&
                entitlement.productIdentifier == "rc_promo_hush_license_lifetime")

            // Passed directly to PaidLicense; trial results get the opposite value.
            val licenseAutoRenews = entitlement?.willRenew == true
            val endDateNormalLicense = entitlement?.expirationDate?.let {
                java.time.ZonedDateTime.ofInstant(it.toInstant(), zoneId)
                    .truncatedTo(java.time.temporal.ChronoUnit.DAYS)
            }

            // Sets the log tag before the debug dump of the entitlement fields.
            ErrorLogger.instance.tag("~!")
            ErrorLogger.instance.debug(
                "mapToHushLicense ->entitlement: $entitlement\n" +
                        "isActive: $isActiveSub\n" +
                        "isTrial: $isTrial\n" +
                        "isPaid: $isPaid\n" +
                        "licenseAutoRenews: $licenseAutoRenews\n" +
                        "endDateNormalLicense: $endDateNormalLicense"
            )

            // Active trial and active paid both count as licensed for the stored flag.
            val licensed = isTrial || isPaid
            if (ns != null) {
                // Runs on the store's own scope without waiting, so the state is returned before
                // the write finishes. When ns is null, nothing is stored.
                ns.scope.launch {
                    ns.persistIsLicensedUser(licensed)
                }
            }

            // isPaid and isTrial cannot both be true, so the branch order only makes the paid case
            // explicit.
            return when {
                isPaid -> PaidLicense(
                    info,
                    firstSeenDay,
                    endDateNormalLicense,
                    isLifetime,
                    licenseAutoRenews,
                    t
                )
                // The trial end falls back to seven days after first seen. The fourth argument is
                // true when the trial will not auto-renew.
                isTrial -> TrialLicense(
                    info,
                    firstSeenDay,
                    endDateNormalLicense ?: trialEndsDate,
                    !licenseAutoRenews,
                    t
                )
                else -> NoValidLicense(
                    info,
                    firstSeenDay,
                    endDateNormalLicense,
                    t
                )
            }
        }

        /** The shared instance, under the name its Java callers use. */
        @JvmField
        val INSTANCE: HushUtils = instance

        /**
         * [showSnackbar] for Java callers: each set bit of [defaults] leaves that parameter at its
         * default, bit 0 standing for [anchorView]. The actions may be given as functions of the
         * clicked view or of nothing.
         */
        @JvmStatic
        fun showSnackbar(
            anchorView: View,
            id: Int?,
            iconRes: Int,
            optStringMsg: String?,
            animationMode: Int,
            iconTint: Int?,
            length_enum: Int,
            actionText: String?,
            lifecycleOwner: LifecycleOwner,
            delay: Long,
            o_string: String?,
            onActionClick: Any?,
            onDismiss: Any?,
            final_view: Boolean,
            defaults: Int
        ): Snackbar? = showSnackbar(
            anchorView,
            if (defaults and 0x2 != 0) null else id,
            iconRes,
            if (defaults and 0x8 != 0) "" else optStringMsg ?: "",
            if (defaults and 0x10 != 0) 0 else animationMode,
            if (defaults and 0x20 != 0) null else iconTint,
            if (defaults and 0x40 != 0) anchorView.context.resources.getInteger(2131427402) else length_enum,
            if (defaults and 0x80 != 0) "" else actionText ?: "",
            lifecycleOwner,
            if (defaults and 0x200 != 0) 250L else delay,
            if (defaults and 0x400 != 0) null else o_string,
            (if (defaults and 0x800 != 0) null else onActionClick)?.let { action ->
                // An action that takes no argument is run without the clicked view.
                if (action is Function0<*>) { _: View -> action(); Unit } else action as (View) -> Unit
            },
            (if (defaults and 0x1000 != 0) null else onDismiss)?.let { dismiss ->
                { (dismiss as Function0<*>)(); Unit }
            },
            if (defaults and 0x2000 != 0) false else final_view
        )


        /** A message snackbar; the same as [showSnackbar] with every argument given. */
        @JvmStatic
        fun showMessage(
            anchorView: View,
            @StringRes id: Int?,
            @DrawableRes iconRes: Int?,
            optStringMsg: String?,
            animationMode: Int,
            iconTint: Int?,
            length: Int,
            actionText: String?,
            lifecycleOwner: LifecycleOwner,
            delay: Long,
            oString: String?,
            onActionClick: ((View) -> Unit)?,
            onDismiss: (() -> Unit)?,
            finalView: Boolean,
            mask: Int
        ): Snackbar? = showSnackbar(
            anchorView, id, iconRes ?: 0, optStringMsg, animationMode, iconTint, length, actionText,
            lifecycleOwner, delay, oString, onActionClick, onDismiss, finalView, mask
        )

        /**
         * [showFilterMenu] with every argument given, as its Java callers pass them: null icon
         * lists mean none, and [currentSelection] is the index of the entry shown as picked.
         */
        @JvmStatic
        fun showPopupMenu(
            hushUtils: HushUtils?,
            context: Context,
            lifecycleOwner: LifecycleOwner,
            labels: List<String>,
            icons: List<Int>?,
            iconDrawables: List<Drawable>?,
            anchorView: View,
            headerType: Section,
            anchorDirection: Corner,
            currentSelection: Int?,
            gravityEnd: Int,
            itemCallback: (Int, PopupItem) -> Unit,
            alternativeBackground: Boolean,
            keepIconColors: Boolean,
            mask: Int
        ) = showFilterMenu(
            context, lifecycleOwner, labels, icons.orEmpty(), iconDrawables.orEmpty(), anchorView,
            headerType, anchorDirection, currentSelection, gravityEnd, itemCallback,
            alternativeBackground, keepIconColors
        )
    }

    /**
     * Wraps createNavigationIntent in an immutable PendingIntent for the given destination, always
     * outside the onboarding graph. The request code is the destination's hash, so each
     * destination string keeps its own PendingIntent. A second request for the same destination
     * updates that one's extras, including the discount flag, through FLAG_UPDATE_CURRENT.
     */
    fun createPendingIntent(context: Context, destination: String, showDiscountDialog: Boolean): PendingIntent {
        return PendingIntent.getActivity(
            context,
            destination.hashCode(),
            createNavigationIntent(this, destination, context, showDiscountDialog = showDiscountDialog),
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
    }

}
