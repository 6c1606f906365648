/*
 * Reads the device's Google accounts and the current user id. It publishes normalised addresses
 * and that id to the view model, logs how many of the accounts are Gmail addresses, then sets the
 * load state to IDLE. A null id is recorded as an error and replaced by a placeholder text before
 * anything is published.
 */
package app.accounts

import android.accounts.AccountManager
import app.actions.AnalyticsLogger
import app.actions.NumberOfGoogleAccounts
import app.blocking.GoogleAccountIdLoader
import app.hush.state.AccountLoadState
import app.logging.ErrorLogger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class AccountsLoader(private val viewModel: AccountViewModel) {

    suspend fun load(scope: CoroutineScope) {
        val context = this.viewModel.context.applicationContext
        val manager = context.getSystemService(AccountManager::class.java)
        // The !! throws if the system returns no AccountManager; an empty account array still goes
        // on and publishes an empty list.
        val googleAccounts = manager!!.getAccountsByType("com.google")
        val currentUserId = withContext(Dispatchers.Default) {
            (GoogleAccountIdLoader(this@AccountsLoader.viewModel.context, null) as suspend CoroutineScope.() -> Any?)(this) as String?
        }
        val userid = currentUserId ?: run {
            val error = Throwable("ErrorCurrentAccountNull")
            ErrorLogger.instance.recordError(error)
            "error, restart app"
        }

        val googleEmails = googleAccounts.map { account ->
            val name = account.name
            if (name.endsWith("@googlemail.com")) {
                name.replace("@googlemail.com", "@gmail.com", true)
            } else {
                account.name
            }
        }
        this.viewModel.accounts.value = googleEmails
        this.viewModel.currentAccountState.value = userid

        val googleEmailsFiltered = googleAccounts.filter { account ->
            val name = account.name
            name.endsWith("@gmail.com") || name.endsWith("@googlemail.com")
        }
        val size = googleEmailsFiltered.size

        AnalyticsLogger.logEvent(
            NumberOfGoogleAccounts("Google accounts: ${googleAccounts.size} - Gmail accounts: $size")
        )

        ErrorLogger.instance.tag("~!")
        ErrorLogger.instance.debug("mapped accounts: $googleEmails")

        // Set last, only after the accounts and current id are published.
        this.viewModel.accountsState.value = AccountLoadState.IDLE
    }
}
