/*
 * Starts a local holiday server and calls it through a Retrofit client that parses JSON with the
 * settings from HolidayJsonConfig. The test checks that the country list and one year's public
 * holidays parse, including holidays whose dates move with Easter. The server is started before
 * and stopped after each test.
 */
package app.di

import com.jakewharton.retrofit2.converter.kotlinx.serialization.asConverterFactory
import holidayserver.HolidayServer
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import okhttp3.MediaType.Companion.toMediaType
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import retrofit2.Retrofit

class HolidayApiLoopbackTest {
    private lateinit var server: HolidayServer
    private lateinit var api: HolidayApi

    @Before
    fun start() {
        // Port 0 lets the system choose a free port, and baseUrl reports the address that was
        // bound.
        server = HolidayServer.start(0)
        // HolidayJsonConfig applies its settings inside the Json builder, so this client parses
        // the same way as one built with that config.
        val json = Json { HolidayJsonConfig(this) }
        api = Retrofit.Builder()
            .baseUrl(server.baseUrl())
            .addConverterFactory(json.asConverterFactory("application/json".toMediaType()))
            .build()
            .create(HolidayApi::class.java)
    }

    @After
    fun stop() = server.stop()

    @Test
    fun countriesAndEasterBasedHolidaysAreParsed() = runBlocking {
        // Checks only that one known country is present in the parsed list, not the size of the
        // list.
        val countries = api.getAvailableCountries()
        assertTrue(countries.any { it.countryCode == "DE" && it.name == "Germany" })

        val holidays = api.getPublicHolidays("2025", "DE")
        // Maps each holiday name to its date. A repeated name would keep only its last date.
        val dates = holidays.associate { it.name to it.date }
        assertEquals("2025-04-18", dates["Good Friday"])
        assertEquals("2025-04-21", dates["Easter Monday"])
        assertEquals("2025-10-03", dates["German Unity Day"])
        // Every entry carries the requested country code.
        assertTrue(holidays.all { it.countryCode == "DE" })
    }
}
