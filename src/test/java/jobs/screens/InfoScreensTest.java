/*
 * Drives the Settings and More screens through the shared Screens helpers. Each test opens
 * NavigationActivity at a named destination, clicks a row found by its visible text, then checks
 * the nav controller's current destination and the views of the fragment the nav host shows. The
 * Settings list is a RecyclerView, so rows near its end are only laid out after scrolling there
 * and idling.
 */
package jobs.screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;
import androidx.media3.ui.PlayerView;
import androidx.recyclerview.widget.RecyclerView;
import com.notification.hush.R;
import com.notification.hush.global.NavigationActivity;
import com.notification.hush.settings.SettingsFragment;
import lifecycleutils.BindingCallback;
import org.junit.Test;
import org.junit.runner.RunWith;
import start.HostRunner;

/** The policy screens open from their Settings rows and show their page or text; the other-apps screen shows its video and list. */
@RunWith(HostRunner.class)
public class InfoScreensTest extends Screens {

    @Test
    public void policyRowsOpenTheirScreens() {
        NavigationActivity main = open("kidsFragment");
        RecyclerView rows = ((SettingsFragment) shown(main)).getBinding().getRecyclerView();
        // Scrolling to the last item lays out the rows at the bottom so find can reach their text,
        // and the idle lets that layout pass run.
        rows.scrollToPosition(rows.getAdapter().getItemCount() - 1);
        idle(500);

        clickRow(rows, main.getString(2132017897));
        assertEquals(R.id.privacyPolicyFragment, destination(main));
        WebView page = shown(main).requireView().findViewById(R.id.web_view);
        // Robolectric's WebView shadow records the last URL given to loadUrl, so the page is
        // checked without loading anything.
        assertEquals(BindingCallback.PRIVACY_POLICY_URL, shadowOf(page).getLastLoadedUrl());
        main.getNavController().popBackStack();
        idle(1000);

        // After the pop the list is read again from the fragment now shown, and scrolled again,
        // before the next row is clicked.
        rows = ((SettingsFragment) shown(main)).getBinding().getRecyclerView();
        rows.scrollToPosition(rows.getAdapter().getItemCount() - 1);
        idle(500);
        clickRow(rows, main.getString(2132018097));
        assertEquals(R.id.userPolicyFragment, destination(main));
        assertNotNull(find(shown(main).requireView(), main.getString(R.string.user_policy_text)));
    }

    @Test
    public void otherAppsScreenShowsItsVideoAndListAndCloses() {
        NavigationActivity main = open("menuFragment");
        clickRow(main.getWindow().getDecorView(), main.getString(2132017660));
        assertEquals(R.id.appfinityFragment, destination(main));
        PlayerView player = shown(main).requireView().findViewById(R.id.player_view);
        assertNotNull(player.getPlayer());
        assertEquals(1, player.getPlayer().getMediaItemCount());
        RecyclerView apps = shown(main).requireView().findViewById(R.id.rv_apps);
        assertNotNull(apps.getAdapter());

        // Clicking the animation view is what closes this screen; the More menu is then expected
        // back as the current destination.
        shown(main).requireView().findViewById(R.id.lottie_view).performClick();
        idle(1000);
        assertEquals(R.id.menuFragment, destination(main));
    }
}
