/*
 * Returns Coil's shared image loader for the given context, through Coil.imageLoader.
 */
package imageloader;

import android.content.Context;

import coil.Coil;
import coil.ImageLoader;

public final class ImageLoaders {

    private ImageLoaders() {
    }

    public static ImageLoader get(Context context) {
        return Coil.imageLoader(context);
    }
}
