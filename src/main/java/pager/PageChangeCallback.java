/*
 * Abstract ViewPager2 page change callback whose methods are empty defaults for subclasses to
 * override.
 */
package pager;

import androidx.viewpager2.widget.ViewPager2;

public abstract class PageChangeCallback extends ViewPager2.OnPageChangeCallback {
}
