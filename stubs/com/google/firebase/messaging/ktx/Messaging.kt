/*
 * Stand-in for firebase-messaging-ktx, which no registry here serves: the Kotlin accessor over the
 * served firebase-messaging.
 */
@file:JvmName("MessagingKt")

package com.google.firebase.messaging.ktx

import com.google.firebase.ktx.Firebase
import com.google.firebase.messaging.FirebaseMessaging

val Firebase.messaging: FirebaseMessaging
    get() = FirebaseMessaging.getInstance()
