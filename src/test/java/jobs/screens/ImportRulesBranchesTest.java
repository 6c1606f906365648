/*
 * Feeds the import/export sheet a hand-written rules file and checks the refusal path: a dialog
 * with the expected error text must show, and the database must stay empty. One file is a valid
 * export with version 6.9.0, so the expected text is the version-mismatch string filled with that
 * version and 7.0.3. The other is JSON cut off mid-object, which must produce the invalid-file
 * message.
 */
package jobs.screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import app.database.RuleDaoImpl;
import app.hush.state.RuleType;
import app.hush.state.SimSelection;
import app.hush.state.WeekParity;
import app.hush.transfer.ExportedHushRulesSerializerKt;
import app.hush.transfer.ImportExportFragment;
import com.notification.hush.R;
import com.notification.hush.global.HushApp;
import com.notification.hush.global.NavigationActivity;
import com.notification.hush.models.ExportedHushRules;
import com.notification.hush.models.PhoneBlockPolicy;
import com.notification.hush.models.Rule;
import java.io.File;
import java.nio.file.Files;
import java.time.ZonedDateTime;
import java.util.List;
import java.util.Map;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.serialization.json.Json;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import start.HostRunner;

/** Importing a file of another version, or a broken file, shows the sheet's error dialog and inserts no rule. */
@RunWith(HostRunner.class)
public class ImportRulesBranchesTest extends Screens {

    @Test
    public void fileOfAnotherVersionIsRefused() throws Exception {
        Rule rule = new Rule(RuleType.TIME_BASED, "Old", true, ZonedDateTime.now(), List.of(), true, null, Map.of(),
                List.of(), null, new PhoneBlockPolicy.None(List.of()), null, SimSelection.BOTH_SIMS, WeekParity.ALL_WEEKS,
                false, false, false, null, null, 60, 0L);
        // Uses the app's own exported-rules serializer, so the file parses and the version check
        // is what refuses it.
        String json = Json.Default.encodeToString(ExportedHushRulesSerializerKt.getExportedHushRulesSerializer(),
                new ExportedHushRules(3, "6.9.0", List.of(rule)));
        importShowsAndInsertsNothing(json, RuntimeEnvironment.getApplication()
                .getString(R.string.hush_import_export_version_mismatch, "6.9.0", "7.0.3"));
    }

    @Test
    public void brokenFileIsRefused() throws Exception {
        importShowsAndInsertsNothing("{\"version\":\"7.0.3\",\"rules\":[{\"name\":",
                RuntimeEnvironment.getApplication().getString(R.string.error_popup_invalid_imported_file));
    }

    private static void importShowsAndInsertsNothing(String content, String message) throws Exception {
        NavigationActivity main = open("inboxFragment");
        // The content is written into the app's files directory, and that file's URI is later
        // handed to the sheet as the picked result.
        File file = new File(main.getFilesDir(), "picked_rules.json");
        Files.write(file.toPath(), content.getBytes("UTF-8"));
        main.findViewById(R.id.import_export_button).performClick();
        idle(1000);
        ImportExportFragment sheet = (ImportExportFragment) tagged(main.getSupportFragmentManager(), "ImportExportFragment");
        assertNotNull(sheet);

        sheet.onActivityResult(2, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        // The result of await is not used here; the next assertion checks the dialog again and
        // fails with the expected message if the dialog is missing.
        await(() -> shows(message));
        assertNotNull("dialog with: " + message, shows(message) ? "" : null);
        // Extra looper time before reading the table, so an insert still queued on the main thread
        // would have run by then.
        idle(1000);
        RuleDaoImpl dao = (RuleDaoImpl) ((HushApp) RuntimeEnvironment.getApplication()).getHushDao();
        assertEquals(0, ((List<?>) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> dao.getAllRules(c))).size());
    }

    private static boolean shows(String message) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Matches only when the latest dialog is showing and its view tree contains the message.
        return dialog != null && dialog.isShowing() && find(dialog.getWindow().getDecorView(), message) != null;
    }
}
