/*
 * Stand-in for firebase-crashlytics-ktx, which no registry here serves: the Kotlin accessors over
 * the served firebase-crashlytics.
 */
@file:JvmName("FirebaseCrashlyticsKt")

package com.google.firebase.crashlytics.ktx

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.ktx.Firebase

val Firebase.crashlytics: FirebaseCrashlytics
    get() = FirebaseCrashlytics.getInstance()

/** Sets the custom keys that [init] writes into a [KeyValueBuilder]. */
fun FirebaseCrashlytics.setCustomKeys(init: (KeyValueBuilder) -> Any?) {
    init(KeyValueBuilder(this))
}

class KeyValueBuilder(private val crashlytics: FirebaseCrashlytics) {
    fun key(key: String, value: String) = crashlytics.setCustomKey(key, value)

    fun key(key: String, value: Boolean) = crashlytics.setCustomKey(key, value)

    fun key(key: String, value: Int) = crashlytics.setCustomKey(key, value)

    fun key(key: String, value: Long) = crashlytics.setCustomKey(key, value)
}
