/*
 * Holds the restore screen's state in mutable flows and derives from them the account rows,
 * whether the restore button is enabled and whether the list is hidden. Loading the accounts
 * starts on the IO dispatcher when the ViewModel is constructed.
 */
package com.notification.hush.license.restore

import android.annotation.SuppressLint
import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.hush.state.AccountItem
import app.hush.state.AccountLoadState as RestoreState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import app.flow.OnboardingPrefs
import app.flow.SettingsStore

@SuppressLint("StaticFieldLeak")
class LicenseRestoreViewModel(
    val context: Context,
    dataStoreManager: OnboardingPrefs,
    val espManager: SettingsStore
) : ViewModel() {
    val restoreState = MutableStateFlow(RestoreState.LOADING_ACCOUNTS)
    val accounts = MutableStateFlow(emptyList<String>())
    val currentAccount = MutableStateFlow("")
    val selectedAccount = MutableStateFlow("")

    // Other accounts first, the current account always last
    val restoreAccountsList = combine(accounts, selectedAccount, currentAccount) { accountList, selected, current ->
        (accountList.filter { it != current }.map {
            // Rows from the loaded list get false as the second argument and mark the selection in
            // the third. The current entry is appended with true, false even when it is empty.
            // Accounts [a, b, c] with current b and selected c give a, c (selected), b.
            AccountItem(it, false, it == selected)
        } + AccountItem(current, true, false))
    }

    /**
     * The button is enabled only in IDLE with a non-blank selection.
     */
    val enabledRestoreButton = restoreState.combine(selectedAccount) { state, text ->
        state == RestoreState.IDLE && text.isNotBlank()
    }

    /**
     * The appended current row makes the size at least 1, so a size below 2 means there is no
     * other account to pick. The list is also hidden while the license is being checked.
     */
    val hideAccountsList = restoreAccountsList.combine(restoreState) { list, state ->
        (list.size < 2 || state == RestoreState.CHECKING_LICENSE_AT_RC)
    }

    init {
        // Launched in viewModelScope, so the load is cancelled when the ViewModel is cleared.
        viewModelScope.launch(Dispatchers.IO) {
            loadAccounts()
        }
    }
}
