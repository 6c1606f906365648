package app.clicks

import android.content.Context
import android.content.SharedPreferences
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton

/** Small app settings kept in shared preferences, such as whether the price change was viewed. */
@Singleton
class AppSettings @Inject constructor(@ApplicationContext context: Context) {
    private val prefs: SharedPreferences = context.getSharedPreferences("app_settings", Context.MODE_PRIVATE)

    var viewedPriceChange: Boolean
        get() = prefs.getBoolean(KEY_VIEWED_PRICE_CHANGE, false)
        set(value) = prefs.edit().putBoolean(KEY_VIEWED_PRICE_CHANGE, value).apply()

    private companion object {
        const val KEY_VIEWED_PRICE_CHANGE = "viewed_price_change"
    }
}
