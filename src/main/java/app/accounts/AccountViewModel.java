/*
 * Keeps the account screen's state in mutable state flows and derives combined flows from them.
 * The account list, alias and current account feed filterInputs together with the variant 0 item
 * builder. That result is combined with the load state to form filteredAccounts, while the load
 * state and alias together form uiState. Building the view model launches AccountInitCoroutine on
 * the IO dispatcher in this view model's scope. Other classes write these flows directly:
 * LicenseCheckCoroutine sets accountsState and reads currentAliasState.
 */
package app.accounts;

import android.content.Context;

import app.contacts.ContactsFetchFlow;
import app.contacts.ContactsFlowOperator;
import androidx.lifecycle.ViewModel;
import app.flow.OnboardingPrefs;
import app.flow.SettingsStore;
import app.hush.state.AccountLoadState;
import app.http.KtUtils;
import app.notification.flow.ProcessingCoroutine;
import app.registry.CoroutineScopeProvider;

import coroutinescope.Dispatchers;

import kotlin.collections.CollectionsKt;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.MutableStateFlow;
import stateflows.StateFlowFactory;

import kotlinresults.AppUtils;

public final class AccountViewModel extends ViewModel {
    public final Context context;
    public final SettingsStore espManager;
    public final MutableStateFlow accountsState;
    public final MutableStateFlow accounts;
    public final MutableStateFlow currentAccountState;
    public final MutableStateFlow currentAliasState;
    public final ContactsFlowOperator filterInputs;
    public final ContactsFetchFlow uiState;
    public final ContactsFetchFlow filteredAccounts;

    public AccountViewModel(Context context, OnboardingPrefs dataStoreManager, SettingsStore espManager) {
        super();
        KtUtils.checkNotNullParameter(dataStoreManager, "dataStoreManager");
        KtUtils.checkNotNullParameter(espManager, "espManager");
        this.context = context;
        this.espManager = espManager;
        // The load state starts at LOADING_ACCOUNTS and keeps that value until other code sets a
        // new one.
        this.accountsState = StateFlowFactory.create(AccountLoadState.LOADING_ACCOUNTS);
        this.accounts = StateFlowFactory.create(CollectionsKt.emptyList());
        this.currentAccountState = StateFlowFactory.create("");
        this.currentAliasState = StateFlowFactory.create("");
        FilterAccountsCoroutine buildItems = new FilterAccountsCoroutine(0, null);
        // The order here must match the builder's parameters (list, alias, current account).
        // Swapping two sources would pass the alias where the current account is expected.
        Flow[] sources = {accounts, currentAliasState, currentAccountState};
        this.filterInputs = new ContactsFlowOperator(6, sources, buildItems);
        this.uiState = AppUtils.combine(accountsState, currentAliasState, new ProcessingCoroutine(2));
        this.filteredAccounts = AppUtils.combine(filterInputs, accountsState, new ProcessingCoroutine(3));
        // The initial load runs off the main thread. The constructor returns before it finishes,
        // so observers first see the initial values set above.
        KtUtils.launch(CoroutineScopeProvider.getScope(this), Dispatchers.IO, null, new AccountInitCoroutine(this, null), 2);
    }
}
