/*
 * Exercises the More tab's licence banner and its support form under Robolectric. With the
 * accounts and contacts permissions denied, tapping the banner opens a permission sheet whose
 * button requests GET_ACCOUNTS; once that is granted, the same tap opens the licence sheet. The
 * support tests reach the form through two menu rows. A filled form must produce one email request
 * with the typed message and order number and a reply-to of the device account, while an empty
 * form must leave the view model IDLE and send nothing.
 */
package jobs.screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Application;
import android.view.View;
import android.widget.EditText;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import app.accounts.LicenseRestoreFragment;
import app.permissions.ContactsPermissionFragment;
import app.support2.CustomerServiceFragment;
import app.support2.SupportUiState;
import com.amazonaws.services.simpleemail.AmazonSimpleEmailServiceClient;
import com.amazonaws.services.simpleemail.model.SendEmailRequest;
import com.notification.hush.R;
import com.notification.hush.global.NavigationActivity;
import com.notification.hush.more.MoreFragment;
import java.util.Arrays;
import java.util.Collections;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import start.HostRunner;

/**
 * From the More tab: the licence banner's permission sheet asks for the accounts permission, "Technical
 * problem" opens the support form, and the form sends the user's text and order number to support, answerable at the
 * user's account, but never an empty message.
 */
@RunWith(HostRunner.class)
public class DeadButtonsTest extends Screens {

    /**
     * View ids of the form's send button, order number field and message field, looked up in the
     * view that supportForm returns.
     */
    private static final int SEND = 2131362123, ORDER = 2131362400, MESSAGE = 2131363093;
    private static final String GET_ACCOUNTS = "android.permission.GET_ACCOUNTS";

    @Before
    public void account() {
        // Each test starts with one Google account on the device and an empty record of sent email
        // requests; the reply-to check depends on that account.
        shadowOf(AccountManager.get(RuntimeEnvironment.getApplication())).addAccount(new Account("anna@example.com", "com.google"));
        AmazonSimpleEmailServiceClient.sentRequests.clear();
    }

    @Test
    public void licenceBannerAsksForTheAccountsPermissionThenOpensTheLicence() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Both permissions are denied so that the first banner tap takes the permission route.
        shadowOf(app).denyPermissions(GET_ACCOUNTS, "android.permission.READ_CONTACTS");
        NavigationActivity main = open("menuFragment");
        MoreFragment more = (MoreFragment) shown(main);
        View banner = more.getBinding().banner.getRoot();
        assertTrue(await(() -> banner.getVisibility() == View.VISIBLE));
        banner.performClick();
        idle(1000);
        FragmentManager sheets = more.getChildFragmentManager();
        ContactsPermissionFragment sheet = (ContactsPermissionFragment) sheets.findFragmentByTag("ContactsPermissionFragment");
        assertNotNull(sheet);

        sheet.getBinding().button.performClick();
        ShadowActivity.PermissionsRequest request = shadowOf(main).getLastRequestedPermission();
        assertNotNull(request);
        assertTrue(Arrays.asList(request.requestedPermissions).contains(GET_ACCOUNTS));
        shadowOf(app).grantPermissions(request.requestedPermissions);
        // Robolectric does not deliver permission results by itself, so the result is passed to
        // the activity by hand. A new int array is all zeros, which is PERMISSION_GRANTED for
        // every entry.
        main.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[request.requestedPermissions.length]);
        idle(1000);

        banner.performClick();
        idle(1000);
        // The second tap, with the permission now granted, must open the licence sheet as a
        // showing dialog.
        assertNotNull(sheets.findFragmentByTag("LicenseRestoreFragment"));
        assertTrue(((LicenseRestoreFragment) sheets.findFragmentByTag("LicenseRestoreFragment")).getDialog().isShowing());
    }

    @Test
    public void technicalProblemOpensTheSupportForm() {
        NavigationActivity main = open("menuFragment");
        clickRow(main.getWindow().getDecorView(), main.getString(2132017326));
        clickRow(ShadowDialog.getLatestDialog().getWindow().getDecorView(), main.getString(2132018029));

        // The second row navigates to the requests destination and adds exactly one form there; a
        // count above one would mean the form had been added twice.
        assertEquals(R.id.requests, main.getNavController().getCurrentDestination().getId());
        assertEquals(1, forms(main));
        CustomerServiceFragment form = (CustomerServiceFragment) main.getSupportFragmentManager().findFragmentById(R.id.nav_host)
                .getChildFragmentManager().getFragments().stream().filter(f -> f instanceof CustomerServiceFragment).findFirst().get();
        assertTrue(form.getDialog().isShowing());
    }

    @Test
    public void messageWithOrderNumberReachesSupportAnswerableAtTheAccount() throws Exception {
        NavigationActivity main = open("menuFragment");
        View form = supportForm(main);
        clickRow(form, main.getString(2132018074));
        ((EditText) form.findViewById(MESSAGE)).setText("I paid but the licence is missing");
        ((EditText) form.findViewById(ORDER)).setText("GPA.1234-5678-9012-34567");
        idle(500);
        form.findViewById(SEND).performClick();

        // The send completes asynchronously, so the test waits until a request is recorded.
        assertTrue(await(() -> !AmazonSimpleEmailServiceClient.sentRequests.isEmpty()));
        SendEmailRequest mail = AmazonSimpleEmailServiceClient.sentRequests.get(0);
        assertEquals(Collections.singletonList("support@example.com"), mail.getDestination().getToAddresses());
        // Replies go to the device account added in account(), and the request goes to a single
        // support address.
        assertEquals(Collections.singletonList("anna@example.com"), mail.getReplyToAddresses());
        String body = mail.getMessage().getBody().getText().getData();
        // The body must carry both typed values; it is also the assertion's message, so a failure
        // prints it.
        assertTrue(body, body.contains("I paid but the licence is missing") && body.contains("GPA.1234-5678-9012-34567"));
    }

    @Test
    public void emptyMessageIsNotSent() {
        NavigationActivity main = open("menuFragment");
        View form = supportForm(main);
        clickRow(form, main.getString(2132018076));
        // Focusing the empty message field and then sending must not start a send: the view model
        // stays IDLE and nothing is recorded.
        form.findViewById(MESSAGE).requestFocus();
        idle(500);
        form.findViewById(SEND).performClick();
        idle(500);

        CustomerServiceFragment sheet = (CustomerServiceFragment) tagged(main);
        assertEquals(SupportUiState.IDLE, sheet.getViewModel().loadState.getValue());
        assertTrue(AmazonSimpleEmailServiceClient.sentRequests.isEmpty());
    }

    /** More → Contact us → "Other question", the form's view. */
    private static View supportForm(NavigationActivity main) {
        clickRow(main.getWindow().getDecorView(), main.getString(2132017326));
        clickRow(ShadowDialog.getLatestDialog().getWindow().getDecorView(), main.getString(2132017853));
        // The form is the nav host's child fragment with this tag; requireView throws if it has no
        // view yet.
        return tagged(main).requireView();
    }

    private static Fragment tagged(NavigationActivity main) {
        return main.getSupportFragmentManager().findFragmentById(R.id.nav_host).getChildFragmentManager()
                .findFragmentByTag("CustomerServiceFragment");
    }

    private static long forms(NavigationActivity main) {
        // Counts every CustomerServiceFragment among the nav host's children, so duplicate forms
        // show up as a count above one.
        return main.getSupportFragmentManager().findFragmentById(R.id.nav_host).getChildFragmentManager().getFragments()
                .stream().filter(f -> f instanceof CustomerServiceFragment).count();
    }
}
