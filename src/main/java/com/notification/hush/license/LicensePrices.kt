package com.notification.hush.license

import app.http.getPriceForTitleText
import app.license.ui.LicenseViewModel
import com.revenuecat.purchases.PackageType
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/** The selected offer's price per month; the one-off price for a lifetime offer, null with none. */
val LicenseViewModel.monthlyPrice: Flow<String?>
    get() = selectedOffer.map { offer ->
        offer?.pck?.getPriceForTitleText(true, offer.pck.packageType == PackageType.LIFETIME)
    }
