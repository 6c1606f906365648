/*
 * Drives LaunchActivity with a push message's type and extra in its starting intent and checks
 * where it routes. A deeplink starts NavigationActivity on the named screen, and a website or
 * store message starts a view intent for its address. Each routed message also finishes the
 * launcher, while a message with an empty extra starts nothing and leaves the launcher open.
 */
package start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import com.notification.hush.global.LaunchActivity;
import com.notification.hush.global.NavigationActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

/** A tapped push message starts the launcher with its type and extra; the launcher routes by the type. */
@RunWith(HostRunner.class)
public class CloudMessageRoutingTest {

    /**
     * Only the create step is run, so these tests see just what the launcher starts and finishes
     * from onCreate.
     */
    private static LaunchActivity launchWith(String type, String extra) {
        Intent intent = new Intent()
                .putExtra("KEY_CLOUD_MESSAGE_TYPE", type)
                .putExtra("KEY_CLOUD_MESSAGE_EXTRA", extra);
        return Robolectric.buildActivity(LaunchActivity.class, intent).create().get();
    }

    @Test
    public void deeplinkOpensTheNamedScreen() {
        LaunchActivity launch = launchWith("CLOUD_ACTION_DEEPLINK", "settings");
        Intent next = shadowOf(launch).getNextStartedActivity();
        assertEquals(NavigationActivity.class.getName(), next.getComponent().getClassName());
        // The extra becomes the first destination handed to the navigation host.
        assertEquals("settings", next.getStringExtra("INTENT_KEY_NAV_FIRST_DESTINATION"));
        assertTrue(launch.isFinishing());
    }

    @Test
    public void websiteAndStoreMessagesOpenTheirAddress() {
        LaunchActivity website = launchWith("CLOUD_ACTION_OPEN_WEBSITE", "https://example.org/news");
        Intent view = shadowOf(website).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("https://example.org/news", view.getDataString());
        assertTrue(website.isFinishing());

        LaunchActivity store = launchWith("CLOUD_ACTION_OPEN_GOOGLE_PLAY", "com.example.app");
        Intent market = shadowOf(store).getNextStartedActivity();
        assertEquals("com.android.vending", market.getPackage());
        // Only the ending is checked, so the rest of the store address is left open as long as it
        // ends with the id parameter.
        assertTrue(market.getDataString().endsWith("id=com.example.app"));
    }

    @Test
    public void messageWithoutExtraIsNotRouted() {
        LaunchActivity launch = launchWith("CLOUD_ACTION_DEEPLINK", "");
        assertEquals(null, shadowOf(launch).getNextStartedActivity());
        assertTrue(!launch.isFinishing());
    }
}
