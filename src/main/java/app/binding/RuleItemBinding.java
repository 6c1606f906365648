/*
 * Holds the views of one rule card. The constructor takes 22 arguments but fills 24 fields,
 * because cardView is set to the same object as root and ruleOptionsIconCard to the same object as
 * dateToggle. Included parts come as nested bindings: three LottieCardBinding, one
 * GuidedLayoutBinding and one DaysBinding.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

/**
 * Binding of one rule card of the rule list. ruleOptionsIconCard is the card that opens the rule's
 * blocking options.
 */
public final class RuleItemBinding implements ViewBinding {
    public final MaterialCardView root;
    /**
     * Same MaterialCardView as root; there is no constructor argument for it.
     */
    public final MaterialCardView cardView;
    public final CardView cardRuleDisabled;
    public final CardView actionButton;
    public final View endFadeRecyclerview;
    /**
     * Three fields of the same nested type in a row; their order in the constructor call decides
     * which card is which.
     */
    public final LottieCardBinding wifiCard;
    public final LottieCardBinding calendarCard;
    public final LottieCardBinding typeCard;
    public final GuidedLayoutBinding simInfo;
    public final RecyclerView appsList;
    public final TextView timeView;
    public final DaysBinding days;
    public final ImageView ruleEnabledIcon;
    public final CardView dateToggle;
    /**
     * Set from the dateToggle argument, so both names reach one CardView and a listener set
     * through either applies to both.
     */
    public final CardView ruleOptionsIconCard;
    public final TextView nameView;
    public final CardView cardBackground;
    public final ImageView cardIcon;
    /**
     * editButton, moreButton, timeToggle and simInfoToggle are typed only as View, so any kind of
     * view can be passed for them.
     */
    public final View editButton;
    public final View moreButton;
    public final View timeToggle;
    public final View simInfoToggle;
    public final TextView subtitleView;
    public final CardView wifiOrCalendarTextHolder;

    /**
     * Positional arguments; many share the CardView, View or TextView types, so the order must
     * match the field meanings exactly.
     */
    public RuleItemBinding(MaterialCardView root, CardView cardRuleDisabled, CardView actionButton,
                           View endFadeRecyclerview, LottieCardBinding wifiCard, LottieCardBinding calendarCard,
                           LottieCardBinding typeCard, GuidedLayoutBinding simInfo, RecyclerView appsList,
                           TextView timeView, DaysBinding days, ImageView ruleEnabledIcon, CardView dateToggle,
                           TextView nameView, CardView cardBackground, ImageView cardIcon, View editButton,
                           View moreButton, View timeToggle, View simInfoToggle, TextView subtitleView,
                           CardView wifiOrCalendarTextHolder) {
        this.root = root;
        this.cardView = root;
        this.cardRuleDisabled = cardRuleDisabled;
        this.actionButton = actionButton;
        this.endFadeRecyclerview = endFadeRecyclerview;
        this.wifiCard = wifiCard;
        this.calendarCard = calendarCard;
        this.typeCard = typeCard;
        this.simInfo = simInfo;
        this.appsList = appsList;
        this.timeView = timeView;
        this.days = days;
        this.ruleEnabledIcon = ruleEnabledIcon;
        this.dateToggle = dateToggle;
        this.ruleOptionsIconCard = dateToggle;
        this.nameView = nameView;
        this.cardBackground = cardBackground;
        this.cardIcon = cardIcon;
        this.editButton = editButton;
        this.moreButton = moreButton;
        this.timeToggle = timeToggle;
        this.simInfoToggle = simInfoToggle;
        this.subtitleView = subtitleView;
        this.wifiOrCalendarTextHolder = wifiOrCalendarTextHolder;
    }

    /**
     * Returns root, the same object as cardView.
     */
    @Override
    public MaterialCardView getRoot() {
        return root;
    }
}
