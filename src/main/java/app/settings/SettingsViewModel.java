/*
 * Holds the settings screen's state. It exposes the data store's preferences and app-settings
 * flows and derives settingsState by wrapping the app-settings flow and this model in a
 * ContactsFlowOperator that is passed to stateIn. It also builds a fixed list of seven
 * SettingsItem rows whose order is the display order.
 */
package app.settings;

import android.content.Context;

import app.contacts.ContactsFlowOperator;
import app.database.HushDao;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;
import app.flow.OnboardingPrefs;
import app.hush.state.SettingsItem;
import app.hush.state.SettingsSection;
import app.http.Intrinsics;
import app.scheduling.AppUtilsKt;

import notifications.NotificationsViewModel;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.StateFlow;

import java.util.List;

public final class SettingsViewModel extends ViewModel {
    public final OnboardingPrefs dataStoreManager;
    public final HushDao hushDao;
    public final StateFlow preferencesFlow;
    public final Flow policyFlow;
    public final LiveData settingsState;
    public final List items;

    public SettingsViewModel(Context context, OnboardingPrefs dataStoreManager, HushDao hushDao) {
        Intrinsics.checkNotNullParameter(dataStoreManager, "dataStoreManager");
        Intrinsics.checkNotNullParameter(hushDao, "hushDao");
        this.dataStoreManager = dataStoreManager;
        this.hushDao = hushDao;
        this.preferencesFlow = dataStoreManager.preferencesFlow;
        this.policyFlow = dataStoreManager.appSettingsFlow;
        // policyFlow is assigned on the line above and read here, so these two assignments must
        // stay in this order.
        this.settingsState = NotificationsViewModel.stateIn(new ContactsFlowOperator(4, this.policyFlow, this));

        // Rows appear in this order: storage days, delete all, license, permissions, user policy,
        // privacy, version. VERSION is the only row built with a string argument and no second
        // resource id.
        items = AppUtilsKt.asList(new SettingsItem[]{
                new SettingsItem(2131231489, 2132017942, SettingsSection.STORAGE_DAYS, 2132017980, null, null, 48),
                new SettingsItem(2131231490, 2132017369, SettingsSection.STORAGE_DELETE_ALL, null, null, null, 56),
                new SettingsItem(2131231492, 2132018393, SettingsSection.LICENSE, 2132018092, null, null, 48),
                new SettingsItem(2131231531, 2132017981, SettingsSection.PERMISSIONS, null, null, null, 56),
                new SettingsItem(2131231566, 2132018097, SettingsSection.USER_POLICY, 2132017869, null, null, 48),
                new SettingsItem(2131231535, 2132017897, SettingsSection.PRIVACY, null, null, null, 56),
                new SettingsItem(2131231434, null, SettingsSection.VERSION, 2132017979, "7.0.3", null, 34)
        });
    }

    /** The text typed into the settings screen's input field. */
    public final androidx.lifecycle.MutableLiveData<String> textInput = new androidx.lifecycle.MutableLiveData<>();
}
