package app.state

import android.content.Context
import android.net.ConnectivityManager

/** Watches the default network through the connectivity service of [context]. */
class NetworkMonitor(val context: Context) {
    /** Registers [listener] for default network changes. */
    fun register(listener: NetworkListener) {
        context.applicationContext.getSystemService(ConnectivityManager::class.java)!!
            .registerDefaultNetworkCallback(listener)
    }
}
