/*
 * Retrofit interface for a public-holiday web service used from Kotlin coroutines; each method
 * takes a Continuation and returns Object so it can suspend.
 */
package app.di;

import com.notification.hush.models.Country;
import com.notification.hush.models.Holiday;

import retrofit2.http.GET;
import retrofit2.http.Path;

import java.util.List;

public interface HolidayApi {
    /**
     * Both path values are inserted as given, so the caller must pass them already formatted.
     */
    @GET("publicholidays/{year}/{country}")
    public Object getPublicHolidays(@Path("year")
    String year, @Path("country")
    String country,
    kotlin.coroutines.Continuation<? super List<Holiday>> continuation);

    @GET("AvailableCountries")
    public Object getAvailableCountries(kotlin.coroutines.Continuation<? super List<Country>> continuation);
}
