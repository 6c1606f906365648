/*
 * Throws from a new thread so the default uncaught-exception handler runs, then reads the activity
 * intent it started from the shadow application. The first test expects that intent to target
 * CrashActivity with a message starting "boom ". It then builds the activity from the intent and
 * clicks Restart, expecting NavigationActivity to start and the crash activity to finish. The
 * second test long-presses the details view and expects the snackbar to contain the passed
 * message.
 */
package jobs.background

import android.content.Intent
import android.os.Looper
import app.ui4.CrashHandler
import com.notification.hush.crash.CrashActivity
import com.notification.hush.global.NavigationActivity
import databinding.ActivityCrashBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import start.HostRunner

/** An uncaught exception after start opens the crash screen, whose Restart button opens the main screen. */
@RunWith(HostRunner::class)
class CrashHandlerJobTest {

    @Test
    fun uncaughtExceptionOpensCrashScreenAndRestartOpensMain() {
        val app = Background.app
        val handler = Thread.getDefaultUncaughtExceptionHandler()
        // The handler must already be in place when the test starts, before any thread throws.
        assertTrue("installed by the crash provider: $handler", handler is CrashHandler)

        // Throwing on its own thread keeps the test thread running. join waits up to five seconds
        // for the handler to finish there.
        val worker = Thread { throw IllegalStateException("boom") }
        worker.start()
        worker.join(5000)
        // Runs whatever the handler posted to the main thread before the started intent is read.
        shadowOf(Looper.getMainLooper()).idle()
        val crash: Intent = shadowOf(app).nextStartedActivity
        assertEquals(CrashActivity::class.java.name, crash.component!!.className)
        // Only the exception message and the following space are checked; the rest of the text may
        // vary.
        assertTrue(crash.getStringExtra("KEY_CRASH_MSG")!!.startsWith("boom "))

        // setup takes the activity through its start-up callbacks, so its binding and views exist
        // before the click.
        val activity = Robolectric.buildActivity(CrashActivity::class.java, crash).setup().get()
        (activity.binding.value as ActivityCrashBinding).restartButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(NavigationActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        assertTrue(activity.isFinishing)
    }

    /** A long press on the crash screen's details shows the crash message that the handler passed. */
    @Test
    fun longPressOnDetailsShowsTheCrashMessage() {
        val worker = Thread { throw IllegalStateException("boom") }
        worker.start()
        worker.join(5000)
        shadowOf(Looper.getMainLooper()).idle()
        val crash: Intent = shadowOf(Background.app).nextStartedActivity
        val activity = Robolectric.buildActivity(CrashActivity::class.java, crash).setup().get()
        (activity.binding.value as ActivityCrashBinding).detailsView.performLongClick()
        // Advancing the main looper by one second runs the snackbar work scheduled within that
        // time.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
        // The snackbar's text view carries Material's id. The !! fails the test when no snackbar
        // is shown.
        val text = activity.findViewById<android.widget.TextView>(com.google.android.material.R.id.snackbar_text)!!
        assertTrue(text.text.toString(), text.text.contains(crash.getStringExtra("KEY_CRASH_MSG")!!))
    }
}
