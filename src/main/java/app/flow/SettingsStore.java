/*
 * Keeps two settings, a boolean flag and an account string, both in SharedPreferences and in
 * MutableStateFlows that other code can observe. The constructor builds its own scope and hands a
 * PrefsLoader to G6.b_2.K0 on it to fill the flows from storage; BooleanPrefSaver and
 * StringPrefSaver later update flow and storage together.
 */
package app.flow;

import android.content.SharedPreferences;
import kotlinresults.AppUtils;
import kotlinx.coroutines.CoroutineScope;
import telecom.ThemeUtils;

public final class SettingsStore {
    public final kotlinx.coroutines.flow.MutableStateFlow accountState;
    public final kotlinx.coroutines.flow.MutableStateFlow flagState;
    public final String googleAccountKey;
    public final SharedPreferences sharedPreferences;
    public final CoroutineScope scope;
    public final String uvhlKey;

    /**
     * preferencesManager is kept as the SharedPreferences that the loader and both savers read and write.
     */
    public SettingsStore(SharedPreferences preferencesManager) {
        CoroutineScope coroutineScopeCreateScope;
        this.sharedPreferences = preferencesManager;
        this.uvhlKey = "uvhl_key";
        this.googleAccountKey = "google_account_key";
        kotlinx.coroutines.CoroutineDispatcher dispatcher = z7.P_2.c;
        kotlinx.coroutines.CompletableJob supervisorJob = AppUtils.supervisorJob();
        coroutineScopeCreateScope = ThemeUtils.createScope(G6.b_2.Z0(dispatcher, supervisorJob));
        this.scope = coroutineScopeCreateScope;
        // These initial values match the loader's defaults for missing keys.
        this.flagState = C7.g0_2.c(Boolean.FALSE);
        this.accountState = C7.g0_2.c(null);
        G6.b_2.K0(coroutineScopeCreateScope, null, null, new PrefsLoader(this, null), 3);
    }

}
