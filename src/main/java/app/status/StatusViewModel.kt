package app.status

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/** Reports whether the watched work has failed. */
class StatusViewModel : ViewModel() {
    val failed = MutableLiveData(false)
}
