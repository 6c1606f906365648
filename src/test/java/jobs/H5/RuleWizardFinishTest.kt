package jobs.H5

import android.view.View
import android.widget.EditText
import androidx.fragment.app.Fragment
import androidx.navigation.findNavController
import androidx.viewpager2.widget.ViewPager2
import com.notification.hush.R
import jobs.H3.AppRunner
import jobs.H3.RulesScreen
import jobs.H3.grantPermissions
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/** J19: a new rule made through the whole wizard by clicks is stored. */
@RunWith(AppRunner::class)
class RuleWizardFinishTest {
    private fun pages(a: androidx.fragment.app.FragmentActivity): List<Fragment> {
        val host = a.supportFragmentManager.findFragmentById(R.id.nav_host)!!
        val wizard = host.childFragmentManager.fragments.first()
        return wizard.childFragmentManager.fragments
    }

    @Test
    fun wizardByClicksStoresNewRule() {
        RulesScreen.grantPermissions()
        val activity = RulesScreen.start()
        activity.findViewById<View>(R.id.schedule)!!.performClick()
        RulesScreen.idle(1000)
        activity.findViewById<EditText>(R.id.name_edit_text)!!.setText("Focus block")
        RulesScreen.idle()
        val next = activity.findViewById<View>(R.id.nextButton)!!
        val pager = activity.findViewById<ViewPager2>(R.id.viewPager)!!
        for (step in 0 until 6) {
            println("STEP $step page=${pager.currentItem} next=${next.isEnabled} dest=${activity.findNavController(R.id.nav_host).currentDestination} pages=${pages(activity).map { it.javaClass.simpleName }}")
            println("TEXTS " + RulesScreen.texts(activity.window.decorView))
            if (pager.currentItem == 2 && !next.isEnabled) { activity.findViewById<View>(R.id.rule_on_calls_btn)!!.performClick(); RulesScreen.idle(500) }
            if (pager.currentItem == 3 && !next.isEnabled) {
                activity.findViewById<View>(R.id.time_card)!!.performClick(); RulesScreen.idle(1000)
                println("WEEK dest=${activity.findNavController(R.id.nav_host).currentDestination}")
                println("WTEXTS " + RulesScreen.texts(activity.window.decorView))
                activity.findViewById<View>(R.id.info_button)!!.performClick(); RulesScreen.idle(500)
                activity.findViewById<View>(R.id.confirm_button_timeframe)!!.performClick(); RulesScreen.idle(1000)
                println("BACK dest=${activity.findNavController(R.id.nav_host).currentDestination} next=${next.isEnabled}")
            }
            if (!next.isEnabled) break
            next.performClick()
            RulesScreen.idle(1000)
        }
        println("RULES " + RulesScreen.rules().map { it.name })
        assertTrue(RulesScreen.rules().any { it.name == "Focus block" })
    }
}
