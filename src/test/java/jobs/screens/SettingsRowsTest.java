/*
 * Two tests. The theme test opens Settings once per mode, clicks that mode's toggle button, and
 * checks both AppCompatDelegate's global night mode and the stored preference. The delete test
 * seeds one notification row through the DAO, then clicks the delete row and its confirm button.
 * The global night mode outlives a test, so the After hook sets it back to follow-system.
 * storedTheme and count read the preferences flow and the SQLite table directly, apart from the
 * UI.
 */
package jobs.screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;
import android.view.View;
import androidx.appcompat.app.AppCompatDelegate;
import app.database.RuleDaoImpl;
import app.flow.OnboardingPrefs;
import app.hush.state.HushNotification;
import callables.SaveNotificationCallable;
import com.notification.hush.R;
import com.notification.hush.global.HushApp;
import com.notification.hush.global.NavigationActivity;
import com.notification.hush.settings.SettingsFragment;
import java.time.ZonedDateTime;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.FlowKt;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import start.HostRunner;

/** The theme toggle's three modes are applied and kept; the delete-all row asks first, then empties the history. */
@RunWith(HostRunner.class)
public class SettingsRowsTest extends Screens {

    @After
    public void systemTheme() {
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
    }

    @Test
    public void themeModesAreAppliedAndShownAgain() throws Exception {
        // Each pair maps a toggle button id to the night mode it should apply. The yes mode comes
        // last, so the final open checks that it is the one shown checked.
        int[][] choices = {{R.id.button2, AppCompatDelegate.MODE_NIGHT_NO},
                {R.id.button, AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM}, {R.id.button1, AppCompatDelegate.MODE_NIGHT_YES}};
        for (int[] choice : choices) {
            // Each round opens a new activity, so each click acts on a freshly built Settings
            // screen.
            NavigationActivity main = open("kidsFragment");
            OnboardingPrefs prefs = ((SettingsFragment) shown(main)).getViewModel().dataStoreManager;
            main.findViewById(choice[0]).performClick();
            idle(500);
            assertEquals(choice[1], AppCompatDelegate.getDefaultNightMode());
            // The preference write may land after the click, so await polls the flow until it
            // matches the chosen mode.
            assertTrue(await(() -> storedTheme(prefs) == choice[1]));
        }
        // Opening again after the loop shows that the toggle is restored from the last stored
        // mode: button1, for MODE_NIGHT_YES.
        SettingsFragment settings = (SettingsFragment) shown(open("kidsFragment"));
        assertEquals(R.id.button1, settings.getBinding().getToggleGroup().getCheckedButtonId());
    }

    @Test
    public void deleteAllRowEmptiesTheHistoryAfterConfirming() throws Exception {
        RuleDaoImpl dao = (RuleDaoImpl) ((HushApp) RuntimeEnvironment.getApplication()).getHushDao();
        long now = System.currentTimeMillis();
        HushNotification stored = new HushNotification("a", "key-a", 1, "group", "com.whatsapp", 0, "WhatsApp", "",
                "Anna", "Dinner at eight", "", null, null, null, 0, 0, null, "chat", ZonedDateTime.now(), now, 0L, null,
                null, null, null, true, null, now, "Evening", 1L, null);
        // The save runs on a separate thread, joined for up to five seconds, before the row count
        // is checked.
        Thread writer = new Thread(() -> new SaveNotificationCallable(4, dao, stored).call());
        writer.start();
        writer.join(5000);
        // count reads the table directly, so 1 here confirms the seeded row was written before the
        // screen opens.
        assertEquals(1, count(dao));

        NavigationActivity main = open("kidsFragment");
        SettingsFragment settings = (SettingsFragment) shown(main);
        clickRow(main.getWindow().getDecorView(), main.getString(R.string.delete_all_notifications));
        // The click only shows the guided confirmation layout; the row stays until that layout's
        // action button is pressed.
        assertEquals(View.VISIBLE, settings.getBinding().getGuidedLayout().root.getVisibility());
        assertEquals(1, count(dao));
        settings.getBinding().getGuidedLayout().actionButton.performClick();
        assertTrue(await(() -> count(dao) == 0));
    }

    static int storedTheme(OnboardingPrefs prefs) {
        try {
            return (Integer) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                    (scope, continuation) -> FlowKt.first(prefs.appSettingsFlow, continuation));
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Runs a raw COUNT(*) on the readable database behind the DAO; try-with-resources closes the
     * cursor even if the read fails.
     */
    static int count(RuleDaoImpl dao) {
        try (Cursor cursor = dao.database.getOpenHelper().getReadableDatabase()
                .query("SELECT COUNT(*) FROM hushnotification")) {
            cursor.moveToFirst();
            return cursor.getInt(0);
        }
    }
}
