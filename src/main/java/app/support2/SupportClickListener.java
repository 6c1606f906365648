/*
 * One click listener class serves three buttons of CustomerServiceFragment, chosen by action. 0
 * dismisses the sheet, 1 starts sending the support request, and any other value opens a
 * translation page. The fragment is held so each branch can reach its view model, sheet behaviour
 * or context.
 */
package app.support2;

import android.view.View;

import app.blocking.DeviceUtils;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import app.http.KotlinSupport;
import app.registry.CoroutineScopeProvider;
import coroutinescope.DispatcherProvider;
import kotlin.reflect.KProperty;
import telecom.ThemeUtils;

import java.util.Locale;

public final class SupportClickListener implements View.OnClickListener {
    public final int action;
    public final CustomerServiceFragment fragment;

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                CustomerServiceFragment fragment = this.fragment;
                KProperty[] fragmentPropertiesArr = CustomerServiceFragment.propertyRefs;
                KotlinSupport.checkNotNullParameter(fragment, "this$0");
                fragment.dismiss();
                return;
            case 1:
                CustomerServiceFragment fragment2 = this.fragment;
                KProperty[] fragmentPropertiesArr2 = CustomerServiceFragment.propertyRefs;
                KotlinSupport.checkNotNullParameter(fragment2, "this$0");
                CustomerServiceViewModel viewModel = fragment2.getViewModel();
                // The send job runs in the view model's scope on a background dispatcher. launch
                // returns without waiting, so the sheet below expands without waiting for the
                // send.
                KotlinSupport.launch(CoroutineScopeProvider.scopeOf(viewModel), DispatcherProvider.background, null, new SendSupportRequestJob(viewModel, null), 2);
                BottomSheetBehavior snackbarManager = fragment2.getSheetBehavior();
                if (snackbarManager != null) {
                    // 3 is BottomSheetBehavior's expanded state. With no dialog there is no
                    // behaviour, and nothing is expanded.
                    snackbarManager.setState(3);
                    return;
                }
                return;
            default:
                CustomerServiceFragment fragment3 = this.fragment;
                KProperty[] fragmentPropertiesArr3 = CustomerServiceFragment.propertyRefs;
                KotlinSupport.checkNotNullParameter(fragment3, "this$0");
                DeviceUtils instance = DeviceUtils.INSTANCE;
                DeviceUtils.requireValidName("translate_button_customer_service");
                // The device language is the source and English the target. With a German locale
                // the query reads sl=de&tl=en.
                ThemeUtils.openUrl(fragment3.requireContext(), "https://translate.google.com/?sl=" + Locale.getDefault().getLanguage() + "&tl=en");
                return;
        }
    }

    public SupportClickListener(CustomerServiceFragment fragment, int i) {
        this.action = i;
        this.fragment = fragment;
    }
}
