/*
 * Names a MutableLiveData that holds a value of any type, null included.
 */
package app.dispatch3

import androidx.lifecycle.MutableLiveData

typealias LazyHolder = MutableLiveData<Any?>
