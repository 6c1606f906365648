/*
 * Binds an inflated price-change view to its generated binding, doing the same as
 * FragmentBindingFactory.
 */
package pricechange

import android.view.View
import com.notification.hush.databinding.FragmentPriceChangeBinding

class PriceChangeBinder : (View) -> FragmentPriceChangeBinding {
    override fun invoke(view: View): FragmentPriceChangeBinding {
        return FragmentPriceChangeBinding.bind(view)
    }
}
