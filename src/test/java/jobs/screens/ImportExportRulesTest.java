/*
 * Stores a rule through the DAO, opens the import/export sheet from the inbox screen and triggers
 * an export. The export must write a file named with the hush_rules_exported_on_ prefix into the
 * cache directory, carrying version 7.0.3. That file is then handed back to the sheet as a picked
 * result, and importing it must add its rules beside the stored ones. The second test repeats the
 * round trip with a date-based rule and checks that every rule ends up with the same set of dates.
 */
package jobs.screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import androidx.fragment.app.Fragment;
import app.database.RuleDaoImpl;
import app.hush.state.RuleType;
import app.hush.state.SimSelection;
import app.hush.state.WeekParity;
import app.hush.transfer.ImportExportFragment;
import com.notification.hush.R;
import com.notification.hush.global.HushApp;
import com.notification.hush.global.NavigationActivity;
import com.notification.hush.models.PhoneBlockPolicy;
import com.notification.hush.models.Rule;
import com.notification.hush.models.RuleBlockingDate;
import java.io.File;
import java.nio.file.Files;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.ZonedDateTime;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import start.HostRunner;

/** The rules screen's import/export sheet writes the rules file, and importing a 7.0.3 file inserts its rules. */
@RunWith(HostRunner.class)
public class ImportExportRulesTest extends Screens {

    @Test
    public void exportWritesTheFileAndImportInsertsItsRules() throws Exception {
        RuleDaoImpl dao = (RuleDaoImpl) ((HushApp) RuntimeEnvironment.getApplication()).getHushDao();
        Rule work = new Rule(RuleType.TIME_BASED, "Work", true, ZonedDateTime.now(), List.of(), true, null, Map.of(),
                List.of(), null, new PhoneBlockPolicy.None(List.of()), null, SimSelection.BOTH_SIMS, WeekParity.ALL_WEEKS,
                false, false, false, null, null, 60, 0L);
        // insertRule is a suspend function, so Java calls it through runBlocking and passes on the
        // continuation the lambda receives.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> dao.insertRule(work, c));

        NavigationActivity main = open("inboxFragment");
        main.findViewById(R.id.import_export_button).performClick();
        idle(1000);
        // find checks the shown fragment's parent fragment manager first, then its child manager.
        ImportExportFragment sheet = (ImportExportFragment) find(shown(main), "ImportExportFragment");
        assertNotNull(sheet);

        sheet.requireView().findViewById(2131362341).performClick();
        File exported = null;
        // Polls for the exported file up to 50 times, sleeping 100 ms and idling the looper 100 ms
        // each round, because the file appears only after the export work has run.
        for (int i = 0; i < 50 && exported == null; i++) {
            Thread.sleep(100);
            idle(100);
            File[] files = main.getCacheDir().listFiles((dir, name) -> name.startsWith("hush_rules_exported_on_"));
            if (files != null && files.length > 0) exported = files[0];
        }
        assertNotNull(exported);
        assertTrue(new String(Files.readAllBytes(exported.toPath())).contains("\"version\":\"7.0.3\""));

        // Delivers the exported file's URI to the sheet's result callback with request code 2 and
        // RESULT_OK, so the import reads the same file without a system picker.
        sheet.onActivityResult(2, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(exported)));
        // count starts at 1 for the stored rule, and the loop waits for the imported copy to raise
        // it to 2. The table is not cleared, so the import must add rules, not replace them.
        int count = 1;
        for (int i = 0; i < 50 && count < 2; i++) {
            Thread.sleep(100);
            idle(100);
            count = rules(dao).size();
        }
        assertEquals(2, count);
    }

    @Test
    public void exportedDatesRuleImportsBackWithItsDates() throws Exception {
        RuleDaoImpl dao = (RuleDaoImpl) ((HushApp) RuntimeEnvironment.getApplication()).getHushDao();
        // As the dates step stores a picked day: a whole-day entry in a mutable set.
        Set<RuleBlockingDate> dates = new LinkedHashSet<>(List.of(new RuleBlockingDate(LocalDate.of(2026, 12, 24), LocalTime.MIN, LocalTime.MAX)));
        Rule holiday = new Rule(RuleType.DATE_BASED, "Holiday", true, ZonedDateTime.now(), List.of(), true, null, Map.of(),
                List.of(), null, new PhoneBlockPolicy.None(List.of()), dates, SimSelection.BOTH_SIMS, WeekParity.ALL_WEEKS,
                false, false, false, null, null, 60, 0L);
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> dao.insertRule(holiday, c));

        NavigationActivity main = open("inboxFragment");
        main.findViewById(R.id.import_export_button).performClick();
        idle(1000);
        ImportExportFragment sheet = (ImportExportFragment) find(shown(main), "ImportExportFragment");
        sheet.requireView().findViewById(2131362341).performClick();
        File exported = awaitOrNull(() -> {
            File[] files = main.getCacheDir().listFiles((dir, name) -> name.startsWith("hush_rules_exported_on_"));
            return files != null && files.length > 0 ? files[0] : null;
        });
        assertNotNull("the export wrote no file", exported);

        sheet.onActivityResult(2, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(exported)));
        await(() -> {
            try {
                return rules(dao).size() == 2;
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        });
        List<Rule> all = rules(dao);
        assertEquals(2, all.size());
        // Both the original rule and the imported one must hold a set equal to the stored one, so
        // the dates survive export and import unchanged.
        for (Rule rule : all) assertEquals(dates, rule.blockOnDates);
    }

    @SuppressWarnings("unchecked")
    static List<Rule> rules(RuleDaoImpl dao) throws InterruptedException {
        // getAllRules is a suspend function, and runBlocking's result reaches Java without the
        // list's element type, hence the unchecked cast.
        return (List<Rule>) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> dao.getAllRules(c));
    }

    static Fragment find(Fragment fragment, String tag) {
        // The sheet may be registered with the fragment's parent manager or with its child
        // manager, so both are tried, parent first.
        Fragment found = fragment.getParentFragmentManager().findFragmentByTag(tag);
        return found != null ? found : fragment.getChildFragmentManager().findFragmentByTag(tag);
    }
}
