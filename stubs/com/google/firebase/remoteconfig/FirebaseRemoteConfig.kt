/*
 * Stand-in for Firebase Remote Config, which no registry here serves. There is no config server:
 * values are the in-app defaults set with setDefaultsAsync, as the real library returns before
 * any fetch; fetches complete without new values.
 */
package com.google.firebase.remoteconfig

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

class FirebaseRemoteConfig private constructor() {
    private val defaults = mutableMapOf<String, Any>()
    private val listeners = mutableListOf<ConfigUpdateListener>()

    fun setDefaultsAsync(values: Map<String, Any>): Task<Void?> {
        synchronized(defaults) { defaults.putAll(values) }
        return Tasks.forResult(null)
    }

    /** Completes with false: nothing new was fetched or activated. */
    fun fetchAndActivate(): Task<Boolean> = Tasks.forResult(false)

    fun activate(): Task<Boolean> = Tasks.forResult(false)

    fun addOnConfigUpdateListener(listener: ConfigUpdateListener): ConfigUpdateListenerRegistration {
        synchronized(listeners) { listeners.add(listener) }
        return ConfigUpdateListenerRegistration { synchronized(listeners) { listeners.remove(listener) } }
    }

    fun getString(key: String): String = synchronized(defaults) { defaults[key]?.toString() } ?: ""

    fun getLong(key: String): Long = getString(key).toLongOrNull() ?: 0L

    fun getDouble(key: String): Double = getString(key).toDoubleOrNull() ?: 0.0

    fun getBoolean(key: String): Boolean = getString(key).equals("true", ignoreCase = true)

    companion object {
        private val instance = FirebaseRemoteConfig()

        @JvmStatic
        fun getInstance(): FirebaseRemoteConfig = instance
    }
}

fun interface ConfigUpdateListenerRegistration {
    fun remove()
}

class ConfigUpdate(val updatedKeys: Set<String>)

interface ConfigUpdateListener {
    fun onUpdate(configUpdate: ConfigUpdate)

    fun onError(error: FirebaseRemoteConfigException)
}

class FirebaseRemoteConfigException(message: String) : Exception(message)
