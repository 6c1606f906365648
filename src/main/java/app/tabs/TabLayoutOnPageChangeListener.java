package app.tabs;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import java.lang.ref.WeakReference;

import pager.PageChangeCallback;

/**
 * A page change callback which contains the necessary calls back to the provided TabLayout so
 * that the tab position is kept in sync.
 *
 * <p>This class stores the provided TabLayout weakly, so the callback does not keep it alive.
 */
public final class TabLayoutOnPageChangeListener extends PageChangeCallback {
  /**
   * Held weakly, so once the TabLayout is collected every callback below does nothing.
   */
  public final WeakReference tabLayoutRef;
  /**
   * The state before the latest change; together with scrollState it tells a user drag (DRAGGING
   * then SETTLING) from a programmatic scroll (IDLE then SETTLING).
   */
  public int previousScrollState;
  public int scrollState;

  public TabLayoutOnPageChangeListener(TabLayout tabLayout) {
    tabLayoutRef = new WeakReference<>(tabLayout);
    scrollState = ViewPager2.SCROLL_STATE_IDLE;
    previousScrollState = ViewPager2.SCROLL_STATE_IDLE;
  }

  /**
   * On a programmatic scroll (IDLE then SETTLING) neither the text nor the indicator follows each
   * frame; onPageSelected moves the indicator instead.
   */
  @Override
  public void onPageScrolled(
      int position, float positionOffset, int positionOffsetPixels) {
    TabLayout tabLayout = (TabLayout) tabLayoutRef.get();
    if (tabLayout != null) {
      // Only update the text selection if we're not settling, or we are settling after
      // being dragged
      boolean updateText =
          scrollState != ViewPager2.SCROLL_STATE_SETTLING
              || previousScrollState == ViewPager2.SCROLL_STATE_DRAGGING;
      // Update the indicator if we're not settling after being idle.
      boolean updateIndicator =
          !(scrollState == ViewPager2.SCROLL_STATE_SETTLING
              && previousScrollState == ViewPager2.SCROLL_STATE_IDLE);
      // Passes the two flags computed above; the last argument is always false here.
      tabLayout.h(
          position,
          positionOffset,
          /* updateSelectedText= */ updateText,
          /* updateIndicatorPosition= */ updateIndicator,
          false);
    }
  }

  @Override
  public void onPageSelected(int position) {
    TabLayout tabLayout = (TabLayout) tabLayoutRef.get();
    // Skips a tab that is already selected and a page index past the last tab, since the pager can
    // have more pages than there are tabs.
    if (tabLayout != null
        && tabLayout.getSelectedTabPosition() != position
        && position < tabLayout.getTabCount()) {
      // Select the tab, only updating the indicator if we're not being dragged/settled
      // (since onPageScrolled will handle that).
      boolean updateIndicator =
          scrollState == ViewPager2.SCROLL_STATE_IDLE
              || (scrollState == ViewPager2.SCROLL_STATE_SETTLING
                  && previousScrollState == ViewPager2.SCROLL_STATE_IDLE);
      tabLayout.g(
          position >= 0 && position < tabLayout.getTabCount()
              ? (Tab) tabLayout.u.get(position)
              : null,
          updateIndicator);
    }
  }

  @Override
  public void onPageScrollStateChanged(int state) {
    // The old state must be saved before scrollState is overwritten, or both fields would hold the
    // new state.
    previousScrollState = scrollState;
    scrollState = state;
    TabLayout tabLayout = (TabLayout) tabLayoutRef.get();
    if (tabLayout != null) {
      // Mirrors the new state into the layout on every change.
      tabLayout.k0 = scrollState;
    }
  }
}
