/*
 * Click listener that runs an optional callback and then calls the fragment's updateOverlay with
 * false and nulls. Both switch branches do the same thing, so kind has no effect on what a click
 * does.
 */
package app.blocking.ui;

import android.view.View;

import com.notification.hush.rules.RulesFragment;

public final class RulesCallbackClickListener implements View.OnClickListener {

    public final int kind;
    public final kotlin.jvm.functions.Function0 callback;

    public final RulesFragment fragment;

    public RulesCallbackClickListener(kotlin.jvm.functions.Function0 clickCallback, RulesFragment rulesFragment, int kind) {
        this.kind = kind;
        this.callback = clickCallback;
        this.fragment = rulesFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                G6.b_2.F(this.fragment, "this$0");
                kotlin.jvm.functions.Function0 clickCallback = this.callback;
                // A null callback is allowed and skipped. updateOverlay still runs, and it always
                // runs after the callback.
                if (clickCallback != null) {
                    clickCallback.invoke();
                }
                this.fragment.updateOverlay(false, null, null, null, null);
                return;
            default:
                G6.b_2.F(this.fragment, "this$0");
                kotlin.jvm.functions.Function0 clickCallback2 = this.callback;
                if (clickCallback2 != null) {
                    clickCallback2.invoke();
                }
                this.fragment.updateOverlay(false, null, null, null, null);
                return;
        }
    }
}
