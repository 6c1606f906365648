package app.blocking.ui;

import android.view.View;

import com.notification.hush.rules.RulesFragment;

/**
 * Both kinds run the same steps: call the optional callback, then hide the overlay.
 */
public final class RulesCallbackClickListener implements View.OnClickListener {

    public final int kind;
    public final p7.a_2 callback;

    public final RulesFragment fragment;

    public RulesCallbackClickListener(p7.a_2 clickCallback, RulesFragment rulesFragment, int kind) {
        this.kind = kind;
        this.callback = clickCallback;
        this.fragment = rulesFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                v7.k_2[] fragmentPropertiesArr = RulesFragment.propertyDelegates;
                G6.b_2.F(this.fragment, "this$0");
                p7.a_2 clickCallback = this.callback;
                // The callback may be null. The overlay is hidden either way, and always after the
                // callback.
                if (clickCallback != null) {
                    clickCallback.invoke();
                }
                RulesFragment.updateOverlay$default(this.fragment, false, null, null, null, null, 510);
                return;
            default:
                v7.k_2[] fragmentPropertiesArr2 = RulesFragment.propertyDelegates;
                G6.b_2.F(this.fragment, "this$0");
                p7.a_2 clickCallback2 = this.callback;
                if (clickCallback2 != null) {
                    clickCallback2.invoke();
                }
                RulesFragment.updateOverlay$default(this.fragment, false, null, null, null, null, 510);
                return;
        }
    }
}
