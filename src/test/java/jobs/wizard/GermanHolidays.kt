package jobs.wizard

import holidayserver.HolidayServer
import java.util.Locale
import org.junit.rules.ExternalResource

/** A phone in Germany whose app is pointed, by its setting, at the local stand-in holiday server. */
class GermanHolidays : ExternalResource() {
    private lateinit var server: HolidayServer
    private val locale = Locale.getDefault()

    override fun before() {
        server = HolidayServer.start(0)
        System.setProperty(HolidayServer.URL_PROPERTY, server.baseUrl())
        Locale.setDefault(Locale.GERMANY)
    }

    override fun after() {
        Locale.setDefault(locale)
        System.clearProperty(HolidayServer.URL_PROPERTY)
        server.stop()
    }
}
