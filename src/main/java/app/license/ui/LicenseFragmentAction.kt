/*
 * Maps an integer action code to one of the license screen's operations, and runs it when the
 * instance is invoked with no arguments. Codes 0 and 1 build localized lists, 2 and 3 answer
 * yes/no checks, and 4 creates the offers adapter wired to a LicenseActionHandler. The remaining
 * codes cause side effects on the fragment. The fragment's strings, context, arguments and
 * fragment manager are read only at call time, so the fragment must be attached when an instance
 * is invoked. Action 8 builds a second instance with code 7 to use as its callback.
 */
package app.license.ui

import app.accounts.LicenseRestoreFragment
import app.blocking.DeviceUtils
import app.blocking.HushUtils
import app.hush.state.FaqQuestion
import com.notification.hush.R
import com.notification.hush.license.LicenseFragment
import kotlinresults.AppUtils

class LicenseFragmentAction(
    fragment: LicenseFragment,
    actionType: Int,
) : () -> Any? {

    val fragment: LicenseFragment = fragment

    // Selects which of the fragment's actions this instance performs
    val actionType: Int = actionType

    /**
     * The result type depends on the code: a List for 0–1, a Boolean for 2–3, the adapter for 4,
     * and Unit from runAction for every other code, including negatives.
     */
    override fun invoke(): Any? {
        return when (actionType) {
            0, 1 -> buildOptions()

            2, 3 -> hasCapability()

            4 -> {
                LicenseOffersAdapter(
                    onOfferSelected = LicenseActionHandler(fragment, 0),
                )
            }

            else -> {
                runAction()
            }
        }
    }

    /**
     * Only codes 0 and 1 reach this method, so any code other than 0 gets the FAQ list.
     */
    private fun buildOptions(): List<Any> {
        if (actionType == 0) {
            return listOf(
                R.string.nuisanceSettingStorePage,
                R.string.nuisanceSettingClosePopup,
                R.string.nuisanceSettingRedirectBack,
            ).map(fragment::getString)
        }

        // Each Pair holds a question resource in first and its answer in second, and the map keeps
        // the listed order.
        return listOf(
            Pair(
                R.string.faq_question_why_instant_updates_play_services,
                R.string.faq_answer_why_instant_updates_play_services,
            ),
            Pair(
                R.string.faq_question_why_native_ad_settings,
                R.string.faq_answer_why_native_ad_settings,
            ),
            Pair(
                R.string.faq_question_why_eavesdropping,
                R.string.faq_answer_why_eavesdropping,
            ),
        ).map { questionRange ->
            FaqQuestion(
                fragment.getString(questionRange.first),
                fragment.getString(questionRange.second),
            )
        }
    }

    private fun hasCapability(): Boolean {
        if (actionType == 2) {
            return DeviceUtils.isPlayServicesAvailable(
                fragment.requireContext(),
            )
        }

        // Missing arguments and a missing key both give false, so a fragment created without
        // arguments counts as not onboarding.
        return fragment.arguments?.getBoolean(
            LicenseFragment.KEY_IS_IN_ONBOARDING,
            false,
        ) ?: false
    }

    /**
     * Reached for 5 and for any code outside 0–4.
     */
    private fun runAction() {
        when (actionType) {
            5 -> {
                LicenseRestoreFragment()
                    .show(
                        fragment.parentFragmentManager,
                        "LicenseRestoreBottomSheetFragment",
                    )
            }

            7 -> {
                AppUtils.showMessage(
                    fragment,
                    R.string.fix_instant_updates_instructions,
                    null,
                )
                DeviceUtils.requireValidName("fix_google_play_offers")
            }

            8 -> {
                HushUtils.launchApp(
                    fragment.requireContext(),
                    "com.android.vending",
                    0,
                    { LicenseFragmentAction(fragment, 7)() },
                    onSuccess = null,
                )
            }

            else -> {
                // Codes 6, 9 and above, and negative codes, clear the fragment's pendingAction.
                fragment.pendingAction = null
            }
        }
    }
}
