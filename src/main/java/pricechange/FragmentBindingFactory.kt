/*
 * Turns an already inflated price-change view into its generated binding by calling bind on it.
 */
package pricechange

import android.view.View
import com.notification.hush.databinding.FragmentPriceChangeBinding

class FragmentBindingFactory : (View) -> FragmentPriceChangeBinding {
    override fun invoke(view: View): FragmentPriceChangeBinding {
        return FragmentPriceChangeBinding.bind(view)
    }
}
