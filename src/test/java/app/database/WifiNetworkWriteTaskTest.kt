/*
 * Drives WifiNetworkWriteTask through CollectUtils.execute against an in-memory database and reads
 * back the stored SSIDs after each write. The last constructor argument selects the operation: the
 * assertions show that 0 adds the network and 1 removes it.
 */
package app.database

import android.app.Application
import androidx.room.Room
import app.hush.state.WiFiNetwork
import app.pipeline.CollectUtils
import com.notification.hush.storage.room.AppDatabase
import kotlinx.coroutines.flow.first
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
class WifiNetworkWriteTaskTest {
    private lateinit var db: AppDatabase

    @Before
    fun open() {
        db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase::class.java)
            .allowMainThreadQueries()
            .build()
    }

    @After
    fun close() = db.close()

    @Suppress("UNCHECKED_CAST")
    private suspend fun ssids(dao: RuleDaoImpl) =
        (dao.getWifiNetworks().first() as List<WiFiNetwork>).map { it.ssid }.sorted()

    @Test
    fun addsAndRemovesSsids() = runBlocking {
        // Cast to the implementation because the task and execute both need its database.
        val dao = db.hushDao() as RuleDaoImpl
        CollectUtils.execute(dao.database, WifiNetworkWriteTask(dao, WiFiNetwork("Home"), 0))
        CollectUtils.execute(dao.database, WifiNetworkWriteTask(dao, WiFiNetwork("Office"), 0))
        // Two adds with distinct names give two rows.
        assertEquals(listOf("Home", "Office"), ssids(dao))

        // Mode 1 removes only the row whose SSID matches.
        CollectUtils.execute(dao.database, WifiNetworkWriteTask(dao, WiFiNetwork("Home"), 1))
        assertEquals(listOf("Office"), ssids(dao))

        // Removing a name that is not stored changes nothing.
        CollectUtils.execute(dao.database, WifiNetworkWriteTask(dao, WiFiNetwork("Cafe"), 1))
        assertEquals(listOf("Office"), ssids(dao))
    }
}
