package pricechange

import kotlinx.coroutines.flow.first

class ShowCountIncrement(private val host: PriceChangeHostFragment) {
    suspend operator fun invoke() {
        // A missing stored count counts as 0, so the first save writes 1.
        val count = host.dataStoreManager.showPriceChangeInfoFlow.first() ?: 0
        host.dataStoreManager.saveIntAsync(host.dataStoreManager.showPriceChangeInfoKey, count + 1)
    }
}
