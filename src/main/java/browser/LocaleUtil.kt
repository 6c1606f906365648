package browser

import android.os.LocaleList

/** The language tag a browser is asked for in the Accept-Language header. */
object LocaleUtil {

    /** The first of the user's adjusted default locales, or null when the list is empty. */
    fun getDefaultLocale(): String? {
        val locales = LocaleList.getAdjustedDefault()
        return if (locales.size() > 0) locales.get(0).toLanguageTag() else null
    }
}
