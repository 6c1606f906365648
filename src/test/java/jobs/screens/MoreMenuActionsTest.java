/*
 * Opens the More tab through Screens.open and clicks its entries by visible text with clickRow.
 * Each click's effect is read from one of three places: Robolectric's record of started
 * activities, the nav controller's destination, or the fragment managers searched by tag. Entries
 * that open a screen are followed by back, which pops and checks that the tab is current again.
 * CrashKeys.isMiuiDevice is static state that one test sets before opening the menu, so the After
 * hook resets it for later tests.
 */
package jobs.screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;
import app.di.CrashKeys;
import com.notification.hush.R;
import com.notification.hush.global.NavigationActivity;
import com.notification.hush.more.MoreFragment;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowBuild;
import start.HostRunner;

/** Each entry of the More tab does its action; the Xiaomi entry is there on a MIUI device only. */
@RunWith(HostRunner.class)
public class MoreMenuActionsTest extends Screens {

    /**
     * The store page that both the share text and the review intent are expected to carry.
     */
    private static final String STORE_LINK = "https://play.google.com/store/apps/details?id=com.notification.hush";

    @After
    public void notMiui() {
        CrashKeys.isMiuiDevice = false;
    }

    @Test
    public void entriesShareReviewOpenScreensAndTheContactSheet() {
        NavigationActivity main = open("menuFragment");
        View root = main.getWindow().getDecorView();

        clickRow(root, main.getString(2132017988));
        // getNextStartedActivity removes and returns the oldest recorded start, so each click's
        // intent is read right after that click.
        Intent chooser = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the real send intent in its EXTRA_INTENT extra.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).endsWith(STORE_LINK));

        clickRow(root, main.getString(2132017664));
        Intent review = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, review.getAction());
        assertEquals(STORE_LINK, review.getDataString());

        clickRow(root, main.getString(2132017660));
        assertEquals(R.id.appfinityFragment, destination(main));
        back(main);

        clickRow(root, main.getString(2132017663));
        assertEquals(R.id.infoVideoFragment, destination(main));
        back(main);

        clickRow(root, main.getString(2132017326));
        // The sheet may sit in a child fragment manager, so tagged searches the whole tree from
        // the activity's manager.
        DialogFragment sheet = (DialogFragment) tagged(main.getSupportFragmentManager(), "ContactUsBottomSheetFragment");
        assertNotNull(sheet);
        assertTrue(sheet.getDialog().isShowing());
    }

    @Test
    public void xiaomiEntryOnlyOnMiuiAndItOpensItsSheet() {
        NavigationActivity other = open("menuFragment");
        // The entry would sit near the list's end, so showAll scrolls there first; without it, a
        // missing row could not be told from one not yet laid out.
        showAll(other);
        assertNull(find(other.getWindow().getDecorView(), other.getString(2132018390)));
        other.finish();

        // The manufacturer and the flag are both set before the second activity opens, so the menu
        // it builds includes the entry.
        ShadowBuild.setManufacturer("Xiaomi");
        CrashKeys.isMiuiDevice = true; // what MiuiVersionChecker records on a device that reports a MIUI version
        NavigationActivity main = open("menuFragment");
        showAll(main);
        clickRow(main.getWindow().getDecorView(), main.getString(2132018390));
        DialogFragment sheet = (DialogFragment) tagged(main.getSupportFragmentManager(), "XiaomiInfoBottomSheetFragment");
        assertNotNull(sheet);
        assertTrue(sheet.getDialog().isShowing());
    }

    /**
     * Scrolls the menu list to its last item and idles, so every row is laid out for find and
     * clickRow.
     */
    private static void showAll(NavigationActivity main) {
        RecyclerView list = ((MoreFragment) shown(main)).getBinding().menuList;
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        idle(500);
    }

    /**
     * Pops back and asserts the More tab is current again, so the next clickRow searches the menu
     * and not the screen just left.
     */
    private static void back(NavigationActivity main) {
        main.getNavController().popBackStack();
        idle(1000);
        assertEquals(R.id.menuFragment, destination(main));
    }
}
