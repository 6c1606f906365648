/*
 * Adds one to the stored price-change show count for PriceChangeFragment, reading the flow's first
 * value and treating null as 0, so null becomes 1.
 */
package pricechange

import com.notification.hush.price_change.PriceChangeFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlin.coroutines.Continuation

class PriceChangeCounterIncrement(private val fragment: PriceChangeFragment) : suspend (CoroutineScope) -> Unit {
    /**
     * The continuation is ignored and the same instance is built.
     */
    constructor(fragment: PriceChangeFragment, completion: Continuation<*>?) : this(fragment)

    override suspend fun invoke(scope: CoroutineScope) = invoke()


    suspend operator fun invoke() {
        val count = fragment.dataStoreManager.showPriceChangeInfoFlow.first() ?: 0
        fragment.dataStoreManager.saveIntAsync(fragment.dataStoreManager.showPriceChangeInfoKey, count + 1)

    }
}
