/*
 * Drives the notifications tab through its views over rows written with NotificationScreen.store,
 * checking the date range, the filter sheet, the search's empty state and the opened entry. Each
 * test stores its rows before opening the screen, then acts on views and polls with waitFor or
 * waitTexts, since loading and layout only move on while the main looper is idled. The
 * LauncherApps shadow lets a tap on an app's icon be checked as a recorded activity start.
 */
package jobs.history

import android.view.View
import androidx.fragment.app.DialogFragment
import com.google.android.material.datepicker.MaterialDatePicker
import com.notification.hush.R
import com.notification.hush.models.AppWithUser
import com.notification.hush.notifications.NotificationsFragment
import com.notification.hush.notifications.detail.NotificationsDetailFragment
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit
import java.util.Locale
import jobs.blocking.Host
import jobs.history.NotificationScreen.open
import jobs.history.NotificationScreen.shown
import jobs.history.NotificationScreen.store
import jobs.history.NotificationScreen.texts
import jobs.history.NotificationScreen.view
import com.notification.hush.global.NavigationActivity
import jobs.history.NotificationScreen.waitTexts
import jobs.history.NotificationScreen.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import android.content.ComponentName
import start.HostRunner

/** The notifications tab over stored blocked notifications: date range, grouping, filter sheet, empty state, detail. */
@RunWith(HostRunner::class)
@Config(qualifiers = "h1600dp", shadows = [DeviceLauncherApps::class])
class NotificationHistoryScreenTest {

    /**
     * Midnight today in the default zone, so "First day" is stored at the very first second of the
     * day seven days back.
     */
    private val today = ZonedDateTime.now().truncatedTo(ChronoUnit.DAYS)

    @Test
    fun pickedRangeKeepsItsFirstAndLastDayUnderDateHeaders() {
        store("Last day", ZonedDateTime.now())
        store("First day", today.minusDays(7))
        // One second earlier is the last second of the eighth day back, and "Day after" is
        // tomorrow; the range must leave both out.
        store("Day before", today.minusDays(7).minusSeconds(1))
        store("Day after", today.plusDays(1))
        val main = open()

        // The date button opens the range picker; its default range, the last seven days up to today, is confirmed.
        main.view(R.id.dateButton).performClick()
        waitFor { main.supportFragmentManager.findFragmentByTag("hush date picker") != null }
        val picker = main.supportFragmentManager.findFragmentByTag("hush date picker") as MaterialDatePicker<*>
        picker.requireDialog().findViewById<View>(com.google.android.material.R.id.confirm_button)!!.performClick()

        // The assertions expect newest rows first: "Last day" above the oldest day's header and
        // "First day" under it, so both boundary days are in the list under their own date
        // headers.
        val list = waitTexts({ main.view(R.id.notificationList) }) { it.contains("First day") }
        val header = DateTimeFormatter.ofPattern("EEEE, d MMMM", Locale.getDefault()).format(today.minusDays(7))
        assertTrue(list.toString(), list.indexOf("Last day") in 0 until list.indexOf(header))
        assertTrue(list.toString(), list.indexOf(header) < list.indexOf("First day"))
        assertFalse(list.toString(), list.contains("Day before") || list.contains("Day after"))
        assertTrue(main.view(R.id.notificationList).isShown)
    }

    @Test
    fun filterSheetNarrowsTheListToHushedRuleAppsOrAll() {
        // The rule names com.rule.mail among its apps, which is what sets "Rule app mail" apart
        // from "Other app news".
        Host.insert(Host.rule("Work", apps = listOf(AppWithUser(0, "com.rule.mail", "Mail"))))
        store("Hushed chat", ZonedDateTime.now())
        store("Rule app mail", ZonedDateTime.now(), "com.rule.mail", hushed = false)
        store("Other app news", ZonedDateTime.now(), "com.other.news", hushed = false)
        val main = open()
        val list = { main.view(R.id.notificationList) }
        // By default only the hushed row shows; both rows stored with hushed = false are left out.
        assertEquals(listOf(true, false, false), shows(waitTexts(list) { "Hushed chat" in it }))

        choose(main, R.id.notification_filter_hushed)
        // Each wait looks for a change the new filter must make, so the pattern is not read from
        // the list the previous filter left.
        assertEquals(listOf(false, true, false), shows(waitTexts(list) { "Hushed chat" !in it }))
        choose(main, R.id.notification_filter_redirected)
        assertEquals(listOf(true, true, true), shows(waitTexts(list) { it.containsAll(shownTitles) }))
        choose(main, R.id.all)
        assertEquals(listOf(true, false, false), shows(waitTexts(list) { "Rule app mail" !in it }))
    }

    private val shownTitles = listOf("Hushed chat", "Rule app mail", "Other app news")
    /**
     * Maps each expected title, in order, to whether it appears; a list holding only "Hushed chat"
     * gives [true, false, false].
     */
    private fun shows(texts: List<String>) = shownTitles.map { it in texts }

    /** Opens the filter sheet by its button, taps the row and closes the sheet, which applies the choice. */
    private fun choose(main: NavigationActivity, row: Int) {
        val screen = shown(main) as NotificationsFragment
        main.view(R.id.filterIcon).performClick()
        // The sheet belongs to the tab fragment's child manager, and its rows are reached through
        // its view, so the wait is for that view.
        waitFor { screen.childFragmentManager.findFragmentByTag("NotificationsBottomSheetFragment")?.view != null }
        val sheet = screen.childFragmentManager.findFragmentByTag("NotificationsBottomSheetFragment") as DialogFragment
        sheet.requireView().findViewById<View>(row)!!.performClick()
        sheet.requireView().findViewById<View>(R.id.close_button)!!.performClick()
        waitFor { screen.childFragmentManager.findFragmentByTag("NotificationsBottomSheetFragment") == null }
    }

    @Test
    fun emptyStateShowsWhenNothingMatchesAndClearingTheSearchBringsTheListBack() {
        store("Dinner at eight", ZonedDateTime.now())
        store("Not hushed", ZonedDateTime.now(), "com.other.news", hushed = false)
        val main = open()
        val noMatch = { main.view(R.id.noNotificationsFoundTitle).isShown && !main.view(R.id.notificationList).isShown }
        val list = waitTexts({ main.view(R.id.notificationList) }) { "Dinner at eight" in it }
        assertFalse(list.toString(), noMatch() || "Not hushed" in list)

        (main.view(R.id.searchEditText) as android.widget.EditText).setText("invoice")
        // Neither stored title nor body contains "invoice"; if the empty state never comes, the
        // message lists every text on the screen.
        assertTrue(texts(main.window.decorView).toString(), waitFor(noMatch))

        main.view(R.id.searchbarIcon).performClick()
        assertTrue(waitFor { !noMatch() && "Dinner at eight" in texts(main.view(R.id.notificationList)) })
    }

    @Test
    fun openedEntryShowsItsDuplicatesAndOpensItsApp() {
        store("Chat one", ZonedDateTime.now())
        store("Chat two", ZonedDateTime.now().minusMinutes(1))
        store("Mail one", ZonedDateTime.now().minusMinutes(2), "com.other.mail")
        val main = open()
        waitTexts({ main.view(R.id.notificationList) }) { "Chat one" in it }

        // The found view is the title text; climbing parents to the first one with a click
        // listener reaches the tappable row.
        var row = main.view(R.id.notificationList).let { find(it, "Chat one") }!!
        while (!row.hasOnClickListeners()) row = row.parent as View
        row.performClick()
        waitFor { shown(main) is NotificationsDetailFragment }
        val detail = shown(main) as NotificationsDetailFragment
        // The duplicates list is expected to hold the other row of the same package, but neither
        // the opened entry nor the row from another package.
        val duplicates = waitTexts({ detail.binding.listOfGroupNoti }) { "Chat two" in it }
        assertTrue(duplicates.toString(), "Chat two" in duplicates && "Mail one" !in duplicates && "Chat one" !in duplicates)

        // The app's small icon on the opened entry opens the app it came from.
        val whatsapp = ComponentName("com.whatsapp", "com.whatsapp.Main")
        // Gives the package the chat rows were stored under a launcher activity, so the icon's tap
        // has an activity to start.
        DeviceLauncherApps.install(whatsapp)
        detail.binding.smallIcon.performClick()
        assertEquals(whatsapp, shadowOf(main.application).nextStartedActivity?.component)
    }

    /** The opened entry's card shows the notification's own title under its app's name. */
    @Test
    fun detailShowsTheNotificationsTitle() {
        store("Dinner at eight", ZonedDateTime.now())
        val main = open()
        waitTexts({ main.view(R.id.notificationList) }) { "Dinner at eight" in it }
        var row = find(main.view(R.id.notificationList), "Dinner at eight")!!
        while (!row.hasOnClickListeners()) row = row.parent as View
        row.performClick()
        waitFor { shown(main) is NotificationsDetailFragment }

        val card = (shown(main) as NotificationsDetailFragment).binding.notificationCard
        assertEquals("Dinner at eight", card.title.text.toString())
        assertEquals("App", card.subText.text.toString())
    }

    /**
     * Depth-first, in child order: the first TextView whose whole text equals [text], or null when
     * none does.
     */
    private fun find(view: View, text: String): View? = when {
        view is android.widget.TextView && view.text.toString() == text -> view
        view is android.view.ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), text) }
        else -> null
    }
}
