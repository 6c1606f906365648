/*
 * Passes RevenueCat customer info and the settings store to HushUtils to get the licence state.
 */
package app.common

import app.blocking.HushUtils
import app.flow.SettingsStore
import app.hush.state.LicenseState
import com.revenuecat.purchases.CustomerInfo

fun mapToHushLicense(info: CustomerInfo, ns: SettingsStore?): LicenseState = HushUtils.mapToHushLicense(info, ns)
