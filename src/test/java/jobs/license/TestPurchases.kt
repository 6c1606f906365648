package jobs.license

import com.revenuecat.purchases.CustomerInfo
import com.revenuecat.purchases.EntitlementInfo
import com.revenuecat.purchases.EntitlementInfos
import com.revenuecat.purchases.PeriodType
import com.revenuecat.purchases.PurchasesTestHook
import com.revenuecat.purchases.Store
import java.time.ZonedDateTime
import java.time.temporal.ChronoUnit
import java.util.Date
import org.json.JSONObject
import com.revenuecat.purchases.models.Price
import com.revenuecat.purchases.models.StoreProduct
import com.revenuecat.purchases.models.SubscriptionOption
import com.revenuecat.purchases.models.SubscriptionOptions

/** Purchases for PurchasesTestHook, as the tests set them. */
object TestPurchases {
    fun customer(entitlement: EntitlementInfo): CustomerInfo {
        val bought = setOf(entitlement.productIdentifier)
        return CustomerInfo(EntitlementInfos(mapOf("hush_license" to entitlement)), bought, bought, Date(), "user", JSONObject())
    }

    /** Ends at noon [endsInDays] calendar days from today, or never when null. */
    fun entitlement(active: Boolean, renews: Boolean, endsInDays: Long?, period: PeriodType = PeriodType.NORMAL, product: String = "hush_yearly") =
        EntitlementInfo("hush_license", active, renews, period,
            endsInDays?.let { Date.from(ZonedDateTime.now().truncatedTo(ChronoUnit.DAYS).plusDays(it).plusHours(12).toInstant()) },
            Store.PLAY_STORE, product)


    /** A one-off product at [formatted] (the stand-in store's prices are set by the test). */
    fun product(productId: String, formatted: String): StoreProduct = object : StoreProduct {
        override val id = productId
        override val price = Price(formatted, 59_990_000L, "EUR")
        override val description = productId
        override val subscriptionOptions: SubscriptionOptions? = null
        override val defaultOption: SubscriptionOption? = null
    }

    /** A yearly licence ending in [days] days, renewing or not, set through the billing stand-in's test hook. */
    fun purchase(days: Long, renews: Boolean) {
        val yearly = EntitlementInfo("hush_license", true, renews, PeriodType.NORMAL,
            Date(System.currentTimeMillis() + days * 86_400_000L), Store.PLAY_STORE, "hush_yearly")
        PurchasesTestHook.purchasedCustomerInfo = CustomerInfo(EntitlementInfos(mapOf("hush_license" to yearly)),
            setOf("hush_yearly"), setOf("hush_yearly"), Date(), "user", JSONObject())
    }
}
