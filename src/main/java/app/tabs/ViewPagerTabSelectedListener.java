package app.tabs;

import androidx.viewpager2.widget.ViewPager2;


/**
 * A {@link OnTabSelectedListener} class which contains the necessary calls back to the provided
 * {@link ViewPager2} so that the tab position is kept in sync.
 */
public final class ViewPagerTabSelectedListener implements OnTabSelectedListener {
  public final ViewPager2 viewPager;
  public final boolean smoothScroll;

  public ViewPagerTabSelectedListener(ViewPager2 viewPager, boolean smoothScroll) {
    this.viewPager = viewPager;
    this.smoothScroll = smoothScroll;
  }

  @Override
  public void onTabSelected(Tab tab) {
    int position = tab.position;
    // Selecting a tab while the pager is fake dragging throws instead of moving the pager
    // mid-drag.
    if (viewPager.isFakeDragging()) {
      throw new IllegalStateException("Cannot change current item when ViewPager2 is fake dragging");
    }
    // The scroll mode is fixed when the listener is built.
    viewPager.b(position, this.smoothScroll);
  }

}
