package app.blocking.ui2;

import android.widget.ImageView;
import androidx.core.content.ContextCompat;

import app.binding.CountryPickerBinding;
import app.hush.state.AppWithUserPlus;
import app.hush.state.InstalledAppFilter;

import com.notification.hush.models.AppWithUser;

import java.util.List;

/**
 * Keeps an app row's checked box in step with the view model. Kind 0 takes the app list's filter
 * and tints the box with the accent colour unless only unselected apps are listed. Kind 1 takes
 * the rule's selected apps and shows the box when the row's app, by package name and user id, is
 * among them.
 */
public final class RuleBindingCallback implements kotlin.jvm.functions.Function1<Object, Object> {
    public final CountryPickerBinding binding;
    public final AppWithUserPlus app;
    public final int kind;

    public RuleBindingCallback(CountryPickerBinding binding, AppWithUserPlus app, int kind) {
        this.binding = binding;
        this.app = app;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        ImageView checkboxChecked = (ImageView) this.binding.overlay;
        if (this.kind == 0) {
            InstalledAppFilter filter = (InstalledAppFilter) value;
            int color = filter == InstalledAppFilter.UNSELECTED ? 2131099788 : 2131099804;
            checkboxChecked.setColorFilter(ContextCompat.getColor(this.binding.getRoot().getContext(), color));
            return kotlin.Unit.INSTANCE;
        }
        AppWithUser appWithUser = this.app.appWithUser;
        boolean selected = false;
        if (value != null) {
            for (Object item : (List) value) {
                AppWithUser other = (AppWithUser) item;
                if (G6.b_2.q(other.packageName, appWithUser.packageName) && other.userId == appWithUser.userId) {
                    selected = true;
                    break;
                }
            }
        }
        // 0 and 4 are View.VISIBLE and View.INVISIBLE, so the row keeps its width either way.
        checkboxChecked.setVisibility(selected ? 0 : 4);
        checkboxChecked.setAlpha(this.app.isUninstalled ? 0.4f : 1.0f);
        return kotlin.Unit.INSTANCE;
    }
}
