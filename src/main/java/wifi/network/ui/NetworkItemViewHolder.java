/*
 * A row view holder that keeps a bound row layout together with the view model, lifecycle owner
 * and remove-network callback passed in by the adapter. Bind code can then reach all of them
 * through the holder.
 */
package wifi.network.ui;

import recycler.RecyclerViewHolder;

import com.notification.hush.start.RuleViewModel;
import app.binding.GuidelineLayoutBinding;
import androidx.lifecycle.LifecycleOwner;
import app.http.Checks;
import kotlin.jvm.functions.Function1;

public final class NetworkItemViewHolder extends RecyclerViewHolder {
    public static final int STABILITY;
    public final RuleViewModel ruleViewModel;
    public final GuidelineLayoutBinding binding;
    public final LifecycleOwner lifecycleOwner;
    public final Function1 removeNetworkClickListener;

    static {
        STABILITY = 0;
    }

    public NetworkItemViewHolder(GuidelineLayoutBinding binding, RuleViewModel ruleViewModel, LifecycleOwner lifecycleOwner, Function1 removeNetworkClickListener) {
        // The binding parameter is not null-checked. A null binding fails right here at getLayout,
        // before the parameter checks below run.
        super(binding.getLayout());
        Checks.checkNotNullParameter(ruleViewModel, "ruleViewModel");
        Checks.checkNotNullParameter(lifecycleOwner, "lifecycleOwner");
        Checks.checkNotNullParameter(removeNetworkClickListener, "removeNetworkClickListener");
        this.binding = binding;
        this.ruleViewModel = ruleViewModel;
        this.lifecycleOwner = lifecycleOwner;
        // The remove callback is only stored here and is never invoked inside this class.
        this.removeNetworkClickListener = removeNetworkClickListener;
    }

    /** The view type of a network row. */
    public static final int ITEM_VIEW_TYPE = 0;
}
