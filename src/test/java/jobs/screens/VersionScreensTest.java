/*
 * Two Robolectric tests that open the navigation activity at a named destination, then check which
 * destination the nav controller reports and which texts the window's views show. The first opens
 * the "new_version" destination directly; the second starts at "kidsFragment", scrolls the
 * settings RecyclerView to its last item and clicks the row labelled with the about-the-app
 * string.
 */
package jobs.screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.notification.hush.R;
import com.notification.hush.global.NavigationActivity;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import start.HostRunner;

/** The launcher's "new_version" destination shows what's new; the settings version row opens the list of releases. */
@RunWith(HostRunner.class)
public class VersionScreensTest extends Screens {

    @Test
    public void whatsNewOpensFromItsDestination() {
        NavigationActivity main = open("new_version");
        assertEquals(R.id.new_version, main.getNavController().getCurrentDestination().getId());
        List<String> texts = texts(main.getWindow().getDecorView());
        // The collected texts are the failure message, so a miss reports everything that was on
        // screen.
        assertTrue(texts.toString(), texts.contains(main.getString(R.string.new_version_item_one)));
    }

    @Test
    public void settingsVersionRowOpensTheReleaseList() {
        NavigationActivity main = open("kidsFragment");
        androidx.recyclerview.widget.RecyclerView rows =
                ((com.notification.hush.settings.SettingsFragment) shown(main)).getBinding().getRecyclerView();
        // A RecyclerView creates views only for positions in range, so scrolling to the last item
        // and idling gives the rows near the end views that clickRow can search.
        rows.scrollToPosition(rows.getAdapter().getItemCount() - 1);
        idle(500);
        clickRow(rows, main.getString(R.string.settings_about_the_app));
        assertEquals(R.id.versionInfoFragment, main.getNavController().getCurrentDestination().getId());
        List<String> texts = texts(main.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains(main.getString(2132018359)));
    }
}
