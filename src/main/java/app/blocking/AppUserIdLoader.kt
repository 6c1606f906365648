/*
 * Resolves an account identifier for the user. A non-blank value stored under the settings store's
 * googleAccountKey is used first. Otherwise, if GET_ACCOUNTS is granted, GoogleAccountIdLoader
 * runs on the IO dispatcher and its result is saved back through StringPrefSaver. Either value is
 * passed through HushUtils before it is returned, and null means no identifier was found.
 */
package app.blocking

import android.content.Context
import app.flow.SettingsStore
import app.flow.StringPrefSaver
import telecom.ThemeUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class AppUserIdLoader(private val context: Context, private val cache: SettingsStore) {
    suspend fun load(): String? {
        val key = cache.googleAccountKey
        val stored = cache.sharedPreferences.getString(key, null)
        if (stored != null && !stored.isBlank()) {
            return HushUtils.obfuscateAccount(stored)
        }
        val permissions = arrayOf("android.permission.GET_ACCOUNTS")
        // Without the permission, the lookup is skipped and nothing is saved.
        if (!ThemeUtils.hasPermissions(context, *permissions)) {
            return null
        }
        val account = withContext(Dispatchers.IO) { (GoogleAccountIdLoader(context, null) as suspend CoroutineScope.() -> Any?)(this) as String? }
        val result = if (account != null) HushUtils.obfuscateAccount(account) else null
        if (account == null) {
            return null
        }
        // Persist the found account in the background
        cache.scope.launch { (StringPrefSaver(cache, account, null) as suspend CoroutineScope.() -> Any?)(this) }
        return result
    }
}
