package jobs.H1

import android.app.Application
import android.os.Looper
import app.database.HushDao
import app.di.AppComponent2
import app.hush.state.RuleType
import app.hush.state.SimSelection
import app.hush.state.WeekParity
import com.notification.hush.models.AppWithUser
import com.notification.hush.models.PhoneBlockPolicy
import com.notification.hush.models.Rule
import com.notification.hush.models.RuleDay
import dagger.hilt.internal.GeneratedComponentManager
import java.time.DayOfWeek
import java.time.LocalTime
import java.time.ZonedDateTime
import kotlinx.coroutines.runBlocking
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The running app, its component and its real Room database, as the app's own parts reach them. */
internal object Host {
    val app: Application get() = RuntimeEnvironment.getApplication()
    val component: AppComponent2
        get() = (app as GeneratedComponentManager<*>).generatedComponent() as AppComponent2
    val dao: HushDao get() = component.hushDaoProvider.get() as HushDao

    /** A TIME_BASED rule active on every weekday, all day. */
    fun rule(
        name: String,
        apps: List<AppWithUser> = emptyList(),
        policy: PhoneBlockPolicy = PhoneBlockPolicy.None(listOf()),
        options: Map<String, String> = emptyMap(),
        enabled: Boolean = true,
        timerEnd: Long? = null,
    ) = Rule(
        RuleType.TIME_BASED, name, enabled, ZonedDateTime.now(),
        DayOfWeek.values().map { RuleDay(it, LocalTime.of(0, 0), LocalTime.of(23, 59)) }, false, null,
        options, apps, null, policy, null, SimSelection.BOTH_SIMS, WeekParity.ALL_WEEKS,
        false, false, false, null, timerEnd, 60, 0L,
    )

    /** Stores the rule and gives it back with the id the database chose. */
    fun insert(rule: Rule): Rule = runBlocking {
        dao.insertRule(rule)
        dao.getAllRules().first { it.name == rule.name }
    }

    /** Idles the main looper until the condition holds (background work runs on other threads). */
    fun waitFor(timeoutMs: Long = 10_000, condition: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + timeoutMs
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return true
            Thread.sleep(20)
        }
        return condition()
    }
}
