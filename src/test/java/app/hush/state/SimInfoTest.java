/*
 * Checks SimInfo.toString on two cases. The phone number keeps only its leading characters
 * followed by asterisks, and the country ISO code is turned into a country name. State numbers
 * become labels tagged with the SIM slot, while a null state or a value outside the handled range
 * is printed with its raw value.
 */
package app.hush.state;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.ComponentName;
import android.telecom.PhoneAccountHandle;
import com.notification.hush.models.SIMAccount;
import java.util.ArrayList;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class SimInfoTest {
    private static final PhoneAccountHandle HANDLE =
            new PhoneAccountHandle(new ComponentName("com.example", "com.example.Calls"), "sim");

    @Test
    public void toStringMasksTheNumberAndNamesTheStates() {
        // The number here has 12 characters. Only the first 6 are shown before the stars, so the
        // last 7 digits must not appear.
        SIMAccount account = new SIMAccount(1, "Carrier", "Work", "+15551234567", "US", HANDLE, "id-1");
        // Slot 1 is tagged on each state label. Among the integer states, one maps to RINGING and
        // one to READY.
        String text = new SimInfo(account, null, 1, 5, 3, 2, new ArrayList()).toString();

        assertTrue(text.contains("phoneNumber=+15551***"));
        assertFalse(text.contains("1234567"));
        assertTrue(text.contains("countryIso=United States"));
        assertTrue(text.contains("SIM1: RINGING"));
        assertTrue(text.contains("SIM1: READY"));
    }

    @Test
    public void unknownStatesKeepTheirNumbers() {
        // A null phone number prints as empty, followed straight by the separator.
        SIMAccount account = new SIMAccount(0, "Carrier", "Home", null, "US", HANDLE, "id-0");
        // A null state prints as Error (null), and 12, outside 0 to 9, prints with its number.
        String text = new SimInfo(account, null, null, 12, 3, 1, new ArrayList()).toString();

        assertTrue(text.contains("phoneNumber=,"));
        assertTrue(text.contains("SIM0: Error (null)"));
        assertTrue(text.contains("NOT INT 0-9 (12)"));
    }
}
