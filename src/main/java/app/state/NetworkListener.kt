package app.state

import android.net.ConnectivityManager

/** Callback told about network changes. */
typealias NetworkListener = ConnectivityManager.NetworkCallback
