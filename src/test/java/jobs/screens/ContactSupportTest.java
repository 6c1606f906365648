/*
 * Walks from the menu screen through two rows to the support form, types a message, taps the send
 * control and checks the request the email client recorded. The device account added first appears
 * in the subject, after the app name and a category.
 */
package jobs.screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.view.View;
import android.widget.EditText;
import androidx.fragment.app.Fragment;
import app.support2.CustomerServiceFragment;
import com.amazonaws.services.simpleemail.AmazonSimpleEmailServiceClient;
import com.amazonaws.services.simpleemail.model.SendEmailRequest;
import com.notification.hush.R;
import com.notification.hush.global.NavigationActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import start.HostRunner;

/** More → Contact us → "Other question" opens the support form, which sends the request through its repository. */
@RunWith(HostRunner.class)
public class ContactSupportTest extends Screens {

    @Test
    public void supportFormSendsTheRequest() throws Exception {
        shadowOf(AccountManager.get(RuntimeEnvironment.getApplication())).addAccount(new Account("anna@example.com", "com.google"));
        // The recorded requests are kept statically, so they are cleared before the run and only
        // this test's send is counted.
        AmazonSimpleEmailServiceClient.sentRequests.clear();
        NavigationActivity main = open("menuFragment");
        View root = main.getWindow().getDecorView();
        clickRow(root, main.getString(2132017326));
        clickRow(sheetRoot(main), main.getString(2132017853));

        Fragment host = main.getSupportFragmentManager().findFragmentById(R.id.nav_host);
        // The form is looked up among the nav host's child fragments by the tag it was added with.
        CustomerServiceFragment form = (CustomerServiceFragment) host.getChildFragmentManager().findFragmentByTag("CustomerServiceFragment");
        assertNotNull(form);
        View formView = form.requireView();
        clickRow(formView, main.getString(2132018076));
        EditText text = formView.findViewById(2131363093);
        text.requestFocus();
        text.setText("The rules stopped after the update");
        idle(500);
        formView.findViewById(2131362123).performClick();

        // Polls up to 50 times, each with a 100 ms real sleep and 100 ms of looper time, because
        // the send can complete on another thread.
        for (int i = 0; i < 50 && AmazonSimpleEmailServiceClient.sentRequests.isEmpty(); i++) {
            Thread.sleep(100);
            idle(100);
        }
        assertEquals(1, AmazonSimpleEmailServiceClient.sentRequests.size());
        SendEmailRequest request = AmazonSimpleEmailServiceClient.sentRequests.get(0);
        assertEquals("Hush - TECHNICAL - anna@example.com", request.getMessage().getSubject().getData());
    }

    static View sheetRoot(NavigationActivity main) {
        // Takes the latest dialog Robolectric recorded, which is the sheet the first row opened.
        return org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView();
    }
}
