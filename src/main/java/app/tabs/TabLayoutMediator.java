package app.tabs;

import android.widget.LinearLayout;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;

import resources.DrawableResources;
import com.google.android.material.tabs.TabLayoutMediator.TabConfigurationStrategy;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A mediator to link a TabLayout with a ViewPager2. The mediator will synchronize the ViewPager2 position with the
 * selected tab when a tab is selected, and the TabLayout indicator when the page changes. By using the
 * {@link TabConfigurationStrategy} users can adjust ViewPager2 to represent the tab data.
 */
public final class TabLayoutMediator {

  public final TabLayout tabLayout;
  public final ViewPager2 viewPager;

  public final TabConfigurationStrategy configurationStrategy;

  public RecyclerView.Adapter adapter;
  public boolean attached;

  /**
   * Creates a TabLayoutMediator which allows arbitrary configuration of the attached
   * {@link Tab Tabs}.
   *
   * @param tabLayout The TabLayout which is being connected to the ViewPager2.
   * @param viewPager The ViewPager2 to connect the TabLayout with.
   * @param configurationStrategy The strategy used to configure the tabs.
   */
  public TabLayoutMediator(
      TabLayout tabLayout,
      ViewPager2 viewPager,
      TabConfigurationStrategy configurationStrategy) {
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
    this.configurationStrategy = configurationStrategy;
  }

  /** Recreates one tab per adapter item and selects the tab of the current page. */
  public void populateTabs() {
    tabLayout.f();
    if (adapter != null) {
      int count = adapter.getItemCount();
      for (int i = 0; i < count; i++) {
        ArrayList tabs = tabLayout.u;
        Tab tab = tabLayout.e();
        // Configure the tab: give it its icon and disable it
        if (tab.parent == null) {
          // The parent must be set before its context is used to load the icon.
          throw new IllegalArgumentException("Tab not attached to a TabLayout");
        }
        // Every tab gets the same drawable.
        tab.icon = DrawableResources.getDrawable(tab.parent.getContext(), 2131231039);
        TabLayout parent = tab.parent;
        if (parent.S_3 == 1 || parent.V == 2) {
          parent.i(true);
        }
        if (tab.view != null) {
          tab.view.update();
        }
        // Tabs are added disabled, so they cannot be tapped.
        tab.view.setEnabled(false);
        // Add the tab at the end and shift the positions of the tabs after it
        int position = tabs.size();
        // A tab created by another layout would corrupt this layout's list and positions.
        if (tab.parent != tabLayout) {
          throw new IllegalArgumentException("Tab belongs to a different TabLayout.");
        }
        tab.position = position;
        tabs.add(position, tab);
        int tabCount = tabs.size();
        int newIndicatorPosition = -1;
        for (int j = position + 1; j < tabCount; j++) {
          if (((Tab) tabs.get(j)).position == tabLayout.t) {
            newIndicatorPosition = j;
          }
          ((Tab) tabs.get(j)).position = j;
        }
        tabLayout.t = newIndicatorPosition;
        TabView tabView = tab.view;
        tabView.setSelected(false);
        tabView.setActivated(false);
        int viewPosition = tab.position;
        // -2 and -1 are WRAP_CONTENT and MATCH_PARENT.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(-2, -1);
        // In this layout mode the tabs share the width equally through weight 1 and width 0;
        // otherwise each tab wraps its content.
        if (tabLayout.V == 1 && tabLayout.S_3 == 0) {
          params.width = 0;
          params.weight = 1.0F;
        } else {
          params.width = -2;
          params.weight = 0.0F;
        }
        tabLayout.w.addView(tabView, viewPosition, params);
      }
      // Make sure we reflect the currently set ViewPager item
      if (count > 0) {
        int lastItem = tabLayout.getTabCount() - 1;
        // Clamps the pager's current item to the last tab: item 5 with 3 tabs selects tab 2.
        int currItem = Math.min(viewPager.getCurrentItem(), lastItem);
        if (currItem != tabLayout.getSelectedTabPosition()) {
          tabLayout.g(
              currItem >= 0 && currItem < tabLayout.getTabCount()
                  ? (Tab) tabLayout.u.get(currItem)
                  : null,
              true);
        }
      }
    }
  }
}
