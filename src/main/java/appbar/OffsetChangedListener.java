/*
 * Adapts a Kotlin two-argument function to AppBarLayout's offset listener. Each offset change
 * passes the layout and its vertical offset, boxed as an Integer, to the function, and the
 * function's result is ignored.
 */
package appbar;

import com.google.android.material.appbar.AppBarLayout;

import kotlin.jvm.functions.Function2;

public final class OffsetChangedListener implements AppBarLayout.OnOffsetChangedListener {

    private final Function2 function;

    public OffsetChangedListener(Function2 function) {
        this.function = function;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        function.invoke(appBarLayout, verticalOffset);
    }
}
