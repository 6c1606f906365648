package pricechange

import com.notification.hush.price_change.PriceChangeFragment
import kotlinx.coroutines.flow.first

class PriceChangeCounterIncrement(private val fragment: PriceChangeFragment) {

    suspend operator fun invoke() {
        // A missing stored count counts as 0; the saved value is the previous count plus one.
        val count = fragment.dataStoreManager.showPriceChangeInfoFlow.first() ?: 0
        fragment.dataStoreManager.saveIntAsync(fragment.dataStoreManager.showPriceChangeInfoKey, count + 1)

    }
}
