/*
 * Names a LiveData of unknown value type, for code that only reads or observes it.
 */
package app.dispatch3

import androidx.lifecycle.LiveData

typealias ObservableValue = LiveData<*>
