/*
 * Collects the parts of a Coil image request in mutable public fields and turns them into a
 * request in build, which hands every field to Coil's own builder, including fields left null.
 */
package imagerequest;

import android.content.Context;
import android.graphics.drawable.Drawable;

import coil.request.ImageRequest;
import coil.target.Target;

public final class ImageRequestBuilder {

    public final Context context;
    public Object data;
    public Target target;
    public Drawable placeholder;
    public Drawable error;
    public Drawable fallback;
    public ImageRequest.Listener listener;

    public ImageRequestBuilder(Context context) {
        this.context = context;
    }

    /**
     * Each call builds a new request from the fields' current values, so the fields can be changed
     * and built again.
     */
    public ImageRequest build() {
        return new ImageRequest.Builder(context)
                .data(data)
                .target(target)
                .placeholder(placeholder)
                .error(error)
                .fallback(fallback)
                .listener(listener)
                .build();
    }
}
