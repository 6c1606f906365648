/*
 * Observer callback for the start screen. Kind 0 binds a LicenseState to the license card and the
 * account button. Any other kind launches ruleStatusCoroutine with a Boolean in the view lifecycle
 * scope. For a license, the when block chooses the card text, an optional Lottie animation and a
 * theme attribute for the card stroke, and the views are then updated from those choices. The
 * click listeners capture the state they were bound with, so each new state registers them again.
 */
package app.applist

import androidx.core.view.OneShotPreDrawListener
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import app.hush.state.LicenseState
import app.hush.state.NoValidLicense
import app.hush.state.PaidLicense
import app.hush.state.TrialLicense
import app.hush.state.UnknownLicense
import app.ui.LicenseTextFitter
import telecom.themeColor
import com.notification.hush.R
import com.notification.hush.start.StartFragment
import com.notification.hush.start.onLicenseCardClick
import com.notification.hush.start.onLicenseClick
import kotlinx.coroutines.launch
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit
import java.util.Locale

class StartLicenseBinder(private val kind: Int, private val fragment: StartFragment) : (Any?) -> Any {
    /**
     * Secondary constructor with the arguments swapped, delegating to the primary constructor.
     */
    constructor(fragment: StartFragment, kind: Int) : this(kind, fragment)

    override fun invoke(p1: Any?): Any {
        val u = fragment
        when (kind) {
            0 -> {
                val licenseState = p1 as LicenseState?
                with(u.binding) {
                    // The account button is hidden while the state is null or UnknownLicense.
                    accountInfoButton.isVisible = licenseState != null && licenseState !is UnknownLicense
                    accountInfoButton.setOnClickListener {
                        u.onLicenseClick(licenseState)
                    }
                    licenseCard.setOnClickListener {
                        u.onLicenseCardClick(licenseState)
                    }
                    // Only a lifetime PaidLicense hides the card, and every other branch keeps it
                    // visible.
                    var cardVisible = true
                    val animation: Int?
                    // theme attribute used for the card stroke
                    val colorAttr: Int
                    val text: String
                    when (licenseState) {
                        is TrialLicense -> {
                            // Counts the days from the install date to the trial end. For example,
                            // an install on the 1st and an end on the 15th gives 14, which selects
                            // the plural string. A value of 1 or less selects the singular string.
                            val daysLeft = ChronoUnit.DAYS.between(
                                licenseState.installDate.toLocalDate(),
                                licenseState.trialEndDate.toLocalDate()
                            )
                            val id = if (daysLeft > 1L) R.string.days else R.string.day
                            text = "${u.getString(R.string.title_trial)}, ${u.getString(id, daysLeft.toString())}"
                            animation = R.raw.lottie_loading
                            colorAttr = 2130968934
                        }

                        is PaidLicense -> {
                            // An auto-renewing license gets a fixed text. Otherwise the end date
                            // is formatted as day, short month and year in the default locale, or
                            // left empty when there is no end date.
                            text = if (licenseState.willAutoRenew) u.getString(
                                R.string.auto_renew_on
                            ) else u.getString(
                                R.string.auto_renew_off,
                                licenseState.endDate?.let {
                                    DateTimeFormatter.ofPattern("d MMM yyyy", Locale.getDefault()).format(it)
                                }.orEmpty()
                            )
                            cardVisible = !licenseState.isLifetimeLicense
                            animation = R.raw.lottie_checkmark_purple
                            colorAttr = 2130970054
                        }

                        is NoValidLicense -> {
                            text = u.getString(R.string.no_valid_license)
                            animation = R.raw.lottie_loading
                            colorAttr = 2130968909
                        }

                        // Null means the license is still loading, so the spinner shows and no
                        // animation is set.
                        null -> {
                            text = u.getString(R.string.loading)
                            animation = null
                            colorAttr = 2130970054
                        }

                        else -> {
                            // This branch covers UnknownLicense and any other subtype, and the
                            // plain icon is shown only for UnknownLicense.
                            text = u.getString(R.string.restart_app)
                            animation = null
                            colorAttr = 2130968909
                        }
                    }
                    loadingSpinner.isVisible = licenseState == null
                    animatedIcon.isVisible = animation != null
                    icon.isVisible = licenseState is UnknownLicense
                    licenseCard.isVisible = cardVisible
                    // LicenseTextFitter runs once before the next draw of the text view, after the
                    // text below has been set.
                    OneShotPreDrawListener.add(textLicenseType, LicenseTextFitter(textLicenseType, this, 13))
                    licenseCard.strokeColor = u.requireContext().themeColor(colorAttr)
                    textLicenseType.text = text
                    // When there is no animation, the previous one stays loaded, but the view is
                    // hidden by the visibility line above.
                    animation?.let {
                        animatedIcon.setAnimation(it)
                    }
                    // A paid license shows the animation at normal size, and every other state
                    // shows it enlarged by 1.4.
                    val scale = if (licenseState is PaidLicense) 1f else 1.4f
                    animatedIcon.scaleX = scale
                    animatedIcon.scaleY = scale
                }
            }

            else -> {
                // A null flag still launches the coroutine, which then shows nothing.
                val isEnabled = p1 as Boolean?
                u.viewLifecycleOwner.lifecycleScope.launch {
                    u.ruleStatusCoroutine(isEnabled)
                }
            }
        }
        return Unit
    }
}
