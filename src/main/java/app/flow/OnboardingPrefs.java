/*
 * Defines the named DataStore keys for onboarding, permission, theme, sorting, retention and tile
 * settings, and turns the DataStore's data flow into many per-setting flows. The constructor
 * builds the keys first, then numbered flows from LayoutInflaters.prefFlow, then a combined flow
 * of eight inputs, two of them joined with the DAO's rule list, and finally PrefValueFlow readers
 * that each give one key with a default. Writes go the other way: the save helpers hand edit jobs
 * to G6.b_2.K0 on this.scope, or edit directly through save. Several public fields are aliases
 * that point at the same flow object.
 */
package app.flow;

import android.content.Context;
import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;
import androidx.datastore.preferences.core.PreferencesKt;
import app.blocking.ui.CombineTransform;
import app.database.HushDao;
import app.database.RuleDaoImpl;
import app.notification.flow.ArrayFlow;
import app.scheduling.AppUtilsKt;
import flows.LayoutInflaters;
import kotlin.coroutines.Continuation;
import kotlinresults.AppUtils;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.SharingStarted;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.CoroutineScope;
import lifecycle.ScopeOwner;

import java.util.Collection;

public final class OnboardingPrefs {
    public final Preferences.Key advancedAppBlockingGroupChatInfoShownKey;
    public final Preferences.Key callScreenRecorderKey;
    public final Preferences.Key cancelledPurchaseFirstTimeKey;
    public final Preferences.Key contactsPermissionKey;
    public final Context context;
    public final Flow combinedRulesFlow;
    public final DataStore dataStore;
    public final Preferences.Key disableBatterySavingKey;
    public final Preferences.Key locationPermissionKey;
    public final Preferences.Key newVersionFragmentShownKey;
    public final Preferences.Key notificationPermissionKey;
    public final CoroutineScope scope;
    public final Preferences.Key onboardingKey;
    public final Preferences.Key phonePermissionKey;
    public final Preferences.Key pollTimesShownKey;
    public final Preferences.Key pollVotedKey;
    public final Flow prefFlow0;
    public final Flow<Integer> prefFlow1;
    public final Flow prefFlow11;
    public final Flow prefFlow12;
    public final Flow prefFlow13;
    public final Flow prefFlow2;
    public final Flow prefFlow3;
    public final Flow prefFlow4;
    public final Flow<Boolean> prefFlow5;
    public final Flow prefFlow6;
    public final Flow prefFlow7;
    public final Flow prefFlow8;
    public final Flow prefFlow9;
    public final Flow<Boolean> ruleOptionsFlow10;
    public final Flow ruleOptionsFlow15;
    public final Flow<Boolean> ruleOptionsFlow16;
    public final Flow<Integer> ruleOptionsFlow17;
    public final Flow<Boolean> ruleOptionsFlow18;
    public final Flow ruleOptionsFlow19;
    public final Flow ruleOptionsFlow20;
    public final Flow<Boolean> ruleOptionsFlow21;
    public final Flow<Boolean> ruleOptionsFlow22;
    public final Preferences.Key ruleOptionsTipShownKey;
    public final Preferences.Key showDiscountOnPaywallCloseKey;
    public final Preferences.Key showPriceChangeInfoKey;
    public final Preferences.Key sendSMSPermissionKey;
    public final Preferences.Key storageDaysKey;
    public final Preferences.Key userThemePrefKey;
    public final Preferences.Key visibleRuleInWidgetKey;
    public final Preferences.Key xiaomiWarningShownKey;
    public final Preferences.Key ruleSortPrefKey;
    public final Preferences.Key ruleIdLastTileKey;
    public final Preferences.Key postNotificationPermissionKey;
    /**
     * Sentinel -1 used as the theme default in appSettingsFlow, so an absent theme key reads as
     * -1.
     */
    public final int unsetValue;
    public final Flow<Integer> retentionDaysFlow;
    public final Flow<Integer> savePeriodFlow;
    public final Flow<Integer> retentionDays;
    public final Flow<String> ruleSortOrderFlow;
    public final Flow<Long> ruleIdLastTile;
    public final Flow<Boolean> notificationPermission;
    public final Flow<Boolean> postNotificationsPermission;
    public final Flow<Boolean> contactsPermission;
    public final Flow<Boolean> hasContactsAndAccountsPermission;
    public final Flow<Boolean> phonePermission;
    public final Flow<Boolean> wifiPermission;
    public final Flow<Boolean> permissionsFlow;
    public final StateFlow<Boolean> preferencesFlow;
    public final Flow<Boolean> showRuleDetails;
    public final Flow<Integer> appSettingsFlow;
    public final Flow<String> timeFlow;
    public final Preferences.Key sortTypeKey;
    public final Flow<Boolean> xiaomiHintDismissed;
    public final Flow<Boolean> newVersionShownFlow;
    public final Flow<Integer> showPriceChangeInfoFlow;

    public OnboardingPrefs(Context context, DataStore dataStore, HushDao hushDao) {
        this.context = context;
        this.dataStore = dataStore;
        // All three async save helpers pass this one scope to G6.b_2.K0.
        this.scope = AppUtilsKt.createScope(ScopeOwner.instance.scopeSource);
        this.unsetValue = -1;
        // Key strings are the names stored in the DataStore; changing one, such as the string with
        // digits for newVersionFragmentShownKey, leaves previously saved values unreachable under
        // the new name.
        this.onboardingKey = new Preferences.Key("onboardingKey");
        this.ruleOptionsTipShownKey = new Preferences.Key("ruleOptionsTipShownKey");
        this.newVersionFragmentShownKey = new Preferences.Key("newVersionFragmentShown7000Key");
        this.pollVotedKey = new Preferences.Key("pollVotedKey");
        this.pollTimesShownKey = new Preferences.Key("pollTimesShownKey");
        this.notificationPermissionKey = new Preferences.Key("notificationPermissionKey");
        this.postNotificationPermissionKey = new Preferences.Key("postNotificationPermissionKey");
        this.contactsPermissionKey = new Preferences.Key("contactsPermissionKey");
        this.phonePermissionKey = new Preferences.Key("phonePermissionKey");
        this.disableBatterySavingKey = new Preferences.Key("disableBatterySavingKey");
        this.callScreenRecorderKey = new Preferences.Key("callScreenRecorderKey");
        this.sendSMSPermissionKey = new Preferences.Key("sendSMSPermissionKey");
        this.locationPermissionKey = new Preferences.Key("locationPermissionKey");
        this.userThemePrefKey = new Preferences.Key("userThemePrefKey");
        this.storageDaysKey = new Preferences.Key("storageDaysKey");
        this.visibleRuleInWidgetKey = new Preferences.Key("visibleRuleInWidgetKey");
        this.ruleSortPrefKey = new Preferences.Key("ruleSortPrefKey");
        // The stored name here drops the Key suffix that most other strings carry; keep the string
        // as it is, or existing data is no longer found.
        this.xiaomiWarningShownKey = new Preferences.Key("xiaomiWarningShown");
        this.ruleIdLastTileKey = new Preferences.Key("ruleIdLastTileKey");
        this.cancelledPurchaseFirstTimeKey = new Preferences.Key("cancelledPurchaseFirstTimeKey");
        this.showDiscountOnPaywallCloseKey = new Preferences.Key("showDiscountOnPaywallCloseKey");
        this.showPriceChangeInfoKey = new Preferences.Key("showPriceChangeInfoKey");
        this.advancedAppBlockingGroupChatInfoShownKey = new Preferences.Key("advancedAppBlockingGroupChatInfoShownKey");
        // Each integer chooses which derived flow LayoutInflaters.prefFlow builds from the same
        // data flow; field names repeat that integer, so keep both in step when adding or moving
        // one.
        this.ruleOptionsFlow10 = LayoutInflaters.prefFlow(dataStore.getData(), this, 10);
        this.ruleOptionsFlow15 = LayoutInflaters.prefFlow(dataStore.getData(), this, 15);
        this.ruleOptionsFlow16 = LayoutInflaters.prefFlow(dataStore.getData(), this, 16);
        this.ruleOptionsFlow17 = LayoutInflaters.prefFlow(dataStore.getData(), this, 17);
        this.ruleOptionsFlow18 = LayoutInflaters.prefFlow(dataStore.getData(), this, 18);
        this.ruleOptionsFlow19 = LayoutInflaters.prefFlow(dataStore.getData(), this, 19);
        this.ruleOptionsFlow20 = LayoutInflaters.prefFlow(dataStore.getData(), this, 20);
        this.ruleOptionsFlow21 = LayoutInflaters.prefFlow(dataStore.getData(), this, 21);
        this.ruleOptionsFlow22 = LayoutInflaters.prefFlow(dataStore.getData(), this, 22);
        this.prefFlow0 = LayoutInflaters.prefFlow(dataStore.getData(), this, 0);
        this.prefFlow1 = LayoutInflaters.prefFlow(dataStore.getData(), this, 1);
        this.prefFlow2 = LayoutInflaters.prefFlow(dataStore.getData(), this, 2);
        this.prefFlow3 = LayoutInflaters.prefFlow(dataStore.getData(), this, 3);
        this.prefFlow4 = LayoutInflaters.prefFlow(dataStore.getData(), this, 4);
        this.prefFlow5 = LayoutInflaters.prefFlow(dataStore.getData(), this, 5);
        this.prefFlow6 = LayoutInflaters.prefFlow(dataStore.getData(), this, 6);
        this.prefFlow7 = LayoutInflaters.prefFlow(dataStore.getData(), this, 7);
        this.prefFlow8 = LayoutInflaters.prefFlow(dataStore.getData(), this, 8);
        this.prefFlow9 = LayoutInflaters.prefFlow(dataStore.getData(), this, 9);
        this.prefFlow11 = LayoutInflaters.prefFlow(dataStore.getData(), this, 11);
        this.prefFlow12 = LayoutInflaters.prefFlow(dataStore.getData(), this, 12);
        this.prefFlow13 = LayoutInflaters.prefFlow(dataStore.getData(), this, 13);
        // Index 14 goes through PrefFlowMapper, which maps it to 15 before calling
        // LayoutInflaters.collectPrefFlow.
        Flow dataFlow = dataStore.getData();
        AppUtils.asStateFlow(new PrefFlowMapper(dataFlow, this, 14));
        // Eight inputs in this order: six preference flows, then two rule-list combinations, the
        // first joining observeAllRules with prefFlow3 through CombineTransform and the second
        // joining it with ruleOptionsFlow22 through RuleListCheck. The list passes through
        // AppUtilsKt.asIterable and e7.o_2.b2 and is copied into a Flow array by toArray, whose
        // zero-length argument lets it size the result.
        Flow[] flowArray = (Flow[]) ((Collection) e7.o_2.b2((Iterable) AppUtilsKt.asIterable(new Flow[]{this.ruleOptionsFlow21, this.prefFlow2, this.prefFlow0, this.prefFlow4, this.ruleOptionsFlow19, this.ruleOptionsFlow20, AppUtils.asStateFlow(AppUtils.combineWith(((RuleDaoImpl) hushDao).observeAllRules(), this.prefFlow3, new CombineTransform(1, null))), AppUtils.asStateFlow(AppUtils.combineWith(((RuleDaoImpl) hushDao).observeAllRules(), this.ruleOptionsFlow22, new RuleListCheck(this, null)))}))).toArray(new Flow[0]);
        this.combinedRulesFlow = AppUtils.asStateFlow(new ArrayFlow(flowArray, 1));
        // permissionsFlow is the same object as combinedRulesFlow, not a copy, so both names
        // observe one combined stream.
        this.permissionsFlow = this.combinedRulesFlow;
        // Retention in days, 7 when the key is absent; savePeriodFlow and retentionDays alias this
        // same flow.
        this.retentionDaysFlow = new PrefValueFlow<>(dataStore.getData(), this.storageDaysKey, 7);
        this.savePeriodFlow = this.retentionDaysFlow;
        this.retentionDays = this.retentionDaysFlow;
        // Sort order defaults to the string SETUP_DATE; timeFlow aliases this flow and sortTypeKey
        // aliases its key, so writing under sortTypeKey changes what both report.
        this.ruleSortOrderFlow = new PrefValueFlow<>(dataStore.getData(), this.ruleSortPrefKey, "SETUP_DATE");
        // A null default means an absent key reaches collectors as null; setRuleIdLastTile writes
        // this key.
        this.ruleIdLastTile = new PrefValueFlow<>(dataStore.getData(), this.ruleIdLastTileKey, null);
        // The permission flags all default to false, so a key that was never written reads as
        // false.
        this.notificationPermission = new PrefValueFlow<>(dataStore.getData(), this.notificationPermissionKey, false);
        this.postNotificationsPermission = new PrefValueFlow<>(dataStore.getData(), this.postNotificationPermissionKey, false);
        this.contactsPermission = new PrefValueFlow<>(dataStore.getData(), this.contactsPermissionKey, false);
        // hasContactsAndAccountsPermission is the contacts flag itself, not a separate key.
        this.hasContactsAndAccountsPermission = this.contactsPermission;
        this.phonePermission = new PrefValueFlow<>(dataStore.getData(), this.phonePermissionKey, false);
        // wifiPermission reads locationPermissionKey; it has no key of its own.
        this.wifiPermission = new PrefValueFlow<>(dataStore.getData(), this.locationPermissionKey, false);
        // stateIn with Lazily starts sharing at the first subscriber and never stops it, and holds
        // false until the combined flow first emits. It runs in a new Default-dispatcher scope
        // rather than this.scope, so cancelling this.scope leaves it running.
        this.preferencesFlow = FlowKt.stateIn(this.permissionsFlow, CoroutineScopeKt.CoroutineScope(Dispatchers.getDefault()), SharingStarted.Companion.getLazily(), false);
        this.showRuleDetails = new PrefValueFlow<>(dataStore.getData(), this.ruleOptionsTipShownKey, false);
        // The theme reads -1 from unsetValue when nothing has been saved.
        this.appSettingsFlow = new PrefValueFlow<>(dataStore.getData(), this.userThemePrefKey, this.unsetValue);
        this.timeFlow = this.ruleSortOrderFlow;
        this.sortTypeKey = this.ruleSortPrefKey;
        this.xiaomiHintDismissed = new PrefValueFlow<>(dataStore.getData(), this.xiaomiWarningShownKey, false);
        this.newVersionShownFlow = new PrefValueFlow<>(dataStore.getData(), this.newVersionFragmentShownKey, false);
        // Null default, as with the tile id, so an absent value reaches collectors as null rather
        // than a number.
        this.showPriceChangeInfoFlow = new PrefValueFlow<>(dataStore.getData(), this.showPriceChangeInfoKey, null);
    }

    /**
     * Hands a SaveLongJob for key and value to G6.b_2.K0 on this.scope and discards the result, so
     * callers cannot wait for or cancel the write, unlike the int and boolean helpers, which
     * return their Job.
     */
    public final void saveLongAsync(Preferences.Key key, Long l10) {
        G6.b_2.K0(this.scope, null, null, new SaveLongJob(l10, this, key, null), 3);
    }

    /**
     * Returns the Job from G6.b_2.K0, so a caller can join or cancel the pending int write.
     */
    public final Job saveIntAsync(Preferences.Key key, int i10) {
        return G6.b_2.K0(this.scope, null, null, new SaveIntJob(this, key, i10, null), 3);
    }

    /**
     * Suspends until value is written under key.
     */
    public final Object save(Preferences.Key key, String value, Continuation continuation) {
        // Unlike the async helpers this runs in the caller's coroutine; seen from Java, the return
        // value is either the edit's result or the suspension marker.
        return PreferencesKt.edit(this.dataStore, new StringPrefWriter(key, value, null), continuation);
    }

    public final void setRuleIdLastTile(long id) {
        // The long id is autoboxed to Long and saved under ruleIdLastTileKey, the key
        // ruleIdLastTile reads, without waiting for the write.
        saveLongAsync(this.ruleIdLastTileKey, id);
    }

    /**
     * Same pattern as saveIntAsync, with a SaveBooleanJob carrying the flag; the returned Job lets
     * callers wait for it.
     */
    public final Job saveBooleanAsync(Preferences.Key key, boolean z) {
        return G6.b_2.K0(this.scope, null, null, new SaveBooleanJob(this, key, z, null), 3);
    }

}
