/*
 * Shows the callers list as contact rows, each backed by a ContactPlus item and compared through
 * ContactDiffCallback. onCreateViewHolder looks up each child view of the row by id and wraps them
 * in a ProfileCardBinding inside a ContactViewHolder. That holder carries the adapter's view
 * model, lifecycle owner and callbacks. onBindViewHolder fills the row from the item and registers
 * three observers, on expandedRules, the error-message source and selectedCallersState, so parts
 * of the row follow those values. Observers from an earlier bind of the same holder are removed
 * first, tracked per holder in a WeakHashMap.
 */
package app.callers.ui;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import com.notification.hush.start.RuleViewModel;
import com.notification.hush.start.RuleViewModelCallersKt;
import observers.ObserverWrapper;
import app.binding.ProfileCardBinding;
import app.blocking.ContactLabelLambda;
import app.hush.state.ContactPlus;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.notification.hush.models.Contact;
import com.notification.hush.models.SelectablePhoneNumber;

import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import androidx.lifecycle.LifecycleOwner;

import androidx.lifecycle.LifecycleOwner;

import telecom.ThemeUtils;

public final class SelectCallersAdapter extends androidx.recyclerview.widget.ListAdapter {
    public final RuleViewModel ruleViewModel;
    public final LifecycleOwner lifecycleOwner;
    public final kotlin.jvm.functions.Function1 onClickListener;
    public final kotlin.jvm.functions.Function2 multiplePhoneNumbersToggle;
    /**
     * Holds the observers registered by each holder's latest bind, in slots 0 to 2 for
     * expandedRules, the error message and selectedCallersState. Without it, rebinding a recycled
     * holder would stack observers, and a row would keep reacting for items it no longer shows.
     * The keys are weak references to holders.
     */
    private final Map<ContactViewHolder, ObserverWrapper[]> boundObservers = new WeakHashMap<>();

    /**
     * columnIds is stored as onClickListener and postedRunnable as multiplePhoneNumbersToggle;
     * both are handed unchanged to every holder this adapter creates.
     */
    public SelectCallersAdapter(LifecycleOwner viewLifecycleOwner, RuleViewModel ruleViewModel, kotlin.jvm.functions.Function1 columnIds, kotlin.jvm.functions.Function2 postedRunnable) {
        super(ContactDiffCallback.INSTANCE);
        G6.b_2.F(ruleViewModel, "ruleViewModel");
        this.ruleViewModel = ruleViewModel;
        this.lifecycleOwner = viewLifecycleOwner;
        this.onClickListener = columnIds;
        this.multiplePhoneNumbersToggle = postedRunnable;
    }

    @Override
    public final void onBindViewHolder(ViewHolder viewHolder, int i) {
        ContactViewHolder holder = (ContactViewHolder) viewHolder;
        Object item = super.getItem(i);
        G6.b_2.E(item, "getItem(...)");
        ContactPlus contactPlus = (ContactPlus) item;
        // The lifecycle owner and view model come from the holder, which received them from this
        // adapter's own fields at creation.
        LifecycleOwner lifecycleOwner = holder.lifecycleOwner;
        RuleViewModel ruleViewModel = holder.ruleViewModel;
        Contact contact = contactPlus.contact;
        ProfileCardBinding profileCardBinding = holder.binding;
        // Removing the previous observers before adding new ones keeps at most one set per holder.
        // Each slot is null-checked because a bind that threw part-way leaves its later slots
        // empty.
        ObserverWrapper[] observers = boundObservers.get(holder);
        if (observers != null) {
            if (observers[0] != null) ruleViewModel.expandedRules.removeObserver(observers[0]);
            if (observers[1] != null) RuleViewModelCallersKt.getErrorMessage(ruleViewModel).removeObserver(observers[1]);
            if (observers[2] != null) ruleViewModel.selectedCallersState.removeObserver(observers[2]);
        }
        // The fresh array is stored before any observer is added, so a bind that fails part-way
        // still records what it did register for removal on the next bind.
        observers = new ObserverWrapper[3];
        boundObservers.put(holder, observers);
        try {
            String photoUri = contact.photoUri;
            String name = contact.name;
            // True when G6.b_2.q matches photoUri against either of two marker strings. These
            // entries later get the alternate icon background and a symbol instead of an initial.
            boolean isMarkedEntry = G6.b_2.q(photoUri, "@@") || G6.b_2.q(photoUri, "~~))**");
            TextView contactName = profileCardBinding.bodyText;
            ViewGroup viewGroup = profileCardBinding.rootLayout;
            View dividerBottom = profileCardBinding.dividerBottom;
            TextView titleText = profileCardBinding.titleText;
            contactName.setText(name);
            profileCardBinding.subtitleText.setText(contactPlus.index);
            // Slot 0: ContactLabelLambda gets the binding, the marker flag and the item, and is
            // registered on expandedRules for this row's lifecycle owner.
            observers[0] = new ObserverWrapper(1, new ContactLabelLambda(profileCardBinding, isMarkedEntry, contactPlus));
            ruleViewModel.expandedRules.observe(lifecycleOwner, observers[0]);
            View favoriteStar = (ImageView) profileCardBinding.dividerTop;
            G6.b_2.E(favoriteStar, "favoriteStar");
            // 0 and 8 are View.VISIBLE and View.GONE, so the favoriteStar view shows only for
            // favourites and takes no space otherwise.
            favoriteStar.setVisibility(contactPlus.isFavorite ? 0 : 8);
            ((ImageView) dividerBottom).setOnClickListener(new ContactPlusClickListener(holder, contactPlus, 0));
            // All three marker photoUri values select 2131230945 and any other value selects
            // 2131230944. For example, an ordinary photo URI gives 2131230944.
            int iconBackground = !isMarkedEntry && !G6.b_2.q(photoUri, "(*&^&^%)") ? 2131230944 : 2131230945;
            View removedContactCard = profileCardBinding.card;
            G6.b_2.E(removedContactCard, "removedContactCard");
            boolean isDeleted = contactPlus.isDeleted;
            // Visibility is set both ways on every bind because holders are reused. A row that
            // last showed a deleted contact would otherwise keep the card.
            removedContactCard.setVisibility(isDeleted ? 0 : 8);
            View[] elements = {titleText, contactName, (ImageView) dividerBottom, profileCardBinding.footerText, profileCardBinding.imageStart, profileCardBinding.imageEnd};
            // The six views in elements, listed through X1.J_2.y0, drop to 0.4 alpha for deleted
            // contacts and return to 1.0 otherwise. This also keeps a recycled row from staying
            // dimmed.
            for (View element : (List<View>) X1.J_2.y0(elements)) {
                element.setAlpha(isDeleted ? 0.4f : 1.0f);
            }
            // The background drawable is loaded from the root layout's context on each bind.
            titleText.setBackground(ContextCompat.getDrawable(((ConstraintLayout) viewGroup).getContext(), iconBackground));
            // Marker values get a symbol, everyone else the first letter of the name
            String iconText;
            // A null photoUri makes this switch throw NullPointerException. The catch below turns
            // that into a log entry, and the row is left partly bound.
            switch (photoUri) {
                case "~~))**":
                    iconText = "#";
                    break;
                case "@@":
                    iconText = "?";
                    break;
                case "(*&^&^%)":
                    iconText = "**";
                    break;
                default:
                    // IntRange(0, 0).getLast() is 0, so this is name.substring(0, 1), the first
                    // character; for example "Ana" gives "A". An empty name makes substring throw,
                    // which the catch handles.
                    iconText = name.substring(0, new kotlin.ranges.IntRange(0, 0).getLast() + 1);
                    G6.b_2.E(iconText, "substring(...)");
                    break;
            }
            titleText.setText(iconText);
            // Slot 1: a ContactCheckboxBinder with third argument 0 is registered on the
            // error-message source for this row.
            observers[1] = new ObserverWrapper(1, new ContactCheckboxBinder(profileCardBinding, contactPlus, 0));
            RuleViewModelCallersKt.getErrorMessage(ruleViewModel).observe(lifecycleOwner, observers[1]);
            Context context = ((ConstraintLayout) viewGroup).getContext();
            G6.b_2.E(context, "getContext(...)");
            // The initial's colour is re-resolved from a theme attribute of the row's context on
            // each bind, replacing any colour a previous item left.
            titleText.setTextColor(ThemeUtils.resolveColor(context, 2130969261));
            // Slot 2: the same binder class with third argument 1, registered on
            // selectedCallersState.
            observers[2] = new ObserverWrapper(1, new ContactCheckboxBinder(profileCardBinding, contactPlus, 1));
            ruleViewModel.selectedCallersState.observe(lifecycleOwner, observers[2]);
            // progressView carries action 1. That calls onClickListener with the item and hands a
            // ToggleContactJob for this contact to G6.b_2.K0.
            profileCardBinding.progressView.setOnClickListener(new ContactPlusClickListener(holder, contactPlus, 1));
        } catch (Exception e) {
            m8.a_2 logger = m8.c_2.a;
            StringBuilder message = new StringBuilder("Error in SelectCallersAdapter for ");
            SelectablePhoneNumber selectablePhoneNumber = (SelectablePhoneNumber) e7.o_2.J1(contact.phoneNumbers);
            String number;
            if (selectablePhoneNumber != null && selectablePhoneNumber.phoneNumber != null) {
                number = x7.l_2.Q2(6, selectablePhoneNumber.phoneNumber);
            } else {
                number = null;
            }
            logger.c(message.append(number == null ? "" : number).toString(), new Object[0], e);
        }
    }

    @Override
    public final ViewHolder onCreateViewHolder(android.view.ViewGroup parent, int i) {
        G6.b_2.F(parent, "parent");
        // A.e_2.f produces the row view from layout 2131558545 and the parent, and each required
        // child is then looked up by id in a fixed order.
        View itemView = A.e_2.f(parent, 2131558545, parent, false);
        // missingId is updated before each lookup. When a lookup returns null, the chain stops
        // there and the exception names exactly that view.
        int missingId = 2131362108;
        ImageView imageView = (ImageView) j8.f_2.y(itemView, 2131362108);
        if (imageView != null) {
            missingId = 2131362110;
            ImageView imageView2 = (ImageView) j8.f_2.y(itemView, 2131362110);
            if (imageView2 != null) {
                missingId = 2131362140;
                TextView textView = (TextView) j8.f_2.y(itemView, 2131362140);
                if (textView != null) {
                    missingId = 2131362141;
                    TextView textView2 = (TextView) j8.f_2.y(itemView, 2131362141);
                    if (textView2 != null) {
                        missingId = 2131362142;
                        TextView textView3 = (TextView) j8.f_2.y(itemView, 2131362142);
                        if (textView3 != null) {
                            missingId = 2131362143;
                            TextView textView4 = (TextView) j8.f_2.y(itemView, 2131362143);
                            if (textView4 != null) {
                                missingId = 2131362280;
                                Guideline guideline = (Guideline) j8.f_2.y(itemView, 2131362280);
                                if (guideline != null) {
                                    missingId = 2131362349;
                                    ImageView imageView3 = (ImageView) j8.f_2.y(itemView, 2131362349);
                                    if (imageView3 != null) {
                                        missingId = 2131362617;
                                        ImageView imageView4 = (ImageView) j8.f_2.y(itemView, 2131362617);
                                        if (imageView4 != null) {
                                            missingId = 2131362779;
                                            MaterialCardView materialCardView = (MaterialCardView) j8.f_2.y(itemView, 2131362779);
                                            if (materialCardView != null) {
                                                missingId = 2131362780;
                                                TextView textView5 = (TextView) j8.f_2.y(itemView, 2131362780);
                                                if (textView5 != null) {
                                                    missingId = 2131362865;
                                                    ImageView imageView5 = (ImageView) j8.f_2.y(itemView, 2131362865);
                                                    if (imageView5 != null) {
                                                        missingId = 2131362871;
                                                        View extraView = j8.f_2.y(itemView, 2131362871);
                                                        if (extraView != null) {
                                                            missingId = 2131362932;
                                                            Guideline guideline2 = (Guideline) j8.f_2.y(itemView, 2131362932);
                                                            if (guideline2 != null) {
                                                                missingId = 2131363048;
                                                                View bottomView = j8.f_2.y(itemView, 2131363048);
                                                                if (bottomView != null) {
                                                                    // ProfileCardBinding's arguments are positional, so
                                                                    // their order must match its constructor; the holder
                                                                    // also receives this adapter's view model, lifecycle
                                                                    // owner and both callbacks.
                                                                    return new ContactViewHolder(new ProfileCardBinding((ConstraintLayout) itemView, imageView, imageView2, textView, textView2, textView3, textView4, imageView3, imageView4, materialCardView, textView5, imageView5, bottomView), this.ruleViewModel, this.lifecycleOwner, this.onClickListener, this.multiplePhoneNumbersToggle);
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns missingId into a
        // readable resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(itemView.getResources().getResourceName(missingId)));
    }
}
