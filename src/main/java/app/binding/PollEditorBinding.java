package app.binding;

import android.widget.EditText;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputLayout;

/**
 * One text editor card of the poll: its input, the button that empties and closes it and the
 * button that keeps the text.
 */
public final class PollEditorBinding implements ViewBinding {
    public final MaterialCardView root;
    public final TextInputLayout inputLayout;
    public final EditText bodyText;
    public final MaterialButton confirmButton;
    public final MaterialButton dismissButton;
    public final TextView title;

    public PollEditorBinding(GuidelineLayoutBinding editor) {
        this.root = (MaterialCardView) editor.cardView;
        this.inputLayout = (TextInputLayout) editor.inputLayout;
        this.bodyText = (EditText) editor.imageView;
        this.confirmButton = (MaterialButton) editor.guidelineStart;
        this.dismissButton = (MaterialButton) editor.subtitleText;
        this.title = editor.titleText;
    }

    @Override
    public MaterialCardView getRoot() {
        return root;
    }
}
