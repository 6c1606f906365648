package localeholder;

import androidx.core.os.LocaleListCompat;

import java.util.Locale;

import locale.LocaleState;

/**
 * Gives the current locale state: the first locale of the device's adjusted locale list, or the
 * default locale when that list is empty.
 */
public final class LocaleHolder {
    public final Object state;

    private LocaleHolder(Object state) {
        this.state = state;
    }

    public static LocaleHolder get() {
        Locale locale = LocaleListCompat.getAdjustedDefault().get(0);
        if (locale == null) {
            locale = Locale.getDefault();
        }
        return new LocaleHolder(new LocaleState(locale));
    }
}
