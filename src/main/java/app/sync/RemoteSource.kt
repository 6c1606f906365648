package app.sync

import com.google.firebase.remoteconfig.FirebaseRemoteConfig

/** Where remote settings are fetched from. */
typealias RemoteSource = FirebaseRemoteConfig
