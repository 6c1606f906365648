/*
 * Click handler shared by license screen views, where an action code chosen at construction
 * selects the behaviour. Codes 0 and 1 run the same fragment task. Codes 2 and 3 show the
 * discount, and 2 also passes a screen name to DeviceUtils. Code 4 buys the selected offer, 5 logs
 * and retries, 6 checks the accounts permission, 7 opens the lifetime upsell, and any other code
 * hides the discount.
 */
package app.license.ui;

import app.actions.AnalyticsLogger;
import app.actions.LogMessage;
import app.blocking.DeviceUtils;
import app.permissions.ContactsPermissionFragment;
import app.state.LicenseOffer;
import com.notification.hush.license.LicenseFragment;
import com.revenuecat.purchases.PackageType;
import com.revenuecat.purchases.models.StoreProduct;
import com.revenuecat.purchases.models.SubscriptionOption;
import com.revenuecat.purchases.models.SubscriptionOptions;
import androidx.fragment.app.FragmentManager;

public final class LicenseClickListener implements android.view.View.OnClickListener {
    public final LicenseFragment fragment;
    /**
     * Fixed for each listener; a value outside 0 to 7 falls to the default branch.
     */
    public final int action;

    public LicenseClickListener(LicenseFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;

    }

    @Override
    public void onClick(android.view.View view) {
        switch (action) {
            case 0:
                u6.c_2.N0(this.fragment, new LicenseFragmentTask(this.fragment, null));
                break;
            // Codes 0 and 1 take identical paths.
            case 1:
                u6.c_2.N0(this.fragment, new LicenseFragmentTask(this.fragment, null));
                break;
            case 2: {
                this.fragment.getViewModel().setDiscountVisible(true);
                DeviceUtils deviceUtils = DeviceUtils.instance;
                DeviceUtils.requireValidName("discount_license_screen");
                break;
            }
            case 3:
                this.fragment.getViewModel().setDiscountVisible(true);
                break;
            case 4: {
                // The offer is read twice from the view model, once for the package and once for
                // its product's default subscription offer.
                LicenseOffer value = LicenseOffer.of(this.fragment.getViewModel());
                com.revenuecat.purchases.Package selectedPackage;
                if (value != null) {
                    selectedPackage = value.selectedPackage;
                } else {
                    selectedPackage = null;
                }
                LicenseOffer current = LicenseOffer.of(this.fragment.getViewModel());
                com.revenuecat.purchases.Package currentPackage;
                StoreProduct product;
                SubscriptionOptions subscriptionOptions;
                SubscriptionOption defaultOffer;
                // Each link in this chain may be null; any null leaves defaultOffer null.
                if (current != null && (currentPackage = current.selectedPackage) != null
                        && (product = currentPackage.getProduct()) != null
                        && (subscriptionOptions = product.getSubscriptionOptions()) != null) {
                    defaultOffer = subscriptionOptions.getDefaultOffer();
                } else {
                    defaultOffer = null;
                }
                // An error is logged and a message shown only when both are missing; e.g. a
                // package whose product has no subscription options still reaches makePurchase,
                // with a null offer.
                if (selectedPackage == null && defaultOffer == null) {
                    m8.a_2 logger = m8.c_2.a;
                    Throwable error = new Throwable("PurchaseError");
                    logger.c("optionToPurchase is null", new Object[0], error);
                    u6.c_2.n1(this.fragment, 2132017427, null, 14);
                } else {
                    // The flag is true only for a lifetime package, so a null package passes
                    // false.
                    this.fragment.makePurchase(defaultOffer, selectedPackage,
                            selectedPackage != null && selectedPackage.getPackageType() == PackageType.LIFETIME);
                }
                break;
            }
            case 5: {
                AnalyticsLogger analyticsLogger = AnalyticsLogger.instance;
                // isOnboarding must yield a non-null Boolean, because it is unboxed into the log
                // text.
                AnalyticsLogger.log(new LogMessage("License error, retry (onboarding: "
                        + ((Boolean) this.fragment.isOnboarding.getValue()).booleanValue() + ")"));
                LicenseViewModel viewModel = this.fragment.getViewModel();
                G6.b_2.K0(A4.t_2.h(viewModel), null, null, new LicenseRetryTask(viewModel, null), 3);
                break;
            }
            case 6: {
                LicenseFragmentAction onGranted = new LicenseFragmentAction(this.fragment, 5);
                FragmentManager fragmentManager = this.fragment.l();
                // If the check with GET_ACCOUNTS passes, the action runs at once; otherwise a
                // ContactsPermissionFragment is shown and the action is not run here.
                if (v7.u_2.i0(this.fragment.U(), "android.permission.GET_ACCOUNTS")) {
                    onGranted.invoke();
                } else {
                    new ContactsPermissionFragment().f0(fragmentManager, ContactsPermissionFragment.class.getSimpleName());
                }
                break;
            }
            case 7: {
                DeviceUtils deviceUtils = DeviceUtils.instance;
                DeviceUtils.requireValidName("upsell_lifetime");
                UpsellFragmentCompanion.newInstance(100, true).f0(this.fragment.l(), "UpsellInfoFragment");
                break;
            }
            // Any unlisted code hides the discount, which undoes codes 2 and 3.
            default:
                this.fragment.getViewModel().setDiscountVisible(false);

        }
    }

}
