/*
 * Declares clearing plus getters for a ClipDescription, a data object, a URI and a fallback URI.
 */
package app.dispatch;

import android.content.ClipDescription;
import android.net.Uri;

public interface ClipSource {
    void clear();

    ClipDescription getDescription();

    Object getData();

    Uri getFallbackUri();

    Uri getUri();
}
