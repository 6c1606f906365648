/*
 * Converts a flow to LiveData, both as a plain function and as an extension.
 */
package livedata

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import kotlinx.coroutines.flow.Flow

fun <T> toLiveData(flow: Flow<T>): LiveData<T> = flow.asLiveData()

/**
 * Both forms compile to the same JVM signature, so the extension needs its own JVM name.
 */
@JvmName("toLiveDataOf")
fun <T> Flow<T>.toLiveData(): LiveData<T> = asLiveData()
