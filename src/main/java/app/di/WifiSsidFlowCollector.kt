/*
 * Producer body for a String? channel: it registers a WifiNetworkCallback, which receives the
 * scope and monitor, with the ConnectivityManager for networks with Wi-Fi transport, then suspends
 * until the producer is closed. The close handler unregisters that same callback instance, so a
 * successful registration is paired with its removal. Any exception during this work is logged
 * rather than rethrown.
 */
package app.di

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlin.coroutines.Continuation

class WifiSsidFlowCollector(
    val monitor: WifiSsidMonitor,) : suspend (ProducerScope<String?>) -> Unit {
    constructor(monitor: WifiSsidMonitor, continuation: Continuation<*>?) : this(monitor)

    override suspend fun invoke(scope: ProducerScope<String?>) = run(scope)

    suspend fun run(scope: ProducerScope<String?>) {
        try {
            val callback = WifiNetworkCallback(scope, monitor)
            // The request matches only networks that have Wi-Fi transport, so other networks do
            // not reach the callback.
            val request = NetworkRequest.Builder().addTransportType(NetworkCapabilities.TRANSPORT_WIFI).build()
            val context: Context = monitor.context
            val connectivityManager: ConnectivityManager =
                context.applicationContext.getSystemService(ConnectivityManager::class.java)!!
            connectivityManager.registerNetworkCallback(request, callback)
            // awaitClose suspends until the channel is closed or the collector cancels, then runs
            // this block.
            scope.awaitClose {
                val manager: ConnectivityManager =
                    monitor.context.applicationContext.getSystemService(ConnectivityManager::class.java)!!
                manager.unregisterNetworkCallback(callback)
            }
        } catch (e: Exception) {
            // The error is logged and not rethrown.
            m8.c_2.a.c("Error with currentWifiNetworkSSID callback flow", arrayOf<Any>(), e)
        }
    }
}
