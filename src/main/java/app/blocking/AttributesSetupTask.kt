/*
 * Collects device information on the IO dispatcher with DeviceInfoCollector and sends the
 * resulting map to RevenueCat as subscriber attributes. It then starts ContextLauncher on
 * GlobalScope without waiting for it.
 */
package app.blocking

import android.content.Context
import com.revenuecat.purchases.Purchases
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.CoroutineScope

class AttributesSetupTask(private val context: Context) {
    @OptIn(DelicateCoroutinesApi::class)
    suspend fun run() {
        val appContext = context.applicationContext
        val collectDeviceInfo = withContext(Dispatchers.IO) { (DeviceInfoCollector(appContext, null) as suspend CoroutineScope.() -> Map<String, String>)(this) }
        Purchases.sharedInstance.setAttributes(collectDeviceInfo)
        // The GlobalScope job is not tied to the caller, so it keeps running after run() returns
        // or the caller is cancelled.
        GlobalScope.launch(Dispatchers.IO, block = ContextLauncher(context, null, null) as suspend CoroutineScope.() -> Unit)
    }
}
