/*
 * Builds cache keys for Uri data, using the URI text as the key; resource URIs also carry the
 * night-mode part of the current configuration.
 */
package app.cache.key;

import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.net.Uri;

import bitmaps.BitmapConfigs;

import coil.request.Options;

public final class UriKeyFactory implements CacheKeyFactory {
    @Override
    public final String createKey(Object data, Options params) {
        Uri uri = (Uri) data;
        if (G6.b_2.q(uri.getScheme(), "android.resource")) {
            String string = String.valueOf(uri);
            Configuration configuration = params.getContext().getResources().getConfiguration();
            Bitmap.Config[] configArr = BitmapConfigs.configs;
            // resource keys depend on the night-mode bits of the current configuration
            return string + '-' + (configuration.uiMode & 48);
        }
        return uri.toString();
    }
}
