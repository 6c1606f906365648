package app.holidays;

import android.view.View;

import com.kizitonwose.calendarview.ui.ViewContainer;

/**
 * The views of a month header or footer, as its binder created them.
 */
public class MonthBinder extends ViewContainer {

    public MonthBinder(View view) {
        super(view);
    }
}
