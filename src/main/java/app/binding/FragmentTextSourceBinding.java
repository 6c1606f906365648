package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class FragmentTextSourceBinding implements ViewBinding {
    public final TextView textView;

    public FragmentTextSourceBinding(TextView textView) {
        this.textView = textView;
    }

    /** The layout's root: the parent of the view this binding holds. */
    @Override
    public View getRoot() {
        return (View) textView.getParent();
    }
}
