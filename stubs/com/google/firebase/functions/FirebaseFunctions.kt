/*
 * Stand-in for Firebase Cloud Functions, which no registry here serves. There is no functions
 * backend: every call completes with a FirebaseFunctionsException, as the real library does when
 * the backend cannot be reached.
 */
package com.google.firebase.functions

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

class FirebaseFunctionsException(message: String) : Exception(message)

class HttpsCallableResult internal constructor(val data: Any?)

class HttpsCallableReference internal constructor(private val name: String) {
    fun call(data: Any?): Task<HttpsCallableResult> =
        Tasks.forException(FirebaseFunctionsException("No functions backend for $name"))

    fun call(): Task<HttpsCallableResult> = call(null)
}

class FirebaseFunctions private constructor() {
    fun getHttpsCallable(name: String): HttpsCallableReference = HttpsCallableReference(name)

    companion object {
        private val instance = FirebaseFunctions()

        @JvmStatic
        fun getInstance(): FirebaseFunctions = instance
    }
}
