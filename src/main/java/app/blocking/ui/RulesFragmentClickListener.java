/*
 * Handles several buttons on the rules screen, chosen by kind. Kind 0 calls updateOverlay with
 * false, and 1 opens the import/export sheet. Kind 2 calls updateOverlay with true, two string
 * resources and a RulesFragmentLambda callback. Any other value navigates to a fixed destination
 * with the default animations.
 */
package app.blocking.ui;

import android.view.View;

import app.blocking.DeviceUtils;
import app.blocking.HushUtils;
import app.hush.transfer.ImportExportFragment;

import com.notification.hush.rules.RulesFragment;

public final class RulesFragmentClickListener implements View.OnClickListener {
    public final int kind;
    public final RulesFragment fragment;

    public RulesFragmentClickListener(RulesFragment rulesFragment,int kind) {
        this.kind = kind;
        this.fragment = rulesFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                RulesFragment rulesFragment0 = this.fragment;
                G6.b_2.F(rulesFragment0, "this$0");
                rulesFragment0.updateOverlay(false, null, null, null, null);
                return;
            case 1:
                RulesFragment rulesFragment = this.fragment;
                G6.b_2.F(rulesFragment, "this$0");
                // Shown with the parent fragment manager under the tag ImportExportFragment; the
                // name check comes after the show call.
                new ImportExportFragment().f0(rulesFragment.getParentFragmentManager(), "ImportExportFragment");
                DeviceUtils.INSTANCE.getClass();
                DeviceUtils.INSTANCE.requireValidName("export_import_rules");
                return;
            case 2:
                RulesFragment rulesFragment2 = this.fragment;
                G6.b_2.F(rulesFragment2, "this$0");
                // The callback is a RulesFragmentLambda of kind 1 built around this same fragment.
                rulesFragment2.updateOverlay(true, 2132017372, 2132017370, null, (kotlin.jvm.functions.Function0) new RulesFragmentLambda(rulesFragment2, 1));
                return;
            default:
                RulesFragment rulesFragment3 = this.fragment;
                G6.b_2.F(rulesFragment3, "this$0");
                HushUtils.Companion.navigateToWithDefaults(rulesFragment3, 2131362512, false, HushUtils.Companion.getDefaultAnimations(), null);
                return;
        }
    }
}
