package app.support2

import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * Live data over a state flow: its value is the flow's value, setting it sets the flow, and
 * observers see every value the flow takes while they are active.
 */
class StateFlowLiveData<T>(private val flow: MutableStateFlow<T>) : MutableLiveData<T>(flow.value) {
    private var job: Job? = null

    override fun onActive() {
        job = CoroutineScope(Dispatchers.Main.immediate).launch { flow.collect { publish(it) } }
    }

    override fun onInactive() {
        job?.cancel()
        job = null
    }

    private fun publish(value: T) {
        super.setValue(value)
    }

    override fun setValue(value: T) {
        flow.value = value
        if (job == null) publish(value)
    }

    override fun postValue(value: T) {
        flow.value = value
    }

    override fun getValue(): T? = flow.value
}
