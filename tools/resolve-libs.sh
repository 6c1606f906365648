#!/bin/sh
# Rewrites tools/libs.tsv: the libraries below with their dependencies (highest version of each wins,
# groups aligned), dependents first. Run tools/setup.sh and tools/gen_deps.py afterwards.
set -e
cd "$(dirname "$0")/.."
FORCE='org.jetbrains.kotlin:kotlin-stdlib:2.2.21,org.jetbrains.kotlinx:kotlinx-coroutines-core-jvm:1.7.3,org.jetbrains.kotlinx:kotlinx-coroutines-android:1.7.3,org.jetbrains.kotlinx:kotlinx-coroutines-core:1.7.3' \
python3 tools/resolve.py tools/libs.tsv \
  org.jetbrains.kotlin:kotlin-stdlib:2.2.21 org.jetbrains.kotlinx:kotlinx-coroutines-android:1.7.3 org.jetbrains.kotlinx:kotlinx-serialization-json-jvm:1.6.3 \
  androidx.appcompat:appcompat:1.7.1 com.google.android.material:material:1.13.0 androidx.fragment:fragment-ktx:1.8.9 androidx.activity:activity-ktx:1.8.1 androidx.core:core-ktx:1.13.0 \
  androidx.navigation:navigation-fragment:2.7.5 androidx.navigation:navigation-ui:2.7.5 \
  androidx.recyclerview:recyclerview:1.4.0 androidx.constraintlayout:constraintlayout:2.2.1 androidx.cardview:cardview:1.0.0 androidx.viewpager2:viewpager2:1.1.0 androidx.coordinatorlayout:coordinatorlayout:1.3.0 \
  androidx.lifecycle:lifecycle-livedata-ktx:2.6.2 androidx.lifecycle:lifecycle-viewmodel-ktx:2.6.2 androidx.lifecycle:lifecycle-runtime-ktx:2.6.2 androidx.lifecycle:lifecycle-service:2.6.2 androidx.lifecycle:lifecycle-process:2.6.2 \
  androidx.work:work-runtime-ktx:2.9.1 androidx.room:room-runtime:2.6.1 androidx.room:room-ktx:2.6.1 androidx.datastore:datastore-preferences:1.0.0 androidx.security:security-crypto:1.1.0-alpha06 \
  androidx.media3:media3-ui:1.8.0 androidx.media3:media3-exoplayer:1.8.0 com.airbnb.android:lottie:6.6.6 androidx.databinding:viewbinding:8.2.2 \
  com.google.dagger:hilt-android:2.50 com.google.firebase:firebase-analytics:21.3.0 com.google.firebase:firebase-crashlytics:18.4.3 com.google.firebase:firebase-messaging:22.0.0 \
  com.google.android.play:review:2.0.1 com.squareup.okhttp3:okhttp:4.12.0 com.squareup.retrofit2:retrofit:2.9.0 io.ktor:ktor-client-core-jvm:2.3.7 com.google.crypto.tink:tink-android:1.12.0 \
  com.jakewharton.timber:timber:5.0.1 org.lsposed.hiddenapibypass:hiddenapibypass:4.3 io.coil-kt:coil:2.5.0 com.github.skydoves:balloon:1.6.4 \
  com.google.android.gms:play-services-base:18.3.0 com.squareup.okhttp3:logging-interceptor:4.12.0 com.jakewharton.retrofit:retrofit2-kotlinx-serialization-converter:1.0.0 com.hbb20:ccp:2.7.3
awk -F'\t' '$4!="pom" && $4!="None"' tools/libs.tsv > tools/libs.tsv.tmp && mv tools/libs.tsv.tmp tools/libs.tsv
