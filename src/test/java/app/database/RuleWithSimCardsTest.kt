/*
 * Stores a rule whose phone block policy lists one SIM account and checks that the account comes
 * back from the database with its slot and PhoneAccountHandle. The handle is a platform Parcelable
 * made of a component name and an id, so the test shows the stored form keeps both parts through a
 * write and read. An in-memory database is opened before the test and closed after it.
 */
package app.database

import android.app.Application
import android.content.ComponentName
import android.telecom.PhoneAccountHandle
import androidx.room.Room
import app.hush.state.RuleType
import app.hush.state.SimSelection
import app.hush.state.WeekParity
import com.notification.hush.models.AppWithUser
import com.notification.hush.models.PhoneBlockPolicy
import com.notification.hush.models.Rule
import com.notification.hush.models.RuleDay
import com.notification.hush.models.SIMAccount
import com.notification.hush.storage.room.AppDatabase
import java.time.ZonedDateTime
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RuleWithSimCardsTest {
    private lateinit var db: AppDatabase

    @Before
    fun open() {
        // In-memory, so each test starts from an empty database.
        db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase::class.java)
            .allowMainThreadQueries()
            .build()
    }

    @After
    fun close() = db.close()

    @Test
    fun blockedSimCardsComeBackWithTheirPhoneAccount() = runBlocking {
        // The handle is built from a component and an id, and both parts are compared after the
        // round trip.
        val handle = PhoneAccountHandle(ComponentName("com.android.phone", "com.android.services.telephony.TelephonyConnectionService"), "89010")
        // The first argument, 2, is the SIM slot checked after reading back.
        val sim = SIMAccount(2, "Carrier", "Work", "+12025550100", "US", handle, "89010")
        db.hushDao().insertRule(
            Rule(
                RuleType.TIME_BASED, "Calls off", true, ZonedDateTime.parse("2024-05-01T09:00:00+02:00[Europe/Berlin]"),
                listOf<RuleDay>(), true, null, mapOf<String, String>(), listOf<AppWithUser>(), null,
                PhoneBlockPolicy.All(listOf(sim)), null, SimSelection.BOTH_SIMS, WeekParity.ALL_WEEKS,
                false, false, false, null, null, 60, 0L
            )
        )

        // The cast fails if the policy comes back as another subtype.
        val policy = db.hushDao().getAllRules().single().phoneBlockPolicy as PhoneBlockPolicy.All
        // single() fails unless exactly the one stored SIM account comes back.
        val stored = policy.simCards.single()
        assertEquals(2, stored.simSlot)
        // ComponentName equality compares both the package and the class name, so both must
        // survive.
        assertEquals(handle.componentName, stored.handle.componentName)
        // The handle id must equal the one given at construction.
        assertEquals("89010", stored.handle.id)
    }
}
