/*
 * Asks Google Play services, through its light availability API, whether a usable version is
 * installed, via one shared instance.
 */
package app.playservices;

import android.content.Context;

import com.google.android.gms.common.GoogleApiAvailabilityLight;

public final class PlayServicesChecker {

    public static final PlayServicesChecker instance = new PlayServicesChecker();

    private PlayServicesChecker() {
    }

    /**
     * Returns a ConnectionResult code: SUCCESS when the installed version reaches minApkVersion,
     * otherwise an error code.
     */
    public int statusOf(Context context, int minApkVersion) {
        return GoogleApiAvailabilityLight.getInstance().isGooglePlayServicesAvailable(context, minApkVersion);
    }
}
