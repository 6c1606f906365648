package app.actions;

import java.util.Locale;

/**
 * Action for an incoming call, with the country of the device's locale.
 */
public final class IncomingCall extends Action {
    public final String country;

    public IncomingCall() {
        super(EventCategory.ACTION);
        this.country = Locale.getDefault().getCountry();
    }

    @Override
    public final String toString() {
        return "IncomingCall(country=" + country + ")";
    }
}
