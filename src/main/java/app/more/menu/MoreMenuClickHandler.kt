/*
 * Implements a click/state callback for the "more" screen that branches on a fixed kind. For kind
 * 0 it takes a MoreItem and, depending on its action, logs the action and then shows a bottom
 * sheet, navigates with slide or fade animations, shares the store link, or opens the store page
 * with an error snackbar as fallback. For any other kind it takes a LicenseState and switches the
 * title text and the no-license banner together. The fragment provides the resources, navigation,
 * binding and lifecycle owner for each branch.
 */
package app.more.menu

import android.view.View
import app.actions.AnalyticsLogger
import app.actions.LogMessage
import app.blocking.HushUtils
import telecom.navigateToWithDefaults
import app.hush.state.LicenseState
import app.hush.state.MoreAction
import app.hush.state.MoreItem
import app.hush.state.NoValidLicense
import telecom.ThemeUtils
import app.ui.XiaomiInfoBottomSheetFragment
import kotlinresults.AppUtils
import com.google.crypto.tink.shaded.protobuf.f0_2
import com.notification.hush.R
import com.notification.hush.global.NavigationActivity
import com.notification.hush.more.MoreFragment

// kind 0 handles clicks on the "more" items, any other kind shows the license state
class MoreMenuClickHandler(
    private val fragment: MoreFragment,
    private val kind: Int,
) : (Any) -> Unit {
    /**
     * The value's type must match the kind: a MoreItem for 0 and a LicenseState otherwise, or the
     * cast below throws ClassCastException.
     */
    override fun invoke(value: Any) {
        when (kind) {
            0 -> {
                val moreItem = value as MoreItem
                when (moreItem.type) {
                    MoreAction.XIAOMI_INFO -> {
                        AnalyticsLogger.logEvent(LogMessage("xiaomi info"))
                        // The sheet is shown with fragment.l() and the sheet class's simple name
                        // as the second argument, so each sheet type always gets the same name.
                        XiaomiInfoBottomSheetFragment().f0(
                            fragment.l(),
                            XiaomiInfoBottomSheetFragment::class.java.simpleName,
                        )
                    }
                    // The SETTINGS action navigates to the R.id.kidsFragment destination.
                    MoreAction.SETTINGS -> {
                        f0_2.w("go to settings")
                        fragment.navigateToWithDefaults(
                            R.id.kidsFragment,
                            animations = HushUtils.slideAnimations,
                        )
                    }
                    MoreAction.APPFINITY -> {
                        f0_2.w("appfinity")
                        fragment.navigateToWithDefaults(
                            R.id.appfinityFragment,
                            animations = HushUtils.slideAnimations,
                        )
                    }
                    MoreAction.SHARE -> {
                        AnalyticsLogger.logEvent(LogMessage("share the app"))
                        // The same string is passed twice: once alone, and once followed by a
                        // blank line and the store link.
                        AppUtils.shareText(
                            fragment.T(),
                            fragment.getString(R.string.more_share_the_app_text),
                            fragment.getString(R.string.more_share_the_app_text) +
                                "\n\nhttps://play.google.com/store/apps/details?id=com.notification.hush",
                        )
                    }
                    MoreAction.CONTACT_US -> {
                        AnalyticsLogger.logEvent(LogMessage("contact us"))
                        ContactUsBottomSheetFragment().f0(
                            fragment.l(),
                            ContactUsBottomSheetFragment::class.java.simpleName,
                        )
                    }
                    MoreAction.REVIEW -> {
                        val link =
                            "https://play.google.com/store/apps/details?id=com.notification.hush"
                        // openUrl returns a result, and the snackbar appears only on its failure
                        // branch; a successful open shows nothing.
                        ThemeUtils.openUrl(fragment.U(), link).onFailure {
                            // This cast requires the host activity to be a NavigationActivity,
                            // because the snackbar is anchored to that activity's snackbarAnchor.
                            val activity = fragment.T() as NavigationActivity
                            HushUtils.showSnackbar(
                                anchorView = activity.snackbarAnchor,
                                id = R.string.default_error_text,
                                iconRes = R.drawable.icon_info,
                                iconTint =
                                    ThemeUtils.resolveColor(
                                        fragment.U(),
                                        R.attr.errorAccentColor,
                                    ),
                                lifecycleOwner = fragment.viewLifecycleOwner,
                            )
                        }
                        // This runs after the open attempt whether it succeeded or failed.
                        f0_2.w("leave a review")
                    }
                    MoreAction.TIPS_AND_TRICKS -> {
                        f0_2.w("open tips and tricks")
                        fragment.navigateToWithDefaults(
                            R.id.tipsFragment,
                            animations = HushUtils.slideAnimations,
                        )
                    }
                    MoreAction.INFO_VIDEO -> {
                        f0_2.w("info video")
                        // Only this destination uses fade animations; the other navigations use
                        // slide animations.
                        fragment.navigateToWithDefaults(
                            R.id.infoVideoFragment,
                            animations = HushUtils.fadeAnimations,
                        )
                    }
                }
            }
            else -> {
                val state = value as LicenseState
                val defaultTitle = fragment.getString(2132017216)
                // Only a NoValidLicense state counts as unlicensed; every other LicenseState shows
                // the default title.
                val noValidLicense = state is NoValidLicense
                fragment.binding.titleText.text =
                    if (noValidLicense) fragment.getString(2132017662) else defaultTitle
                val banner = fragment.binding.noLicenseBanner.root
                // GONE rather than INVISIBLE, so a licensed user's layout takes no space for the
                // banner.
                banner.visibility = if (noValidLicense) View.VISIBLE else View.GONE
            }
        }
    }
}
