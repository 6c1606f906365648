/*
 * Starts LaunchActivity, polls for the intent it hands on, then builds NavigationActivity from
 * that intent, so the test follows the real start path rather than Screens.open. The video's end
 * is simulated by giving STATE_ENDED to the fragment's SupportUiState view model. await then polls
 * until the licence destination, and after the close the inbox, become current. A second start
 * within the same test checks that the finished onboarding no longer leads to the video.
 */
package jobs.screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import androidx.lifecycle.ViewModelProvider;
import androidx.media3.common.Player;
import androidx.media3.ui.PlayerView;
import com.notification.hush.R;
import com.notification.hush.global.LaunchActivity;
import com.notification.hush.global.NavigationActivity;
import com.notification.hush.license.LicenseFragment;
import com.notification.hush.video.VideoFragment;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import video.SupportUiState;
import start.HostRunner;

/**
 * On a fresh install the launcher hands on "demo_video", the main screen opens the intro video, and its end
 * leads to the licence screen, whose close ends the onboarding.
 */
@RunWith(HostRunner.class)
public class OnboardingVideoTest extends Screens {

    @Test
    public void freshInstallOpensTheIntroVideo() {
        LaunchActivity launch = Robolectric.buildActivity(LaunchActivity.class).setup().get();
        Intent next = null;
        // The next activity is not started during setup, so the loop idles 100 ms at a time, up to
        // 100 rounds (ten seconds of looper time), until an intent is recorded.
        for (int i = 0; i < 100 && next == null; i++) {
            idle(100);
            next = shadowOf(launch).getNextStartedActivity();
        }
        assertEquals("demo_video", next.getStringExtra(NavigationActivity.INTENT_KEY_NAV_FIRST_DESTINATION));

        // Building from the launcher's own intent keeps all the extras it set, not only the
        // destination key.
        NavigationActivity main = Robolectric.buildActivity(NavigationActivity.class, next).setup().get();
        idle(2000);
        // The 2 s idle lets the nav graph move to the destination named in the intent before it is
        // read.
        assertEquals(R.id.demo_video, main.getNavController().getCurrentDestination().getId());
        assertTrue(shown(main) instanceof VideoFragment);
        // In the onboarding flow the video plays without the player's controls.
        assertFalse(((PlayerView) main.findViewById(R.id.player)).getUseController());
    }

    @Test
    public void videoEndOpensTheLicenceAndClosingItEndsTheOnboarding() throws InterruptedException {
        NavigationActivity main = open("demo_video");
        VideoFragment video = (VideoFragment) shown(main);
        // The player reports that the video has played to its end.
        new ViewModelProvider(video).get(SupportUiState.class).onPlaybackStateChanged(Player.STATE_ENDED);
        // The destination does not change within the direct call, so await idles and polls until
        // the licence destination is current.
        assertTrue(await(() -> main.getNavController().getCurrentDestination().getId() == R.id.license));
        LicenseFragment licence = (LicenseFragment) shown(main);
        // The licence screen must have been opened with the onboarding flag in its arguments; the
        // close below is expected to lead on to the inbox.
        assertTrue(licence.requireArguments().getBoolean(LicenseFragment.KEY_IS_IN_ONBOARDING));

        licence.getBinding().getButtonClose().performClick();
        assertTrue(await(() -> main.getNavController().getCurrentDestination().getId() == R.id.inboxFragment));

        // The next start opens the app, not the video.
        LaunchActivity launch = Robolectric.buildActivity(LaunchActivity.class).setup().get();
        Intent next = null;
        for (int i = 0; i < 100 && next == null; i++) {
            idle(100);
            next = shadowOf(launch).getNextStartedActivity();
        }
        String destination = next.getStringExtra(NavigationActivity.INTENT_KEY_NAV_FIRST_DESTINATION);
        // A missing extra gives null, which also passes, as with a start that names no
        // destination.
        assertNotEquals("demo_video", destination);
        NavigationActivity second = Robolectric.buildActivity(NavigationActivity.class, next).setup().get();
        idle(2000);
        // The shown fragment is checked as well as the destination key, so a video opened by
        // another route would still fail.
        assertFalse(shown(second) instanceof VideoFragment);
    }

    @Test
    public void infoVideoFromTheMoreMenuKeepsItsControls() {
        NavigationActivity main = open("menuFragment");
        clickRow(main.getWindow().getDecorView(), main.getString(2132017663));
        assertEquals(R.id.infoVideoFragment, main.getNavController().getCurrentDestination().getId());
        // The same player view, reached from the More menu, keeps its controls, unlike in the
        // onboarding flow.
        assertTrue(((PlayerView) main.findViewById(R.id.player)).getUseController());
    }
}
