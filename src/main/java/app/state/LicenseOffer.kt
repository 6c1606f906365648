package app.state

import app.license.ui.LicenseViewModel
import com.revenuecat.purchases.Package

/** The offer picked on the licence screen: the package to buy. */
class LicenseOffer(@JvmField val selectedPackage: Package?) {

    companion object {
        /** The offer picked in [viewModel], or null while none is picked. */
        @JvmStatic
        fun of(viewModel: LicenseViewModel): LicenseOffer? =
            viewModel.selectedOffer.value?.let { LicenseOffer(it.pck) }
    }
}
