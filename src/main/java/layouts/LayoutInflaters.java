/*
 * Appends one path segment to a base URI string with Android's Uri builder.
 */
package layouts;

import android.net.Uri;

public final class LayoutInflaters {

    private LayoutInflaters() {
    }

    public static String appendPath(String base, String segment) {
        // appendPath encodes the segment, so a slash inside it is escaped.
        return Uri.parse(base).buildUpon().appendPath(segment).build().toString();
    }
}
