/*
 * Two navigation checks. One reaches the More tab by clicking its bottom-bar item from the inbox
 * and then clicks an entry by its text; the other opens the More tab directly and clicks an entry.
 */
package jobs.screens;

import static org.junit.Assert.assertEquals;

import com.notification.hush.R;
import com.notification.hush.global.NavigationActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import start.HostRunner;

/** The More tab lists its entries, and an entry opens its screen. */
@RunWith(HostRunner.class)
public class MoreMenuTest extends Screens {

    @Test
    public void settingsEntryOpensSettings() {
        NavigationActivity main = open("inboxFragment");
        // The bottom-bar item carries the same id as the More destination; the idle lets the
        // navigation finish before the destination is read.
        main.findViewById(R.id.menuFragment).performClick();
        idle(1000);
        assertEquals(R.id.menuFragment, main.getNavController().getCurrentDestination().getId());

        clickRow(main.getWindow().getDecorView(), main.getString(R.string.more_settings));
        assertEquals(R.id.kidsFragment, main.getNavController().getCurrentDestination().getId());
    }

    @Test
    public void tipsEntryOpensTips() {
        NavigationActivity main = open("menuFragment");
        clickRow(main.getWindow().getDecorView(), main.getString(2132018050));
        assertEquals(R.id.tipsFragment, main.getNavController().getCurrentDestination().getId());
    }
}
