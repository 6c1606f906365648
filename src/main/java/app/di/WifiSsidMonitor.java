/*
 * Tracks the device's Wi-Fi SSID and scan status as coroutine state flows. The constructor seeds
 * ssidShared with the SSID read at that moment and keeps it fed from WifiSsidFlowCollector, shared
 * eagerly in GlobalScope so collection starts at once and is not tied to any screen; it also
 * registers a receiver for SCAN_RESULTS broadcasts. scan requests a Wi-Fi scan and records the
 * outcome in scanState, and currentSsid reads the connected SSID or falls back to a string
 * resource.
 */
package app.di;

import android.content.Context;
import android.content.IntentFilter;
import android.net.wifi.SupplicantState;
import android.net.wifi.WifiInfo;

import kotlinx.coroutines.flow.StateFlow;
import C7.g0_2;
import kotlinx.coroutines.flow.SharingStarted;
import kotlinx.coroutines.flow.MutableStateFlow;

import java.util.ArrayList;
import java.util.Set;

public final class WifiSsidMonitor {
    public final Context context;
    public final MutableStateFlow ssidState;
    public final StateFlow ssidShared;
    public final MutableStateFlow ssidFlow;
    public final MutableStateFlow scanState;
    public final MutableStateFlow scanResultState;

    public WifiSsidMonitor(final Context context) {
        this.context = context;
        MutableStateFlow state = g0_2.c(e7.s_2.t);
        // ssidFlow and ssidState name the same MutableStateFlow, as do scanState and
        // scanResultState, so a write through one name is seen through the other.
        this.ssidFlow = state;
        this.ssidState = state;
        MutableStateFlow state1 = g0_2.c(false);
        this.scanState = state1;
        this.scanResultState = state1;
        final kotlinx.coroutines.flow.Flow ssidFlow = u6.c_2.V(new WifiSsidFlowCollector(this, null));
        final kotlinx.coroutines.GlobalScope scope = kotlinx.coroutines.GlobalScope.INSTANCE;
        // Eagerly starts upstream collection immediately and never stops it.
        final SharingStarted started = SharingStarted.Companion.getEagerly();
        final String ssid = currentSsid(context);
        final i3.r_2 pair = G6.b_2.M(ssidFlow, 1);
        // Seeded with the SSID read now so readers see a value before the first emission.
        final MutableStateFlow derivedSsidState = g0_2.c(ssid);
        G6.b_2.L0(scope, (kotlin.coroutines.CoroutineContext) pair.d, (kotlinx.coroutines.flow.Flow) pair.b, derivedSsidState, started, ssid);
        this.ssidShared = kotlinx.coroutines.flow.FlowKt.asStateFlow(derivedSsidState);
        final h.C_2 receiver = new h.C_2(this, 8);
        final IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("android.net.wifi.SCAN_RESULTS");
        // Registering in the constructor means each new monitor adds its own receiver.
        context.registerReceiver(receiver, intentFilter);
    }

    /**
     * Keeps the entries that x7.k_2.m2 rejects, passes each with the double-quote string to
     * x7.k_2.w2, and returns the results as a Set, so equal results collapse into one entry.
     */
    public static final Set normalizeSsids(final WifiSsidMonitor monitor, final ArrayList<String> rawSsids) {
        monitor.getClass();
        final ArrayList normalized = new ArrayList();
        for (final Object element : rawSsids) {
            if (!(x7.k_2.m2((String) element))) {
                normalized.add(element);
            }
        }

        final ArrayList capitalized = new ArrayList(e7.k_2.v1(normalized, 10));
        for (final Object ssid : normalized) {
            capitalized.add(x7.k_2.w2((String) ssid, "\"", "", false));
        }
        return e7.o_2.f2(capitalized);
    }

    public final void scan() {
        final Context context = this.context;
        final boolean scanStarted = v7.u_2.f0(context).startScan();
        // scanState is true only if startScan returned true and the second check on the context
        // passes; && skips that check when the scan was refused.
        final Boolean scanAllowed = scanStarted && v7.u_2.h0(context);

        this.scanState.setValue(scanAllowed);
    }

    public static String currentSsid(final Context context) {
        WifiInfo info = v7.u_2.f0(context).getConnectionInfo();
        if (info != null) {
            // A connection short of SupplicantState.COMPLETED is treated like no connection.
            if (info.getSupplicantState() != SupplicantState.COMPLETED) {
                info = null;
            }

            if (info != null) {
                final String rawSsid = info.getSSID();
                if (rawSsid != null) {
                    return x7.k_2.w2(rawSsid, "\"", "", false);
                }
            }

        }
        // Fallback when there is no connection info, the supplicant is not completed or getSSID
        // returns null.
        final String ssid = context.getString(2132017769);
        G6.b_2.E(ssid, "getString(...)");
        return ssid;
    }

}
