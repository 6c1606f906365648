/*
 * Immutable action holding the chosen theme as a string, created under the ACTION category. Equal
 * themes make equal actions, and so do two null themes.
 */
package app.actions;

import java.util.Objects;

/**
 * Action for the selected theme.
 */
public final class ThemePreference extends Action {
    public final String theme;

    public ThemePreference(String theme) {
        super(EventCategory.ACTION);
        this.theme = theme;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ThemePreference)) {
            return false;
        }
        ThemePreference that = (ThemePreference) obj;
        return Objects.equals(this.theme, that.theme);
    }

    @Override
    public final int hashCode() {
        // A null theme hashes to 0, so equal actions always get equal hashes.
        return Objects.hashCode(theme);
    }

    @Override
    public final String toString() {
        return "ThemePreference(" + "theme=" + theme + ")";
    }
}
