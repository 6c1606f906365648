package jobs.screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.view.View;
import android.widget.EditText;
import app.support2.CustomerServiceFragment;
import com.amazonaws.services.simpleemail.AmazonSimpleEmailServiceClient;
import com.notification.hush.global.NavigationActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import start.HostRunner;

/**
 * The support form's checks as CustomerServiceViewModel makes them: a topic, a message of more than 10
 * characters, and for a purchase an order number of 24 characters starting "GPA". Until they hold, the form's
 * done button stays disabled and dimmed (and the order number's length mark dimmed), and nothing is sent.
 */
@RunWith(HostRunner.class)
public class SupportFormChecksTest extends Screens {

    private static final int SEND = 2131362123, DONE = 2131362869, ORDER = 2131362400, LENGTH_MARK = 2131362103,
            MESSAGE = 2131363093, ORDER_CARD = 2131362401;

    @Test
    public void emptyOrShortFieldsAndAShortOrderNumberKeepTheFormUnsendable() throws Exception {
        shadowOf(AccountManager.get(RuntimeEnvironment.getApplication())).addAccount(new Account("anna@example.com", "com.google"));
        AmazonSimpleEmailServiceClient.sentRequests.clear();
        NavigationActivity main = open("menuFragment");
        clickRow(main.getWindow().getDecorView(), main.getString(2132017326));
        clickRow(ShadowDialog.getLatestDialog().getWindow().getDecorView(), main.getString(2132017853));
        CustomerServiceFragment form = (CustomerServiceFragment) tagged(main.getSupportFragmentManager(), "CustomerServiceFragment");
        assertNotNull(form);
        View view = form.requireView();

        // nothing picked or typed
        assertUnsendable(view);
        view.findViewById(SEND).performClick();
        idle(1000);

        // a purchase with a message long enough, but an order number one character short
        clickRow(view, main.getString(2132018074));
        assertEquals(View.VISIBLE, view.findViewById(ORDER_CARD).getVisibility());
        ((EditText) view.findViewById(MESSAGE)).setText("I paid but the licence is missing");
        ((EditText) view.findViewById(ORDER)).setText("GPA.1234-5678-9012-3456");
        idle(500);
        assertUnsendable(view);
        assertEquals(0.33f, view.findViewById(LENGTH_MARK).getAlpha(), 0.001f);

        // a topic that needs no order number, with a message of 10 characters
        clickRow(view, main.getString(2132018076));
        ((EditText) view.findViewById(MESSAGE)).setText("It crashes");
        idle(500);
        assertUnsendable(view);
        view.findViewById(SEND).performClick();
        idle(1000);
        Thread.sleep(300);
        idle(100);
        assertTrue(AmazonSimpleEmailServiceClient.sentRequests.isEmpty());

        // the order number at its full 24 characters lights the length mark
        clickRow(view, main.getString(2132018074));
        ((EditText) view.findViewById(MESSAGE)).setText("I paid but the licence is missing");
        ((EditText) view.findViewById(ORDER)).setText("GPA.1234-5678-9012-34567");
        idle(500);
        assertEquals(1.0f, view.findViewById(LENGTH_MARK).getAlpha(), 0.001f);
        assertTrue(view.findViewById(DONE).isEnabled());
    }

    private static void assertUnsendable(View form) {
        assertFalse(form.findViewById(DONE).isEnabled());
        assertEquals(0.33f, form.findViewById(DONE).getAlpha(), 0.001f);
    }
}
