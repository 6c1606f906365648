package com.notification.hush.start

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import app.di.WifiSsidMonitor
import java.util.WeakHashMap
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/** State of the rule editor's steps that lives as long as its view model. */
class RuleStepsState {
    /** True while the typed rule name is in error. */
    val isNameError = MutableLiveData(false)

    companion object {
        private val states = WeakHashMap<RuleViewModel, RuleStepsState>()

        @JvmStatic
        fun of(viewModel: RuleViewModel): RuleStepsState =
            synchronized(states) { states.getOrPut(viewModel) { RuleStepsState() } }
    }
}

val RuleViewModel.isNameError: MutableLiveData<Boolean>
    get() = RuleStepsState.of(this).isNameError

/** True while the typed name is not blank. */
val RuleViewModel.nameValid: LiveData<Boolean>
    get() = nameInput.map { !it.isNullOrBlank() }

fun RuleViewModel.onNameChanged(name: String) {
    nameInput.value = name
}

/** The monitor that scans for and reports nearby Wi-Fi networks. */
val RuleViewModel.wifiInfoManager: WifiSsidMonitor
    get() = wiFiInfoManager

val RuleViewModel.wifiScanner: WifiSsidMonitor
    get() = wiFiInfoManager

fun WifiSsidMonitor.startScan() = scan()

/** True while a scan that the system accepted is running. */
@Suppress("UNCHECKED_CAST")
val WifiSsidMonitor.scanResults: StateFlow<Boolean>
    get() = scanResultState as StateFlow<Boolean>

/** The names of the networks the list offers. */
@Suppress("UNCHECKED_CAST")
val WifiSsidMonitor.selectedNetworks: MutableStateFlow<Set<String>>
    get() = ssidState as MutableStateFlow<Set<String>>

/** The name typed into the add network field. */
val RuleViewModel.networkSearch: MutableLiveData<String?>
    get() = wifiSearch

val RuleViewModel.networkInputState: LiveData<String?>
    get() = wifiSearch

/** The Wi-Fi network picked for the rule. */
val RuleViewModel.selectedNetwork: MutableLiveData<String?>
    get() = selectedWifiName

val RuleViewModel.wifiSupportState: LiveData<String?>
    get() = selectedWifiName
