/*
 * Adapts the AnalyticsApi interface to a zzdy instance. Each overridden method passes its
 * arguments, unchanged and in the same order, to one zzdy method and returns that method's result.
 * The bridge keeps no state of its own beyond the delegate. Several of the interface's zz-named
 * methods are backed by delegate methods with a different name, so the mapping has to be read
 * method by method.
 */
package analytics;

import android.os.Bundle;

import com.google.android.gms.internal.measurement.zzdy;

import java.util.List;
import java.util.Map;

import app.connection.AnalyticsApi;

/**
 * Implements [AnalyticsApi] by delegating every call to a [zzdy] instance.
 */
public final class AnalyticsBridge implements AnalyticsApi
{

    /**
     * The [zzdy] instance to use to implement the [AnalyticsApi].
     */
    public final zzdy analyticsImpl;


    /**
     * Stores the delegate as given, with no null check, so a null delegate only fails when a
     * forwarding method dereferences it and throws NullPointerException.
     */
    public AnalyticsBridge(zzdy analyticsImpl)
    {
        this.analyticsImpl = analyticsImpl;
    }


    @Override
    public final void logEvent(
            final String eventType,
            final String eventProperties,
            final Bundle props)
    {
        this.analyticsImpl.zza(
                eventType,
                eventProperties,
                props);
    }

    @Override
    @SuppressWarnings("rawtypes")
    public final List getUserProperties(
            final String propertyId,
            final String userName)
    {
        // The delegate returns a raw List, so the raw return type and the rawtypes suppression are
        // needed to match it.
        return this.analyticsImpl.zza(
                propertyId,
                userName);
    }

    @Override
    public final void clearConditionalUserProperty(
            final String key)
    {
        this.analyticsImpl.zzb(key);
    }

    @Override
    @SuppressWarnings("rawtypes")
    public final Map getUserPropertiesFiltered(
            final String propertyId,
            final String userName,
            final boolean includeInternal)
    {
        // Uses the three-argument zza overload, which returns a Map, unlike the two-argument
        // overload that getUserProperties calls.
        return this.analyticsImpl.zza(
                propertyId,
                userName,
                includeInternal);
    }

    @Override
    public final void setUserProperty(
            final String key,
            final String value,
            final Bundle args)
    {
        this.analyticsImpl.zzb(
                key,
                value,
                args);
    }

    @Override
    public final int zza(
            final String key)
    {
        return this.analyticsImpl.zza(key);
    }

    @Override
    public final void zza(
            final Bundle key)
    {
        this.analyticsImpl.zza(key);
    }

    @Override
    public final void zzc(
            final String key)
    {
        this.analyticsImpl.zzc(key);
    }

    @Override
    public final long zzf()
    {
        // zzf is backed by the delegate's no-argument zza, not by a method named zzf. The getters
        // below shift one letter the same way: zzg calls zzf, zzh calls zzg and zzi calls zzh.
        return this.analyticsImpl.zza();
    }

    @Override
    public final String zzg()
    {
        return this.analyticsImpl.zzf();
    }

    @Override
    public final String zzh()
    {
        return this.analyticsImpl.zzg();
    }

    @Override
    public final String zzi()
    {
        return this.analyticsImpl.zzh();
    }

    @Override
    public final String zzj()
    {
        return this.analyticsImpl.zzi();
    }
}
