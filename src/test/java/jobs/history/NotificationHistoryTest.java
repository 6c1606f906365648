/*
 * Stores two blocked notifications through SaveNotificationCallable, opens the notifications
 * destination and checks both titles show, then types into the search field and polls until only
 * the matching title is left. The static helpers poll the whole window's texts and build and save
 * rows.
 */
package jobs.history;

import jobs.screens.Screens;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;
import app.database.RuleDaoImpl;
import app.hush.state.HushNotification;
import callables.SaveNotificationCallable;
import com.notification.hush.R;
import com.notification.hush.global.HushApp;
import com.notification.hush.global.NavigationActivity;
import java.time.ZonedDateTime;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import start.HostRunner;

/** Blocked notifications stored today are listed, and the search field narrows the list. */
@RunWith(HostRunner.class)
public class NotificationHistoryTest extends Screens {

    @Test
    public void storedNotificationsShowAndSearchFiltersThem() throws Exception {
        RuleDaoImpl dao = (RuleDaoImpl) ((HushApp) RuntimeEnvironment.getApplication()).getHushDao();
        save(dao, blocked("a", "Anna", "Dinner at eight"));
        save(dao, blocked("b", "Bank", "Your invoice is ready"));

        NavigationActivity main = open("notificationsFragment");
        List<String> texts = waitFor(main, "Dinner at eight");
        assertTrue(texts.toString(), texts.contains("Your invoice is ready"));

        ((EditText) main.findViewById(R.id.searchEditText)).setText("invoice");
        texts = waitFor(main, "Your invoice is ready");
        // Dropping the other row may lag the typed text, so this polls up to 30 rounds of a 100 ms
        // sleep plus 100 ms of idling.
        for (int i = 0; i < 30 && texts.contains("Dinner at eight"); i++) {
            Thread.sleep(100);
            idle(100);
            texts = texts(main.getWindow().getDecorView());
        }
        assertFalse(texts.toString(), texts.contains("Dinner at eight"));
        assertTrue(texts.toString(), texts.contains("Your invoice is ready"));
    }

    static List<String> waitFor(NavigationActivity main, String text) throws InterruptedException {
        List<String> texts = texts(main.getWindow().getDecorView());
        // At most 50 rounds, each sleeping 100 ms of real time and idling 100 ms; the assertion
        // then fails with every text on screen as its message.
        for (int i = 0; i < 50 && !texts.contains(text); i++) {
            Thread.sleep(100);
            idle(100);
            texts = texts(main.getWindow().getDecorView());
        }
        assertTrue(texts.toString(), texts.contains(text));
        return texts;
    }

    static HushNotification blocked(String id, String title, String body) {
        long now = System.currentTimeMillis();
        // The id's hash fills the third field, e.g. "a" gives 97 and "b" gives 98, and both
        // millisecond fields take the same current time.
        return new HushNotification(id, "key-" + id, id.hashCode(), "group", "com.whatsapp", 0, "WhatsApp", "", title,
                body, "", null, null, null, 0, 0, null, "chat", ZonedDateTime.now(), now, 0L, null, null, null, null,
                true, null, now, "Evening", 1L, null);
    }

    static void save(RuleDaoImpl dao, HushNotification notification) throws Exception {
        // The save runs on its own thread; join waits at most five seconds before the test goes
        // on.
        Thread writer = new Thread(() -> new SaveNotificationCallable(4, dao, notification).call());
        writer.start();
        writer.join(5000);
    }
}
