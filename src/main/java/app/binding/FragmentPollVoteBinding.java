/*
 * Stores the poll screen's views and wraps each of the two editor layouts in a PollEditorBinding
 * when the object is built. firstEditor wraps the feedback editor and secondEditor the custom
 * feature editor. feedbackInput and customFeatureInput are read from those wrappers' inputLayout,
 * so each is the same TextInputLayout object its wrapper holds. getRoot returns the FrameLayout
 * root.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputLayout;

/**
 * The poll screen: the close bar, three option cards, the card for a message of the user's own,
 * the two text editors (feedback, and a feature of the user's own), the dimmer behind an open
 * editor and the vote button.
 */
public final class FragmentPollVoteBinding implements ViewBinding {
    private final FrameLayout rootView;
    public final MaterialButton voteButton;
    public final LottieCardBinding topBar;
    public final View dimmer;
    public final MaterialCardView otherOptionCard;
    public final TextView title;
    public final PollEditorBinding firstEditor;
    public final PollEditorBinding secondEditor;
    public final TextInputLayout feedbackInput;
    public final TextInputLayout customFeatureInput;
    public final CardPanelBinding optionOneCard;
    public final CardPanelBinding optionTwoCard;
    public final CardPanelBinding optionThreeCard;

    /**
     * The editor arguments arrive as GuidelineLayoutBinding and are stored only inside their
     * wrappers. Order decides meaning: the first becomes the feedback editor and the second the
     * custom feature editor.
     */
    public FragmentPollVoteBinding(FrameLayout rootView, MaterialButton voteButton, LottieCardBinding topBar, View dimmer,
                                   MaterialCardView otherOptionCard, TextView title, GuidelineLayoutBinding feedbackEditor,
                                   GuidelineLayoutBinding customFeatureEditor, CardPanelBinding optionOneCard,
                                   CardPanelBinding optionTwoCard, CardPanelBinding optionThreeCard) {
        this.rootView = rootView;
        this.voteButton = voteButton;
        this.topBar = topBar;
        this.dimmer = dimmer;
        this.otherOptionCard = otherOptionCard;
        this.title = title;
        // These two assignments must stay above the inputLayout reads below. Those reads use the
        // new final fields, which Java will not let the constructor read before it assigns them.
        this.firstEditor = new PollEditorBinding(feedbackEditor);
        this.secondEditor = new PollEditorBinding(customFeatureEditor);
        this.feedbackInput = firstEditor.inputLayout;
        this.customFeatureInput = secondEditor.inputLayout;
        this.optionOneCard = optionOneCard;
        this.optionTwoCard = optionTwoCard;
        this.optionThreeCard = optionThreeCard;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }
}
