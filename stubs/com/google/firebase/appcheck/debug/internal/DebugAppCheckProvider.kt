package com.google.firebase.appcheck.debug.internal

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.FirebaseException
import com.google.firebase.appcheck.AppCheckToken

/** The debug provider of the App Check stand-in: it exchanges no debug secret, so no token comes back. */
class DebugAppCheckProvider {
    companion object {
        @JvmStatic
        fun a(provider: DebugAppCheckProvider, debugSecret: String): Task<AppCheckToken> =
            Tasks.forException(FirebaseException("App Check is not available"))
    }
}
