/*
 * A single test that adds three Google accounts, opens the restore sheet from the licence row and
 * follows the account view model through loading, picking and the failed restore check, reading
 * each step from the view model's state values.
 */
package jobs.license;

import jobs.screens.Screens;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Application;
import app.accounts.AccountAdapter;
import app.accounts.AccountViewModel;
import app.accounts.LicenseRestoreFragment;
import app.di.LicenseStore;
import app.hush.state.AccountLoadState;
import app.hush.state.PaidLicense;
import com.notification.hush.R;
import com.notification.hush.global.NavigationActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import start.HostRunner;

/**
 * Settings' licence row opens the restore sheet, which lists the device's Google accounts; restoring with one of
 * them asks the billing stand-in, which answers unpaid, so the sheet shows its error state and the licence stays unpaid.
 */
@RunWith(HostRunner.class)
public class LicenseRestoreTest extends Screens {

    @Test
    public void restoreWithAGoogleAccountStaysUnpaid() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // GET_ACCOUNTS must be granted before the sheet reads the accounts added next.
        shadowOf(app).grantPermissions("android.permission.GET_ACCOUNTS");
        shadowOf(AccountManager.get(app)).addAccount(new Account("ann@googlemail.com", "com.google"));
        shadowOf(AccountManager.get(app)).addAccount(new Account("bob@gmail.com", "com.google"));
        shadowOf(AccountManager.get(app)).addAccount(new Account("cid@gmail.com", "com.google"));

        NavigationActivity main = open("kidsFragment");
        clickRow(main.getWindow().getDecorView(), main.getString(R.string.your_license));
        // The licence row leads to the destination with id license_verify_dialog_message, where
        // the restore sheet is shown.
        assertEquals(R.id.license_verify_dialog_message, main.getNavController().getCurrentDestination().getId());
        LicenseRestoreFragment sheet = shown(main, LicenseRestoreFragment.class);
        assertNotNull(sheet);
        AccountViewModel model = sheet.getViewModel();
        // Waits for loading to finish and a named row to appear, so the adapter's list is complete
        // before its size is checked.
        assertTrue(await(() -> model.accountsState.getValue() == AccountLoadState.IDLE
                && find(sheet.requireView(), "ann@gmail.com") != null));
        AccountAdapter rows = (AccountAdapter) sheet.getBinding().getGoogleAccountsList().getAdapter();
        // One row per added account: three.
        assertEquals(3, rows.getCurrentList().size());

        // The adapter leaves the first row disabled; the second is the first one a user can pick.
        String picked = rows.getCurrentList().get(1).getName();
        clickRow(sheet.requireView(), picked);
        assertEquals(picked, model.currentAliasState.getValue());
        assertTrue(sheet.getBinding().getToolbar().isEnabled());
        sheet.getBinding().getToolbar().performClick();
        // The check is expected to fail within 100 ms of idling; the further 2000 ms give a later
        // licence update time to land before checking it stayed unpaid.
        idle(100);
        assertEquals(AccountLoadState.ERROR, model.accountsState.getValue());
        idle(2000);
        assertFalse(LicenseStore.licenseState.getValue() instanceof PaidLicense);
    }
}
