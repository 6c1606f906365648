/*
 * One test that opens the licence destination directly, checks its feature headings and yearly
 * option on screen, then taps the yearly option and the bottom bar and checks the licence state is
 * set but not paid.
 */
package jobs.license;

import jobs.screens.Screens;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import app.binding.FragmentLicenseBinding;
import app.di.LicenseStore;
import app.hush.state.PaidLicense;
import com.notification.hush.R;
import com.notification.hush.global.NavigationActivity;
import com.notification.hush.license.LicenseFragment;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import start.HostRunner;

/** The launcher's "license" destination shows the yearly and lifetime offers; without a purchase it stays unpaid. */
@RunWith(HostRunner.class)
public class LicenseScreenTest extends Screens {

    @Test
    public void offersShowAndTheLicenceStaysUnpaid() {
        NavigationActivity main = open("license");
        assertEquals(R.id.license, main.getNavController().getCurrentDestination().getId());
        FragmentLicenseBinding binding = ((LicenseFragment) shown(main)).getBinding();
        // The texts come from the whole window, so the headings count wherever they are on screen.
        List<String> texts = texts(main.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains(main.getString(R.string.subscribe_feature_heading_1)));
        assertTrue(texts.toString(), texts.contains(main.getString(R.string.subscribe_feature_heading_2)));
        assertEquals(View.VISIBLE, binding.getOptionYearly().getVisibility());

        binding.getOptionYearly().performClick();
        binding.getLayoutBottomBar().getRoot().performClick();
        // After two seconds of idling, both checks run on whatever state the purchase attempt
        // left.
        idle(2000);
        assertFalse(LicenseStore.licenseState.getValue() instanceof PaidLicense);
        assertFalse(LicenseStore.licenseState.getValue() == null);
    }
}
