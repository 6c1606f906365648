package jobs.K6;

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

/** J39: the policy screens open from their Settings rows and show their page or text; the other-apps screen shows its video and list. */
@RunWith(HostRunner.class)
public class InfoScreensTest extends K6Screens {

    @Test
    public void policyRowsOpenTheirScreens() {
        NavigationActivity main = openAt("kidsFragment");
        RecyclerView rows = ((SettingsFragment) current(main)).getBinding().getRecyclerView();
        rows.scrollToPosition(rows.getAdapter().getItemCount() - 1);
        settle(500);

        tap(rows, main.getString(2132017897));
        assertEquals(R.id.privacyPolicyFragment, destination(main));
        WebView page = current(main).requireView().findViewById(R.id.web_view);
        assertEquals(BindingCallback.PRIVACY_POLICY_URL, shadowOf(page).getLastLoadedUrl());
        main.getNavController().popBackStack();
        settle(1000);

        rows = ((SettingsFragment) current(main)).getBinding().getRecyclerView();
        rows.scrollToPosition(rows.getAdapter().getItemCount() - 1);
        settle(500);
        tap(rows, main.getString(2132018097));
        assertEquals(R.id.userPolicyFragment, destination(main));
        assertNotNull(textView(current(main).requireView(), main.getString(R.string.user_policy_text)));
    }

    @Test
    public void otherAppsScreenShowsItsVideoAndListAndCloses() {
        NavigationActivity main = openAt("menuFragment");
        tap(main.getWindow().getDecorView(), main.getString(2132017660));
        assertEquals(R.id.appfinityFragment, destination(main));
        PlayerView player = current(main).requireView().findViewById(R.id.player_view);
        assertNotNull(player.getPlayer());
        assertEquals(1, player.getPlayer().getMediaItemCount());
        RecyclerView apps = current(main).requireView().findViewById(R.id.rv_apps);
        assertNotNull(apps.getAdapter());

        current(main).requireView().findViewById(R.id.lottie_view).performClick();
        settle(1000);
        assertEquals(R.id.menuFragment, destination(main));
    }
}
