/*
 * Holds the views of the customer service sheet as public final fields, but not the sheet's root.
 * getRoot finds the root by walking up from scroller, so its result depends on where scroller sits
 * in the view tree at the time of the call. The constructor stores its nineteen arguments
 * unchecked, in declaration order.
 */
package app.binding;

import android.view.View;
import android.view.ViewParent;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.notification.hush.R;

/**
 * Binding of the customer service sheet: the topic list, the order number and message fields, the
 * send and done buttons, and the loading and success views.
 */
public final class BottomSheetFragmentCustomerServiceBinding implements ViewBinding {
    public final ImageView minLengthIcon;
    public final MaterialButton continueButton;
    public final ImageView deleteTextIcon;
    public final TextView finishSendingCustomerServiceText;
    public final ImageView finishedSuccesImg;
    public final TextView conditionLabel;
    /**
     * An EditText, while googlePlayOrderNumber is a TextView; the two names differ only in their
     * ending and in type.
     */
    public final EditText googlePlayOrderNumb;
    public final MaterialCardView googlePlayOrderNumbCard;
    public final TextView googlePlayOrderNumber;
    public final LottieAnimationView loadingLottieAnim;
    public final TextView loadingText;
    /**
     * Typed as a MaterialCardView, not as an image view.
     */
    public final MaterialCardView copyImage;
    public final ScrollView scroller;
    public final MaterialButton masterButton;
    public final View spacerKeyboard;
    public final MaterialCardView userTextCard;
    public final RecyclerView multiSelectRecyclerView;
    public final MaterialCardView actionCard;
    public final EditText userText;

    public BottomSheetFragmentCustomerServiceBinding(ImageView minLengthIcon, MaterialButton continueButton, ImageView deleteTextIcon,
            TextView finishSendingCustomerServiceText, ImageView finishedSuccesImg, TextView conditionLabel, EditText googlePlayOrderNumb,
            MaterialCardView googlePlayOrderNumbCard, TextView googlePlayOrderNumber, LottieAnimationView loadingLottieAnim, TextView loadingText,
            MaterialCardView copyImage, ScrollView scroller, MaterialButton masterButton, View spacerKeyboard, MaterialCardView userTextCard,
            RecyclerView multiSelectRecyclerView, MaterialCardView actionCard, EditText userText) {
        this.minLengthIcon = minLengthIcon;
        this.continueButton = continueButton;
        this.deleteTextIcon = deleteTextIcon;
        this.finishSendingCustomerServiceText = finishSendingCustomerServiceText;
        this.finishedSuccesImg = finishedSuccesImg;
        this.conditionLabel = conditionLabel;
        this.googlePlayOrderNumb = googlePlayOrderNumb;
        this.googlePlayOrderNumbCard = googlePlayOrderNumbCard;
        this.googlePlayOrderNumber = googlePlayOrderNumber;
        this.loadingLottieAnim = loadingLottieAnim;
        this.loadingText = loadingText;
        this.copyImage = copyImage;
        this.scroller = scroller;
        this.masterButton = masterButton;
        this.spacerKeyboard = spacerKeyboard;
        this.userTextCard = userTextCard;
        this.multiSelectRecyclerView = multiSelectRecyclerView;
        this.actionCard = actionCard;
        this.userText = userText;
    }

    /** The sheet's root, found above the scroller. */
    @Override
    public View getRoot() {
        View view = scroller;
        // Climbs one parent per pass until it reaches the view carrying R.id.cs_root. If scroller
        // itself has that id, it is returned at once. If scroller sits in a LinearLayout inside
        // the cs_root layout, two passes return that layout. The tree is walked again on every
        // call.
        while (view.getId() != R.id.cs_root) {
            ViewParent parent = view.getParent();
            // A null parent, as for a detached scroller, or a parent that is not a View ends the
            // walk. The topmost view reached is then returned, even though it lacks cs_root.
            if (!(parent instanceof View)) {
                break;
            }
            view = (View) parent;
        }
        return view;
    }
}
