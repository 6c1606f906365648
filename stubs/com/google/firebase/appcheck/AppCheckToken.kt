package com.google.firebase.appcheck

abstract class AppCheckToken {
    abstract val token: String
    abstract val expireTimeMillis: Long
}
