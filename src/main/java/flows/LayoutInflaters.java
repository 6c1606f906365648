/*
 * Java-facing helpers that tie flows to OnboardingPrefs. prefFlow and collectPrefFlow hand a flow,
 * the owner and an int selector to PrefFlowMapper and PrefFlowCollector, while prefKey and
 * prefDefault turn that same selector into a preference key and its default value. The two
 * switches share one numbering, so a selector added to one needs a matching case in the other, or
 * the key and its default will not line up.
 */
package flows;

import androidx.datastore.preferences.core.Preferences;
import app.flow.OnboardingPrefs;
import app.flow.PrefFlowCollector;
import app.flow.PrefFlowMapper;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class LayoutInflaters {
    private LayoutInflaters() {
    }

    public static Flow prefFlow(Flow data, OnboardingPrefs owner, int kind) {
        return new PrefFlowMapper(data, owner, kind);
    }

    /**
     * A suspending collect called from Java: the returned object is collect's own result, which
     * can be the coroutine suspension marker rather than a finished value.
     */
    public static Object collectPrefFlow(FlowCollector collector, OnboardingPrefs owner, int selector, Flow upstream, Continuation continuation) {
        return upstream.collect(new PrefFlowCollector(collector, owner, selector), continuation);
    }

    /**
     * Selectors 0 to 21 each pick one key; any other value, negatives and 22 or more included,
     * falls to sendSMSPermissionKey.
     */
    public static Preferences.Key prefKey(OnboardingPrefs owner, int selector) {
        switch (selector) {
            case 0:
                return owner.onboardingKey;
            case 1:
                return owner.notificationPermissionKey;
            case 2:
                return owner.showPriceChangeInfoKey;
            case 3:
                return owner.postNotificationPermissionKey;
            case 4:
                return owner.locationPermissionKey;
            case 5:
                return owner.callScreenRecorderKey;
            case 6:
                return owner.showDiscountOnPaywallCloseKey;
            case 7:
                return owner.cancelledPurchaseFirstTimeKey;
            case 8:
                return owner.xiaomiWarningShownKey;
            case 9:
                return owner.advancedAppBlockingGroupChatInfoShownKey;
            case 10:
                return owner.userThemePrefKey;
            case 11:
                return owner.ruleOptionsTipShownKey;
            case 12:
                return owner.storageDaysKey;
            case 13:
                return owner.ruleSortPrefKey;
            case 14:
                return owner.ruleIdLastTileKey;
            case 15:
                return owner.visibleRuleInWidgetKey;
            case 16:
                return owner.pollVotedKey;
            case 17:
                return owner.pollTimesShownKey;
            case 18:
                return owner.newVersionFragmentShownKey;
            case 19:
                return owner.disableBatterySavingKey;
            case 20:
                return owner.phonePermissionKey;
            case 21:
                return owner.contactsPermissionKey;
            default:
                return owner.sendSMSPermissionKey;
        }
    }

    /**
     * Uses the prefKey numbering: e.g. 12 gives Integer 7, 13 the string SETUP_DATE, 17 Integer 0,
     * and 22 falls through to Boolean false.
     */
    public static Object prefDefault(OnboardingPrefs owner, int selector) {
        switch (selector) {
            case 2:
            case 14:
            case 15:
                return null;
            // Selector 10 returns whatever owner holds in unsetValue, not a constant.
            case 10:
                return owner.unsetValue;
            case 12:
                return 7;
            case 13:
                return "SETUP_DATE";
            case 17:
                return 0;
            default:
                return Boolean.FALSE;
        }
    }
}
