/*
 * Abstract base class that holds one view, fixed when the object is constructed.
 */
package app.calendar.view;

import android.view.View;

public abstract class ViewContainer {
    public final View view;

    public ViewContainer(View view) {
        this.view = view;
    }
}
