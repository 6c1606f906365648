/*
 * Starts NavigationActivity fully. For each tab id from NavTabIds, it taps that bottom-bar item
 * and checks that the navigation controller's current destination and the bar's selected item both
 * equal the tab id, so menu ids and destination ids must match.
 */
package start;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import app.di.NavTabIds;
import com.notification.hush.global.NavigationActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

/** The main host: a tap on each bottom tab shows that tab's screen. */
@RunWith(HostRunner.class)
public class NavigationTabsTest {

    @Test
    public void eachBottomTabOpensItsScreen() {
        NavigationActivity activity = Robolectric.buildActivity(NavigationActivity.class).setup().get();
        for (int tab : NavTabIds.INSTANCE.invoke()) {
            View item = activity.getBinding().bottomNavBar.findViewById(tab);
            item.performClick();
            // Idling the main looper lets any work posted by the click finish before the checks
            // run.
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(tab, activity.getNavController().getCurrentDestination().getId());
            assertEquals(tab, activity.getBinding().bottomNavBar.getSelectedItemId());
        }
    }
}
