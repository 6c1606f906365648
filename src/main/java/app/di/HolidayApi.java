package app.di;

import com.notification.hush.models.Country;
import com.notification.hush.models.Holiday;

import l8.f_2;
import l8.s_2;

import java.util.List;

public interface HolidayApi {
    /**
     * year and country fill the path placeholders; the result arrives through the continuation.
     */
    @f_2("publicholidays/{year}/{country}")
    public Object getPublicHolidays(@s_2("year")
    String year, @s_2("country")
    String country,
    h7.e_2<? super List<Holiday>> continuation);

    @f_2("AvailableCountries")
    public Object getAvailableCountries(h7.e_2<? super List<Country>> continuation);
}
