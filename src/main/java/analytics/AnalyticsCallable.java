/*
 * Wraps one of two calls on the object returned by FirebaseAnalytics.zza for the held instance as
 * a Callable. A selector of 0 yields its zzc() result and any other value yields its zze() result.
 */
package analytics;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.concurrent.Callable;

public final class AnalyticsCallable implements Callable
{
    public final int selector;
    public final FirebaseAnalytics analytics;

    public AnalyticsCallable(FirebaseAnalytics fa, int action)
    {
        super();
        this.selector = action;
        this.analytics = fa;
    }


    @Override
    public final Object call()
    {
        return switch (selector) {
            case 0:  yield  FirebaseAnalytics.zza(analytics).zzc();
            default:  yield FirebaseAnalytics.zza(analytics).zze();
        };
    }
}
