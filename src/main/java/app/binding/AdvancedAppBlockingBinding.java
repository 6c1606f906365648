/*
 * Holds the views of the per-app contact filter screen as public final fields, and getRoot returns
 * the outer FrameLayout. Four fields are bindings of included layouts: two CardOnlyBinding cards,
 * one LottieCardBinding and one SimpleLayoutBinding. The class finds no views itself, so whoever
 * constructs it supplies every reference. The extension properties in AdvancedAppBlockingViews
 * give several of these fields second names.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.progressindicator.CircularProgressIndicator;

/**
 * Binding of the per-app contact filter: the app's header, the allow or block choice, the contact
 * list with its search and group filter, and its loading and empty states.
 */
public final class AdvancedAppBlockingBinding implements ViewBinding {
    public final FrameLayout rootLayout;
    public final ImageView appIcon;
    public final CardOnlyBinding bottomCard;
    /**
     * The extension properties map firstOption to fourthOption onto the off, allow-selected,
     * block-selected and on choices, in that order. These four fields must therefore receive the
     * matching buttons.
     */
    public final MaterialButton firstOption;
    public final MaterialButton secondOption;
    public final MaterialButton thirdOption;
    public final MaterialButton fourthOption;
    public final ImageView filterIcon;
    public final LottieCardBinding backButton;
    public final MaterialButton footerAction;
    public final RecyclerView contactsList;
    public final ConstraintLayout contentViewgroup;
    public final CardView emptyContactsView;
    public final TextView emptyContactsHint;
    public final ImageView groupsIcon;
    public final CardView groupsIconHolder;
    /**
     * The extension properties expose it as secondaryAction and helpText, and it opens the contact
     * group menu together with groupsIconHolder.
     */
    public final TextView groupsText;
    public final CircularProgressIndicator loadingSpinner;
    public final SimpleLayoutBinding emptyState;
    public final TextView appName;
    public final TextView ruleTitle;
    public final TextView ruleSubtitle;
    public final TextView filterLabel;
    /**
     * Also read as searchInput, searchEditText, searchBoxContacts, searchHint and input; all of
     * these extension names return this one EditText.
     */
    public final EditText searchField;
    public final MaterialCardView card;
    public final ImageView searchIcon;
    public final TextView contactsCountText;
    public final View separator;
    public final TextView title;
    public final CardOnlyBinding topCard;
    public final View lastOptionView;

    /**
     * Stores each argument in the field of the same name and checks none of them for null. Many
     * parameters share a type, such as the four MaterialButtons and the many TextViews. Passing
     * them in the wrong position still compiles and wires the wrong view.
     */
    public AdvancedAppBlockingBinding(FrameLayout rootLayout, ImageView appIcon, CardOnlyBinding bottomCard, MaterialButton firstOption, MaterialButton secondOption, MaterialButton thirdOption, MaterialButton fourthOption, ImageView filterIcon, LottieCardBinding backButton, MaterialButton footerAction, RecyclerView contactsList, ConstraintLayout contentViewgroup, CardView emptyContactsView, TextView emptyContactsHint, ImageView groupsIcon, CardView groupsIconHolder, TextView groupsText, CircularProgressIndicator loadingSpinner, SimpleLayoutBinding emptyState, TextView appName, TextView ruleTitle, TextView ruleSubtitle, TextView filterLabel, EditText searchField, MaterialCardView card, ImageView searchIcon, TextView contactsCountText, View separator, TextView title, CardOnlyBinding topCard, View lastOptionView) {
        this.rootLayout = rootLayout;
        this.appIcon = appIcon;
        this.bottomCard = bottomCard;
        this.firstOption = firstOption;
        this.secondOption = secondOption;
        this.thirdOption = thirdOption;
        this.fourthOption = fourthOption;
        this.filterIcon = filterIcon;
        this.backButton = backButton;
        this.footerAction = footerAction;
        this.contactsList = contactsList;
        this.contentViewgroup = contentViewgroup;
        this.emptyContactsView = emptyContactsView;
        this.emptyContactsHint = emptyContactsHint;
        this.groupsIcon = groupsIcon;
        this.groupsIconHolder = groupsIconHolder;
        this.groupsText = groupsText;
        this.loadingSpinner = loadingSpinner;
        this.emptyState = emptyState;
        this.appName = appName;
        this.ruleTitle = ruleTitle;
        this.ruleSubtitle = ruleSubtitle;
        this.filterLabel = filterLabel;
        this.searchField = searchField;
        this.card = card;
        this.searchIcon = searchIcon;
        this.contactsCountText = contactsCountText;
        this.separator = separator;
        this.title = title;
        this.topCard = topCard;
        this.lastOptionView = lastOptionView;
    }

    /**
     * Returns the outer FrameLayout, narrowing the ViewBinding return type.
     */
    @Override
    public FrameLayout getRoot() {
        return rootLayout;
    }
}
