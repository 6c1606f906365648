/*
 * Event recording a screen by its class name in the ACTION category; equality and hash use that
 * name alone, so repeated views of one screen give equal events.
 */
package app.actions;

import java.util.Objects;

/**
 * Action for a shown screen, named by its screen class.
 */
public final class ScreenView extends Action {
    /**
     * May be null; two nulls compare equal and hash to 0.
     */
    public final String screenClass;

    public ScreenView(String screenClass) {
        super(EventCategory.ACTION);
        this.screenClass = screenClass;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ScreenView)) {
            return false;
        }
        ScreenView that = (ScreenView) obj;
        return Objects.equals(this.screenClass, that.screenClass);
    }

    @Override
    public final int hashCode() {
        return Objects.hashCode(screenClass);
    }

    @Override
    public final String toString() {
        // Prints as, for example, ScreenView(screenClass=Main).
        return "ScreenView(" + "screenClass=" + screenClass + ")";
    }
}
