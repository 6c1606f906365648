package com.google.firebase.appcheck.internal

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.appcheck.AppCheckToken

/** The App Check stand-in's token holder: a token handed over is kept and returned as the result. */
class DefaultFirebaseAppCheck {
    var cachedToken: AppCheckToken? = null
        private set

    companion object {
        @JvmStatic
        fun c(appCheck: DefaultFirebaseAppCheck, token: AppCheckToken): Task<AppCheckToken> {
            appCheck.cachedToken = token
            return Tasks.forResult(token)
        }
    }
}
