/*
 * Shows contact rows in a RecyclerView as a list of ContactSearchState items, diffed by
 * CallerDiffCallback. onCreateViewHolder inflates a row, checks its required child views and
 * stores them in a CountryPickerBinding held by a CallerViewHolder. onBindViewHolder fills that
 * row from the item: name, index, favourite star, deleted state, an icon letter or symbol, search
 * highlighting, and checkbox and background colours set by whether the contact is blocked under
 * the rule's filter type. Row taps go to a ClickHandler built with this adapter and the item.
 */
package app.blocking.ui3;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import app.binding.CountryPickerBinding;
import app.blocking.HushUtils;
import app.clicks.ClickHandler;
import app.hush.state.ContactPlus;
import app.hush.state.ContactSearchState;
import app.hush.state.ContactsFilter;
import logging.ErrorLogger;
import telecom.ThemeUtils;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.notification.hush.models.AdvancedAppBlocking;
import com.notification.hush.models.Contact;

import java.util.Iterator;

import androidx.recyclerview.widget.ListAdapter;

public final class SelectCallersAdapter extends ListAdapter {
    public final kotlin.jvm.functions.Function1 listener;

    @Override // v1.v
    public final void onBindViewHolder(ViewHolder holder, int i) {
        CallerViewHolder callerViewHolder = (CallerViewHolder) holder;
        ContactSearchState contactSearchState = (ContactSearchState) getItem(i);
        String searchQuery = contactSearchState.searchQuery;
        ContactPlus contactPlus = contactSearchState.contactPlus;
        CountryPickerBinding binding = callerViewHolder.cardView;
        SelectCallersAdapter adapter = callerViewHolder.adapter;
        // Any exception while binding is caught and logged together with the item, which leaves
        // the row partly bound instead of crashing the list.
        try {
            Contact contact = contactPlus.contact;
            boolean blocked = contactSearchState.blocked;
            AdvancedAppBlocking appBlocking = contactSearchState.appBlocking;
            // A null appBlocking makes blockSelected false, the same as any type other than
            // BLOCK_SELECTED_CONTACTS.
            boolean blockSelected = (appBlocking != null ? appBlocking.type : null) == ContactsFilter.BLOCK_SELECTED_CONTACTS;
            String name = contact.name;
            String photoUri = contact.photoUri;
            // Sentinel photo values mark entries that are not regular contacts
            boolean special = G6.b_2.q(photoUri, "@@") || G6.b_2.q(photoUri, "~~))**");
            // In this row, binding.detailText holds the name and binding.titleText the icon
            // symbol, so go by the local names for each view's role.
            TextView titleText = binding.detailText;
            ImageView checkboxUnchecked = (ImageView) binding.divider;
            ImageView checkboxChecked = binding.icon;
            TextView contactIcon = binding.titleText;
            titleText.setText(name);
            binding.subtitleText.setText(contactPlus.index);
            View favoriteStar = (ImageView) binding.footer;
            favoriteStar.setVisibility(contactPlus.isFavorite ? 0 : 8);
            // Any of the three sentinel photo values picks the second icon background; every other
            // photoUri picks the first.
            int iconBackground = !special && !G6.b_2.q(photoUri, "(*&^&^%)") ? 2131230944 : 2131230945;
            View removedContactCard = binding.cardView;
            boolean isDeleted = contactPlus.isDeleted;
            // Deleted contacts show the removed-contact card, and each view yielded by X1.J_2.y0
            // over viewArr gets alpha 0.4 instead of 1.0.
            removedContactCard.setVisibility(isDeleted ? 0 : 8);
            View[] viewArr = new View[4];
            viewArr[0] = contactIcon;
            viewArr[1] = titleText;
            viewArr[2] = checkboxChecked;
            viewArr[3] = checkboxUnchecked;
            Iterator it = ((Iterable) X1.J_2.y0(viewArr)).iterator();
            while (it.hasNext()) {
                ((View) it.next()).setAlpha(isDeleted ? 0.4f : 1.0f);
            }
            contactIcon.setBackground(ContextCompat.getDrawable(binding.getRoot().getContext(), iconBackground));
            String symbol;
            // Sentinels map to fixed symbols. Any other value uses the name's first character:
            // IntRange(0, 0) has last 0, so this is substring(0, 1), and "abc" gives "a". An empty
            // name or a null photoUri throws, and the catch below logs it.
            switch (photoUri) {
                case "(*&^&^%)":
                    symbol = "**";
                    break;
                case "@@":
                    symbol = "?";
                    break;
                case "~~))**":
                    symbol = "#";
                    break;
                default:
                    kotlin.ranges.IntProgression range = new kotlin.ranges.IntRange(0, 0);
                    symbol = name.substring(0, range.getLast() + 1);
                    break;
            }
            contactIcon.setText(symbol);
            // Highlighting runs only when x7.k_2.m2(searchQuery) is false; otherwise the title
            // keeps the plain name set above.
            if (!x7.k_2.m2(searchQuery)) {
                Context context = binding.getRoot().getContext();
                HushUtils.Companion.highlightText(titleText, searchQuery, name, context);
            }
            Context context2 = binding.getRoot().getContext();
            contactIcon.setTextColor(ThemeUtils.getThemeColor(context2, 2130969261));
            // Exactly one checkbox shows: the checked one when blocked, the unchecked one
            // otherwise. Hiding uses INVISIBLE (4), so the layout keeps its space. The checked
            // icon's alpha also follows deletion, and its tint depends on blockSelected.
            checkboxChecked.setVisibility(blocked ? 0 : 4);
            checkboxChecked.setAlpha(blocked ? (isDeleted ? 0.4f : 1.0f) : 0.0f);
            int checkColor = blockSelected ? 2131099804 : 2131099788;
            Context context3 = binding.getRoot().getContext();
            checkboxChecked.setColorFilter(ContextCompat.getColor(context3, checkColor));
            checkboxUnchecked.setVisibility(blocked ? 4 : 0);
            int color;
            // Deletion takes priority. Otherwise a blocked contact under BLOCK_SELECTED_CONTACTS
            // (true, true) takes the last branch, while a blocked contact under another filter
            // type (false, true) takes the middle one.
            if (isDeleted) {
                color = 2131100501;
            } else if (blockSelected != blocked) {
                color = 2131099790;
            } else {
                color = 2131099806;
            }
            ImageView stateBackground = (ImageView) binding.extra;
            Context context4 = binding.getRoot().getContext();
            stateBackground.setBackgroundColor(ContextCompat.getColor(context4, color));
            binding.overlay.setOnClickListener(new ClickHandler(29, adapter, contactSearchState));
        } catch (Exception e) {
            ErrorLogger.logger.error("Error in SelectCallersAdapter for " + contactSearchState, new Object[0], e);
        }
    }

    @Override // v1.v
    public final ViewHolder onCreateViewHolder(android.view.ViewGroup parent, int i) {
        // Before each lookup, id is set to the view being looked up, so if any lookup returns null
        // the thrown message names that exact resource.
        View inflate = LayoutInflater.from(parent.getContext()).inflate(2131558546, parent, false);
        int id = 2131362108;
        ImageView imageView = (ImageView) j8.f_2.y(inflate, 2131362108);
        if (imageView != null) {
            id = 2131362110;
            ImageView imageView2 = (ImageView) j8.f_2.y(inflate, 2131362110);
            if (imageView2 != null) {
                id = 2131362140;
                TextView textView = (TextView) j8.f_2.y(inflate, 2131362140);
                if (textView != null) {
                    id = 2131362141;
                    TextView textView2 = (TextView) j8.f_2.y(inflate, 2131362141);
                    if (textView2 != null) {
                        id = 2131362142;
                        TextView textView3 = (TextView) j8.f_2.y(inflate, 2131362142);
                        if (textView3 != null) {
                            id = 2131362280;
                            if (((Guideline) j8.f_2.y(inflate, 2131362280)) != null) {
                                id = 2131362349;
                                ImageView imageView3 = (ImageView) j8.f_2.y(inflate, 2131362349);
                                if (imageView3 != null) {
                                    id = 2131362779;
                                    MaterialCardView materialCardView = (MaterialCardView) j8.f_2.y(inflate, 2131362779);
                                    if (materialCardView != null) {
                                        id = 2131362780;
                                        TextView textView4 = (TextView) j8.f_2.y(inflate, 2131362780);
                                        if (textView4 != null) {
                                            id = 2131362865;
                                            ImageView imageView4 = (ImageView) j8.f_2.y(inflate, 2131362865);
                                            if (imageView4 != null) {
                                                id = 2131362871;
                                                // This view and the two Guidelines are only checked
                                                // for presence; they are not passed to the binding.
                                                if (j8.f_2.y(inflate, 2131362871) != null) {
                                                    id = 2131362932;
                                                    if (((Guideline) j8.f_2.y(inflate, 2131362932)) != null) {
                                                        id = 2131363048;
                                                        View findView = j8.f_2.y(inflate, 2131363048);
                                                        if (findView != null) {
                                                            return new CallerViewHolder(this, new CountryPickerBinding((ConstraintLayout) inflate, imageView, imageView2, textView, textView2, textView3, imageView3, materialCardView, textView4, imageView4, findView));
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
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(id)));
    }

    public SelectCallersAdapter(ContactSelectionHandler contactSelectionHandler) {
        // Rows are diffed with the shared CallerDiffCallback instance; the listener is the
        // ContactSelectionHandler passed in.
        super(CallerDiffCallback.INSTANCE);
        this.listener = contactSelectionHandler;
    }
}
