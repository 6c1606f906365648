/*
 * Builds the permission checklist flow from the onboarding preference flows, the DAO rule list and
 * a local pendingRequest flag, and derives an all-granted flag from it. Both are also exposed
 * under second names.
 */
package com.notification.hush.permissions

import android.annotation.SuppressLint
import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.database.HushDao
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import app.flow.OnboardingPrefs
import app.flow.SettingsStore

@SuppressLint("StaticFieldLeak")
class PermissionsViewModel(context: Context, private val dsm: OnboardingPrefs, espManager: SettingsStore, private val hushDao: HushDao): ViewModel() {
    /**
     * Feeds slot 9 of PermissionsFlow, so setting it true switches the checklist to the short
     * contacts and privacy list.
     */
    val pendingRequest: MutableStateFlow<Boolean> = MutableStateFlow(false)
    /**
     * Array order is positional and must stay aligned with the index reads in PermissionsFlow.
     */
    val permissions = PermissionsFlow(
        arrayOf(
            dsm.notificationPermission,
            dsm.postNotificationsPermission,
            dsm.contactsPermission,
            dsm.phonePermission,
            dsm.screenOverlayPermission,
            dsm.privacyPolicyAccepted,
            dsm.wifiPermission,
            dsm.callLogPermission,
            hushDao.observeAllRules(),
            pendingRequest
        )
    )

    /**
     * Cold flow: each collector starts its own collection of permissions.
     */
    val anyGranted = AnyGrantedFlow(permissions)

    /**
     * Puts the flag back to false when the view model is cleared.
     */
    override fun onCleared() {
        if (pendingRequest.value) {
            pendingRequest.value = false
        }
    }

    val dataStoreManager: OnboardingPrefs get() = dsm

    /** True once every listed permission is granted. */
    val screenState get() = anyGranted

    val permissionItems get() = permissions
}
