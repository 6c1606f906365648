/*
 * View model holding a saved flag as observable LiveData that starts as false.
 */
package app.main

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class MainViewModel : ViewModel() {
    val isSaved = MutableLiveData(false)
}
