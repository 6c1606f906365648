package app.lookup

import android.accounts.AccountManager
import android.content.Context

/**
 * The name of the device's first Google account, or null when there is none. Reading accounts
 * may throw without the needed permission.
 */
class AccountNameProvider(private val context: Context, private val kind: Int) : () -> String? {
    override fun invoke(): String? =
        AccountManager.get(context).getAccountsByType("com.google").firstOrNull()?.name
}
