/*
 * Click listener for the navigation activity that first runs an optional callback and then opens
 * the info sheet. Both branches of the switch run the same steps, so every action value behaves
 * alike.
 */
package app.di;

import android.view.View;

import com.notification.hush.global.NavigationActivity;

public final class NavActionClickListener implements View.OnClickListener {
    public final int action;
    public final kotlin.jvm.functions.Function0 callback;
    public final NavigationActivity activity;

    public NavActionClickListener(kotlin.jvm.functions.Function0 clickcallback, NavigationActivity navigationActivity, int i) {
        this.action = i;
        this.callback = clickcallback;
        this.activity = navigationActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0: {
                kotlin.jvm.functions.Function0 clickcallback = this.callback;
                NavigationActivity navigationActivity = this.activity;
                int defaultFlags = NavigationActivity.defaultFlags;
                G6.b_2.F(navigationActivity, "this$0");
                // A null callback is skipped; when present it runs before the sheet opens.
                if (clickcallback != null) {
                    clickcallback.invoke();
                }
                // The same static call and arguments appear in the other branch.
                NavigationActivity.showInfoSheet(navigationActivity, false, null, null, null, null, false, false, null, null, null, null, 4094);
                break;
            }
            default: {
                kotlin.jvm.functions.Function0 clickcallback = this.callback;
                NavigationActivity navigationActivity = this.activity;
                int defaultFlags = NavigationActivity.defaultFlags;
                G6.b_2.F(navigationActivity, "this$0");
                if (clickcallback != null) {
                    clickcallback.invoke();
                }
                NavigationActivity.showInfoSheet(navigationActivity, false, null, null, null, null, false, false, null, null, null, null, 4094);
                break;
            }
        }
    }
}
