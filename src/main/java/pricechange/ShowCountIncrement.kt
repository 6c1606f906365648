/*
 * Adds one to the stored price-change show count for PriceChangeHostFragment: the flow's first
 * value, with null read as 0, is saved plus one, so 2 becomes 3.
 */
package pricechange

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlin.coroutines.Continuation

class ShowCountIncrement(private val host: PriceChangeHostFragment) : suspend (CoroutineScope) -> Unit {
    /**
     * The continuation is ignored and the same instance is built.
     */
    constructor(host: PriceChangeHostFragment, completion: Continuation<*>?) : this(host)

    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend operator fun invoke() {
        val count = host.dataStoreManager.showPriceChangeInfoFlow.first() ?: 0
        host.dataStoreManager.saveIntAsync(host.dataStoreManager.showPriceChangeInfoKey, count + 1)
    }
}
