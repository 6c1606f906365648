/*
 * A ListAdapter whose items are network name strings, each shown as a row. onCreateViewHolder
 * inflates the row, requires eight child views, builds a GuidelineLayoutBinding from them and
 * wraps it in a NetworkItemViewHolder with the adapter's view model, lifecycle owner and remove
 * callback. onBindViewHolder sets the name and subscribes the row to the view model's
 * selectedContact LiveData. It also installs click and long-click handlers that capture the holder
 * and the name. boundObservers remembers each holder's current observer so that rebinding a
 * recycled holder replaces it.
 */
package wifi.network.ui;

import app.ui.apps.DiffItemCallback;
import androidx.recyclerview.widget.ListAdapter;

import com.notification.hush.start.RuleViewModel;
import app.binding.GuidelineLayoutBinding;
import app.clicks.ClickHandler;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import app.dispatch3.UiCallback;
import app.http.Checks;
import app.permissions.ItemLongClickListener;
import androidx.lifecycle.LifecycleOwner;
import kotlin.jvm.functions.Function1;
import observers.ObserverWrapper;

import util.LayoutInflaters;
import recycler.RecyclerViewHolder;
import views.ViewFinder;

import android.view.View;
import android.view.ViewGroup;

import java.util.WeakHashMap;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Adapter for displaying a list of WiFi networks
 */
public final class WifiNetworkAdapter extends ListAdapter {

    public static final DiffItemCallback DIFF_CALLBACK = new DiffItemCallback(17, 0);

    public final RuleViewModel ruleViewModel;
    public final LifecycleOwner lifecycleOwner;
    public final Function1 removeNetworkClickListener;

    /**
     * The map is weakly keyed by holder, so an entry does not keep a discarded holder alive. Each
     * value is the observer most recently registered for that holder.
     */
    private final WeakHashMap<RecyclerView.ViewHolder, ObserverWrapper> boundObservers = new WeakHashMap<>();

    public WifiNetworkAdapter(RuleViewModel ruleViewModel, LifecycleOwner lifecycleOwner, Function1 removeNetworkClickListener) {
        super(DIFF_CALLBACK);
        // Only the view model is checked here. The lifecycle owner and the callback are checked
        // when NetworkItemViewHolder is constructed.
        Checks.checkNotNullParameter(ruleViewModel, "ruleViewModel");
        this.ruleViewModel = ruleViewModel;
        this.lifecycleOwner = lifecycleOwner;
        this.removeNetworkClickListener = removeNetworkClickListener;
    }

    @Override
    public final RecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Checks.checkNotNullParameter(parent, "parent");
        View view = LayoutInflaters.inflate(parent, 2131558568, parent, false);

        // Each required child is looked up in turn; the first missing one is reported
        int missingId = 2131362108;
        ImageView firstImage = (ImageView) ViewFinder.findChildViewById(view, 2131362108);
        if (firstImage != null) {
            missingId = 2131362110;
            ImageView secondImage = (ImageView) ViewFinder.findChildViewById(view, 2131362110);
            if (secondImage != null) {
                missingId = 2131362280;
                Guideline guideline = (Guideline) ViewFinder.findChildViewById(view, 2131362280);
                if (guideline != null) {
                    missingId = 2131362632;
                    ImageView thirdImage = (ImageView) ViewFinder.findChildViewById(view, 2131362632);
                    if (thirdImage != null) {
                        missingId = 2131362633;
                        TextView nameText = (TextView) ViewFinder.findChildViewById(view, 2131362633);
                        if (nameText != null) {
                            missingId = 2131362865;
                            ImageView fourthImage = (ImageView) ViewFinder.findChildViewById(view, 2131362865);
                            if (fourthImage != null) {
                                missingId = 2131362871;
                                View divider = ViewFinder.findChildViewById(view, 2131362871);
                                if (divider != null) {
                                    missingId = 2131362932;
                                    Guideline secondGuideline = (Guideline) ViewFinder.findChildViewById(view, 2131362932);
                                    if (secondGuideline != null) {
                                        // The inflated root is cast to ConstraintLayout, so the
                                        // row layout's root must be one.
                                        ConstraintLayout layout = (ConstraintLayout) view;
                                        GuidelineLayoutBinding binding = new GuidelineLayoutBinding(layout, firstImage,
                                                secondImage, guideline, thirdImage, nameText, fourthImage, divider,
                                                secondGuideline);

                                        return new NetworkItemViewHolder(binding, this.ruleViewModel, this.lifecycleOwner, this.removeNetworkClickListener);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // missingId holds the id that was looked up last, which is the first one found missing.
        // For example, if both images exist but the first guideline does not, it holds the
        // guideline's id. getResourceName then turns that id into a readable name for the
        // exception message.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        NetworkItemViewHolder viewHolder = (NetworkItemViewHolder) holder;
        Object item = getItem(position);

        Checks.checkNotNullExpressionValue(item, "getItem(...)");
        // Items are cast to String, so submitted lists must contain network names only.
        String networkName = (String) item;

        GuidelineLayoutBinding binding = viewHolder.binding;

        binding.titleText.setText(networkName);

        LiveData selectedContact = viewHolder.ruleViewModel.selectedContact;
        UiCallback callback = new UiCallback(25, binding, networkName);
        ObserverWrapper observer = new ObserverWrapper(22, callback);
        // For a recycled holder, put returns the observer from the earlier bind. Removing it stops
        // that observer from staying subscribed with the old network name alongside the new one.
        ObserverWrapper previous = boundObservers.put(viewHolder, observer);
        if (previous != null) selectedContact.removeObserver(previous);
        // LiveData ties this observer to the holder's lifecycle owner and drops it automatically
        // when that owner is destroyed.
        selectedContact.observe(viewHolder.lifecycleOwner, observer);

        // Both listeners are replaced on every bind, so each captures the name of the item
        // currently shown.
        binding.getLayout().setOnLongClickListener(new ItemLongClickListener(2, viewHolder, networkName));

        binding.getLayout().setOnClickListener(new ClickHandler(25, viewHolder, networkName));
    }
}
