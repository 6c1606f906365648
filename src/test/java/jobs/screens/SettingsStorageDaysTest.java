/*
 * Opens Settings and reads the retention days from the view model's preferences. It then picks
 * another count in the dialog that the row opens, and polls the same flow until the stored value
 * changes.
 */
package jobs.screens;

import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import androidx.appcompat.app.AlertDialog;
import app.flow.OnboardingPrefs;
import com.notification.hush.R;
import com.notification.hush.global.NavigationActivity;
import com.notification.hush.settings.SettingsFragment;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.FlowKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowDialog;
import start.HostRunner;

/** Choosing how many days notifications are kept writes that count to the preferences. */
@RunWith(HostRunner.class)
public class SettingsStorageDaysTest extends Screens {

    @Test
    public void storageDaysChoiceIsStored() throws Exception {
        NavigationActivity main = open("kidsFragment");
        OnboardingPrefs prefs = ((SettingsFragment) shown(main)).getViewModel().dataStoreManager;
        // 7 is the count stored before any choice is made.
        assertEquals(7, (int) storedDays(prefs));

        clickRow(main.getWindow().getDecorView(), main.getString(R.string.save_period_title));
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The fourth choice is "14 days".
        ((AlertDialog) dialog).getListView().performItemClick(null, 3, 3);
        // Polling starts from 7 and stops as soon as the stored value differs, or after 50 rounds
        // of sleeping and idling 100 ms each.
        Integer days = 7;
        for (int i = 0; i < 50 && days == 7; i++) {
            Thread.sleep(100);
            idle(100);
            days = storedDays(prefs);
        }
        assertEquals(14, (int) days);
    }

    /**
     * Blocks on the flow's first value, which is the count currently stored.
     */
    static Integer storedDays(OnboardingPrefs prefs) throws InterruptedException {
        return (Integer) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> FlowKt.first(prefs.retentionDaysFlow, continuation));
    }
}
