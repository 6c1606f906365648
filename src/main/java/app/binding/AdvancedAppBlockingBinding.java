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
    public final ImageView headerImage;
    public final CardOnlyBinding firstCardBinding;
    public final MaterialButton firstButton;
    public final MaterialButton secondButton;
    public final MaterialButton thirdButton;
    public final MaterialButton fourthButton;
    public final ImageView filterIcon;
    public final LottieCardBinding lottieCard;
    public final MaterialButton fifthButton;
    public final RecyclerView contactList;
    public final ConstraintLayout contentLayout;
    public final CardView emptyCard;
    public final TextView emptyText;
    public final ImageView groupsIcon;
    public final CardView groupsIconHolder;
    public final TextView groupsText;
    public final CircularProgressIndicator loadingIndicator;
    public final SimpleLayoutBinding simpleLayout;
    public final TextView firstText;
    public final TextView secondText;
    public final TextView thirdText;
    public final TextView filterLabel;
    public final EditText searchInput;
    public final MaterialCardView inputCard;
    public final ImageView inputCardImage;
    public final TextView inputCardText;
    public final View divider;
    public final TextView titleText;
    public final CardOnlyBinding secondCardBinding;
    public final View bottomView;

    public AdvancedAppBlockingBinding(FrameLayout rootLayout, ImageView headerImage, CardOnlyBinding firstCardBinding, MaterialButton firstButton, MaterialButton secondButton, MaterialButton thirdButton, MaterialButton fourthButton, ImageView filterIcon, LottieCardBinding lottieCard, MaterialButton fifthButton, RecyclerView contactList, ConstraintLayout contentLayout, CardView emptyCard, TextView emptyText, ImageView groupsIcon, CardView groupsIconHolder, TextView groupsText, CircularProgressIndicator loadingIndicator, SimpleLayoutBinding simpleLayout, TextView firstText, TextView secondText, TextView thirdText, TextView filterLabel, EditText searchInput, MaterialCardView inputCard, ImageView inputCardImage, TextView inputCardText, View divider, TextView titleText, CardOnlyBinding secondCardBinding, View bottomView) {
        this.rootLayout = rootLayout;
        this.headerImage = headerImage;
        this.firstCardBinding = firstCardBinding;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.thirdButton = thirdButton;
        this.fourthButton = fourthButton;
        this.filterIcon = filterIcon;
        this.lottieCard = lottieCard;
        this.fifthButton = fifthButton;
        this.contactList = contactList;
        this.contentLayout = contentLayout;
        this.emptyCard = emptyCard;
        this.emptyText = emptyText;
        this.groupsIcon = groupsIcon;
        this.groupsIconHolder = groupsIconHolder;
        this.groupsText = groupsText;
        this.loadingIndicator = loadingIndicator;
        this.simpleLayout = simpleLayout;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.filterLabel = filterLabel;
        this.searchInput = searchInput;
        this.inputCard = inputCard;
        this.inputCardImage = inputCardImage;
        this.inputCardText = inputCardText;
        this.divider = divider;
        this.titleText = titleText;
        this.secondCardBinding = secondCardBinding;
        this.bottomView = bottomView;
    }

    @Override
    public FrameLayout getRoot() {
        return rootLayout;
    }
}
