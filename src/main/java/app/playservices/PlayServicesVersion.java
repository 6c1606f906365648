/*
 * The version code of the linked Play services client library, a value fitting statusOf's
 * minApkVersion.
 */
package app.playservices;

import com.google.android.gms.common.GoogleApiAvailabilityLight;

public final class PlayServicesVersion {

    public static final int required = GoogleApiAvailabilityLight.GOOGLE_PLAY_SERVICES_VERSION_CODE;

    private PlayServicesVersion() {
    }
}
