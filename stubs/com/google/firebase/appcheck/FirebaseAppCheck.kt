/*
 * Stand-in for Firebase App Check, an attestation service that is not rebuilt here and that no
 * registry serves: it keeps the installed provider factory and attests nothing.
 */
package com.google.firebase.appcheck

interface AppCheckProviderFactory

class FirebaseAppCheck private constructor() {
    var providerFactory: AppCheckProviderFactory? = null
        private set

    fun installAppCheckProviderFactory(factory: AppCheckProviderFactory, isTokenAutoRefreshEnabled: Boolean) {
        providerFactory = factory
    }

    companion object {
        private val instance = FirebaseAppCheck()

        @JvmStatic
        fun getInstance(): FirebaseAppCheck = instance
    }
}
