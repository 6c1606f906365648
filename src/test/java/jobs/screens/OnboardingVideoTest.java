package jobs.screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import androidx.media3.ui.PlayerView;
import com.notification.hush.R;
import com.notification.hush.global.LaunchActivity;
import com.notification.hush.global.NavigationActivity;
import com.notification.hush.video.VideoFragment;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import start.HostRunner;

/** J16: on a fresh install the launcher hands on "demo_video", and the main screen opens the intro video. */
@RunWith(HostRunner.class)
public class OnboardingVideoTest extends Screens {

    @Test
    public void freshInstallOpensTheIntroVideo() {
        LaunchActivity launch = Robolectric.buildActivity(LaunchActivity.class).setup().get();
        Intent next = null;
        for (int i = 0; i < 100 && next == null; i++) {
            idle(100);
            next = shadowOf(launch).getNextStartedActivity();
        }
        assertEquals("demo_video", next.getStringExtra(NavigationActivity.INTENT_KEY_NAV_FIRST_DESTINATION));

        NavigationActivity main = Robolectric.buildActivity(NavigationActivity.class, next).setup().get();
        idle(2000);
        assertEquals(R.id.demo_video, main.getNavController().getCurrentDestination().getId());
        assertTrue(shown(main) instanceof VideoFragment);
        // In the onboarding flow the video plays without the player's controls.
        assertFalse(((PlayerView) main.findViewById(R.id.player)).getUseController());
    }

    @Test
    public void infoVideoFromTheMoreMenuKeepsItsControls() {
        NavigationActivity main = open("menuFragment");
        clickRow(main.getWindow().getDecorView(), main.getString(2132017663));
        assertEquals(R.id.infoVideoFragment, main.getNavController().getCurrentDestination().getId());
        assertTrue(((PlayerView) main.findViewById(R.id.player)).getUseController());
    }
}
