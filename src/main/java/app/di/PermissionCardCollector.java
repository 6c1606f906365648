/*
 * Flow collector reacting to a Boolean that says permissions are missing, with the mode fixed at
 * construction. Mode 0 shows missingPermissionsCard on true and removes it with GONE on false; any
 * other mode opens a sheet through NavigationLambda only when permissions are missing and no
 * fragment with the activity's sheetTag is present. emit passes each value to updateVisibility and
 * returns Unit without suspending.
 */
package app.di;

import android.view.View;

import app.blocking.DeviceUtils;
import com.notification.hush.global.NavigationActivity;

public final class PermissionCardCollector implements kotlinx.coroutines.flow.FlowCollector {
    public final int mode;
    public final NavigationActivity activity;

    public PermissionCardCollector(NavigationActivity navigationActivity, int mode) {
        this.mode = mode;
        this.activity = navigationActivity;
    }

    public final kotlin.Unit updateVisibility(boolean missingPermissions) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        NavigationActivity activity;
        switch (this.mode) {
            case 0:
                activity = this.activity;
                int defaultFlags = NavigationActivity.defaultFlags;
                View cardView = activity.getBinding().missingPermissionsCard;
                G6.b_2.E(cardView, "missingPermissionsCard");
                // GONE rather than INVISIBLE frees the card's layout space once permissions are
                // granted.
                cardView.setVisibility(missingPermissions ? View.VISIBLE : View.GONE);
                break;
            default:
                activity = this.activity;
                if (missingPermissions) {
                    // The tag lookup stops a second sheet from being added when the flow emits
                    // true again while one is showing.
                    if (activity.getSupportFragmentManager().findFragmentByTag(activity.sheetTag) == null) {
                        DeviceUtils.runCatchingLogged(null, new NavigationLambda(activity, 3), 3);
                    }
                }
                break;
        }
        return unit;
    }

    @Override
    public final Object emit(Object obj, kotlin.coroutines.Continuation continuationObject) {
        switch (this.mode) {
            case 0:
                // A non-Boolean value fails the cast with ClassCastException, and a null fails
                // unboxing with NullPointerException.
                return this.updateVisibility((Boolean) obj);
            default:
               return this.updateVisibility((Boolean) obj);
        }
    }
}
