package jobs.wizard

import android.widget.Button
import android.widget.EditText
import com.notification.hush.R
import jobs.rules.RulesScreen
import jobs.rules.grantPermissions
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import start.HostRunner

/** The Rules screen's create card and the wizard's calls step show words, not resource names or raw formats. */
@RunWith(HostRunner::class)
class CallsStepLabelsTest {
    @Test
    fun callsStepButtonsHaveWords() {
        RulesScreen.grantPermissions()
        val activity = RulesScreen.start()
        assertEquals(listOf("New scheduled rule"), RulesScreen.texts(activity.findViewById<android.view.View>(R.id.schedule)!!))
        Wizard.click(activity, R.id.schedule)
        activity.findViewById<EditText>(R.id.name_edit_text)!!.setText("Calls")
        RulesScreen.idle()
        Wizard.click(activity, R.id.nextButton) // to the apps step
        Wizard.click(activity, R.id.nextButton) // to the calls step
        val labels = listOf(R.id.rule_on_calls_btn, R.id.include_contacts_btn, R.id.exclude_contacts_btn)
            .map { activity.findViewById<Button>(it)!!.text.toString() }
        assertEquals(listOf("All calls", "Selected callers", "No calls"), labels)
    }
}
