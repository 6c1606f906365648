package livedata

import androidx.lifecycle.LiveData
import androidx.lifecycle.distinctUntilChanged

/** The same values, passed on only when one differs from the value before it. */
fun <T> LiveData<T>.asEvent(): LiveData<T> = distinctUntilChanged()
