package kotlinresults

import com.notification.hush.R
import java.util.Locale

/** The drawable flag_<code> for [countryCode], or null when the app has none for it. */
fun AppUtils.getFlagResId(countryCode: String): Int? =
    runCatching { R.drawable::class.java.getField("flag_" + countryCode.lowercase(Locale.ROOT)).getInt(null) }.getOrNull()
