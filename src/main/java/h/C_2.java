/*
 * On each broadcast, collects the SSIDs of the latest scan results and stores their normalized
 * form in the monitor's ssidState.
 */
package h;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiManager;

import app.di.WifiSsidMonitor;

import java.util.ArrayList;
import java.util.List;

/**
 * Receives the end of a Wi-Fi scan and publishes the names of the networks found.
 */
public final class C_2 extends BroadcastReceiver {
    public final Object outer;
    public final int kind;

    public C_2(Object outer, int kind) {
        this.outer = outer;
        this.kind = kind;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        // outer must be a WifiSsidMonitor, or this cast throws ClassCastException.
        WifiSsidMonitor monitor = (WifiSsidMonitor) this.outer;
        // The intent is not read; the results come from WifiManager's latest scan list, reached
        // through the monitor's application context.
        WifiManager wifiManager = (WifiManager) monitor.context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        List<ScanResult> results = wifiManager.getScanResults();
        ArrayList<String> ssids = new ArrayList<>();
        // A null result list yields an empty SSID list, so ssidState is still updated.
        if (results != null) {
            for (ScanResult result : results) {
                ssids.add(result.SSID);
            }
        }
        monitor.ssidState.setValue(WifiSsidMonitor.normalizeSsids(monitor, ssids));
    }
}
