/*
 * Looks up an id from the context and, if one is found, logs in to RevenueCat with it. Otherwise
 * it shows ERROR for one second, resets to IDLE and logs the user and obfAccount values with a
 * CurrentIdIsNull error.
 */
package app.accounts

import android.content.Context
import app.blocking.DeviceUtils
import app.hush.state.AccountLoadState
import app.logging.ErrorLogger
import lookup.ContextStringLookup
import com.revenuecat.purchases.Purchases
import com.revenuecat.purchases.awaitLogIn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class RevenueCatLogin(
    private val viewModel: AccountViewModel,
    private val scope: CoroutineScope,
    private val currentUserId: String,
    private val currentObfAccount: String
) {
    suspend fun run(){
        val context: Context = this.viewModel.context

        val idStr = DeviceUtils.runCatchingLogged(null, ContextStringLookup(context, 5), 3)

        val currentId = idStr as String?
        if (currentId != null) {
            val purchases = Purchases.sharedInstance

            // Returns right after the login, so a found id never changes accountsState.
            purchases.awaitLogIn(currentId)
            return
        }

        this.viewModel.accountsState.value = AccountLoadState.ERROR
        val userId = this.currentUserId
        val obfAccount = this.currentObfAccount

        // The error is logged only after the one-second ERROR display has ended.
        delay(1000L)

        this.viewModel.accountsState.value = AccountLoadState.IDLE

        val error = Throwable("CurrentIdIsNull")
        ErrorLogger.instance.error("user:$userId obfAccount=$obfAccount", arrayOf<Any>(), error)
    }
}
