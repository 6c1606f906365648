package com.notification.hush.start

import androidx.lifecycle.LiveData
import app.database.HushDao

/** The outcome of the last rule save: true saved, false failed, null once shown. */
val RuleViewModel.startEvents: LiveData<Boolean?>
    get() = dialogState

/** Marks the last save outcome as shown. */
fun RuleViewModel.notificationsRequest(token: Boolean?) = setDialogVisible(token)

val RuleViewModel.ruleDao: HushDao
    get() = hushDao

/** Per-app contact options chosen for the rule. */
val RuleViewModel.blockingOptions
    get() = filterOptions

/** The app whose per-app options are being edited. */
val RuleViewModel.selectedPhone
    get() = selectedAdvancedApp

/** Where the app list is searched: the search publishes its result to the list's LiveData. */
val RuleViewModel.dispatcher: kotlinx.coroutines.CoroutineDispatcher
    get() = kotlinx.coroutines.Dispatchers.Main

/** The rule list's sort order. */
val RuleViewModel.ruleState
    get() = ruleSortOrder

/** The store the rule list's sort order is kept in. */
val RuleViewModel.settings
    get() = dataStoreManager

val app.flow.OnboardingPrefs.ruleStateFlow
    get() = ruleSortOrderFlow

/** Set true once a new rule is stored; the start screen then reports it. */
val RuleViewModel.isSaved
    get() = showDialog

/** The Wi-Fi network chosen for the rule. */
val RuleViewModel.selectedContact
    get() = selectedWifiName
