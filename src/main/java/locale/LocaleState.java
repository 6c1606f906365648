package locale;

import java.util.Locale;

/**
 * The locale the app's texts are shown in.
 */
public final class LocaleState {
    public final Locale locale;

    public LocaleState(Locale locale) {
        this.locale = locale;
    }
}
