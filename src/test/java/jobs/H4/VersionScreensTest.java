package jobs.H4;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.widget.ImageView;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import app.di.LicenseStore;
import com.notification.hush.R;
import com.notification.hush.global.NavigationActivity;
import com.revenuecat.purchases.PurchasesTestHook;
import java.util.List;
import jobs.H2.H2Support;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import start.HostRunner;

/**
 * J39: the launcher's "new_version" destination shows what's new, and so does the sheet over the rules; the settings
 * version row opens the list of releases.
 */
@RunWith(HostRunner.class)
public class VersionScreensTest extends Screens {

    @After
    public void end() {
        PurchasesTestHook.reset();
    }

    @Test
    public void whatsNewOpensFromItsDestination() {
        NavigationActivity main = open("new_version");
        assertEquals(R.id.new_version, main.getNavController().getCurrentDestination().getId());
        List<String> texts = texts(main.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains(main.getString(R.string.new_version_item_one)));
    }

    @Test
    public void whatsNewSheetOnTheRulesShowsItsCloseImage() throws InterruptedException {
        H2Support.INSTANCE.purchase(30, true);
        assertTrue(await(() -> LicenseStore.licenseState.getValue() != null));
        NavigationActivity main = open("");
        Fragment rules = shown(main);
        assertTrue(await(() -> rules.getParentFragmentManager().findFragmentByTag("NewVersionDialogFragment") != null));
        DialogFragment sheet = (DialogFragment) rules.getParentFragmentManager().findFragmentByTag("NewVersionDialogFragment");
        assertNotNull(((ImageView) sheet.requireView().findViewById(R.id.accounts_header)).getDrawable());
    }

    @Test
    public void settingsVersionRowOpensTheReleaseList() {
        NavigationActivity main = open("kidsFragment");
        androidx.recyclerview.widget.RecyclerView rows =
                ((com.notification.hush.settings.SettingsFragment) shown(main)).getBinding().getRecyclerView();
        rows.scrollToPosition(rows.getAdapter().getItemCount() - 1);
        idle(500);
        clickRow(rows, main.getString(R.string.settings_about_the_app));
        assertEquals(R.id.versionInfoFragment, main.getNavController().getCurrentDestination().getId());
        List<String> texts = texts(main.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains(main.getString(2132018359)));
    }
}
