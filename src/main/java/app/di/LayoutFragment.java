/*
 * Base fragment that inflates one fixed layout resource and reports analytics under the name each
 * subclass returns: a screen view and a debug log line when P runs, and a close event when F runs.
 */
package app.di;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.actions.AnalyticsLogger;
import app.actions.CloseScreen;
import app.actions.ScreenView;
import com.google.crypto.tink.shaded.protobuf.f0_2;

public abstract class LayoutFragment extends app.dispatch2.D_2 {
    public final int layoutRes;

    public LayoutFragment(int layoutRes) {
        this.layoutRes = layoutRes;
    }

    @Override
    public final View D(LayoutInflater layoutinflater, ViewGroup viewgroup) {
        G6.b_2.F(layoutinflater, "inflater");
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        return layoutinflater.inflate(this.layoutRes, viewgroup, false);
    }

    @Override
    public void F() {
        // Sets the inherited X flag before logging; super.F() is not called here.
        X = true;
        AnalyticsLogger logEvent = AnalyticsLogger.instance;
        CloseScreen logEvent2 = new CloseScreen(this.getScreenName());
        AnalyticsLogger.logEvent(logEvent2);
    }

    @Override
    public void P(View view, Bundle bundle) {
        G6.b_2.F(view, "view");
        AnalyticsLogger logEvent = AnalyticsLogger.instance;
        ScreenView logEvent2 = new ScreenView(this.getScreenName());
        AnalyticsLogger.logEvent(logEvent2);

        String tag = "~!";
        m8.a_2 err = m8.c_2.a;
        // The logged text ends with fragmentName: and the screen name; the tag string goes to
        // f0_2.q along with the logger.
        err.a(f0_2.q(err, tag, "fragmentName: ").append(this.getScreenName()).toString());
    }

    public abstract String getScreenName();

}
