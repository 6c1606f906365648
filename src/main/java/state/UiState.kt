package state

import app.hush.state.CountDownInfo
import app.hush.state.HushLicenseOffer
import app.hush.state.LicenseState
import app.hush.state.OffersWithError

/**
 * What the paywall shows: loading and purchase flags, the current license, the offerings with
 * their error, the selected offer, the offer list and the discount countdown.
 */
open class UiState(
    val isLoading: Boolean,
    val isPurchasing: Boolean,
    val license: LicenseState?,
    val offerings: OffersWithError?,
    val selectedOffer: HushLicenseOffer?,
    val isProcessing: Boolean,
    val packages: List<HushLicenseOffer>,
    val isRestoring: Boolean,
    val countdown: CountDownInfo?,
) {
    /** The state before anything has loaded. */
    object Initial : UiState(true, false, null, null, null, false, emptyList(), false, null)

    override fun equals(other: Any?): Boolean =
        other is UiState && other.isLoading == isLoading && other.isPurchasing == isPurchasing &&
            other.license == license && other.offerings == offerings && other.selectedOffer == selectedOffer &&
            other.isProcessing == isProcessing && other.packages == packages && other.isRestoring == isRestoring &&
            other.countdown == countdown

    override fun hashCode(): Int =
        listOf(isLoading, isPurchasing, license, offerings, selectedOffer, isProcessing, packages, isRestoring, countdown).hashCode()

    override fun toString(): String =
        "UiState(isLoading=$isLoading, isPurchasing=$isPurchasing, license=$license, offerings=$offerings, " +
            "selectedOffer=$selectedOffer, isProcessing=$isProcessing, packages=$packages, isRestoring=$isRestoring, countdown=$countdown)"
}
