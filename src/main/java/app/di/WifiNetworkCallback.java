/*
 * Network callback that feeds Wi-Fi changes into a coroutine channel: on a network becoming
 * available it sends the SSID from WifiSsidMonitor.currentSsid, and on a lost network it sends
 * null. Each send is skipped once the channel is closed for sending, and each event is logged with
 * the SSID read at that moment.
 */
package app.di;

import android.net.ConnectivityManager;
import android.net.Network;

import kotlinx.coroutines.channels.SendChannel;
import kotlinx.coroutines.channels.ProducerScope;

public final class WifiNetworkCallback extends ConnectivityManager.NetworkCallback {
    public final ProducerScope continuation;
    public final WifiSsidMonitor monitor;

    public WifiNetworkCallback(ProducerScope continuation, WifiSsidMonitor ssidMonitor) {
        this.continuation = continuation;
        this.monitor = ssidMonitor;
    }

    @Override
    public final void onLost(final Network network) {
        G6.b_2.F(network, "network");
        super.onLost(network);
        ProducerScope continuation = this.continuation;
        SendChannel s = continuation;
        // Throws NullPointerException if the scope is null, before isClosedForSend is reached.
        s.getClass();
        if(!s.isClosedForSend()){
            m8.a_2 logger = m8.c_2.a;
            logger.g("%%%");
            logger.a("onLost network: " + WifiSsidMonitor.currentSsid(monitor.context));
            // offer does not suspend inside this callback; null is the value sent for a lost
            // network.
            continuation.offer(null);
        }
    }

    @Override
    public final void onAvailable(Network network) {
        G6.b_2.F(network, "network");
        super.onAvailable(network);
        ProducerScope continuation = this.continuation;
        SendChannel s = continuation;
        s.getClass();
        if(!s.isClosedForSend()){
            m8.a_2 logger = m8.c_2.a;
            logger.g("%%%");
            logger.a("onAvailable network: " + WifiSsidMonitor.currentSsid(monitor.context));
            // The value sent can be the fallback string resource when no connection has completed,
            // as currentSsid shows.
            continuation.offer(WifiSsidMonitor.currentSsid(monitor.context));
        }
    }
}
