/*
 * Handles clicks for LicenseRestoreFragment, with actionId choosing what a click does. The restore
 * action builds a log line from the current account and the view model's alias and records it as a
 * UserLicenseRestoreAttempt. It then starts LicenseCheckCoroutine in the view model's scope and
 * returns without waiting for the result.
 */
package app.accounts;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import app.actions.AnalyticsLogger;
import app.actions.UserLicenseRestoreAttempt;
import app.blocking.DeviceUtils;
import app.http.KtUtils;
import app.registry.CoroutineScopeProvider;

import lookup.ContextStringLookup;

public final class FragmentClickListener implements View.OnClickListener {
    public final int actionId;
    public final LicenseRestoreFragment fragment;

    public FragmentClickListener(LicenseRestoreFragment fragment, int actionId) {
        this.actionId = actionId;
        this.fragment = fragment;
    }

    // Action 0 dismisses, 1 opens the sync settings, any other logs and checks the license again
    @Override
    public final void onClick(View view) {
        int actionId = this.actionId;
        LicenseRestoreFragment fragment = this.fragment;
        switch (actionId) {
            case 0: {
                KtUtils.checkNotNullParameter(fragment, "this$0");
                fragment.dismiss();
                return;
            }
            case 1: {
                KtUtils.checkNotNullParameter(fragment, "this$0");
                fragment.startActivity(new Intent("android.settings.SYNC_SETTINGS"));
                return;
            }
            default: {
                KtUtils.checkNotNullParameter(fragment, "this$0");
                // The message takes the form "currentAccount: X alias: Y".
                StringBuilder builder = new StringBuilder("currentAccount: ");
                Context context = fragment.requireContext();
                // The account lookup runs through runCatchingLogged with null as its first
                // argument. If it yields null, StringBuilder appends the text "null".
                StringBuilder aliasBuilder = builder.append((String) DeviceUtils.runCatchingLogged(null, new ContextStringLookup(context, 5), 3))
                        .append(" alias: ");
                String alias = (String) fragment.getViewModel().currentAliasState.getValue();
                // A null alias is written out as "null", the same text that a null current account
                // produces above.
                String message = aliasBuilder.append(alias == null ? "null" : alias).toString();
                AnalyticsLogger.log(new UserLicenseRestoreAttempt(message));
                // Fetched again after logging, so the coroutine is bound to the same view model
                // whose alias was just logged.
                AccountViewModel viewModel = fragment.getViewModel();
                KtUtils.launch(CoroutineScopeProvider.getScope(viewModel), null, null, new LicenseCheckCoroutine(viewModel, null), 3);
                return;
            }
        }
    }
}
