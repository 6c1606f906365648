package app.feature;

import android.content.Context;

import androidx.lifecycle.ViewModel;

/**
 * View model of the thirteenth entry of the Hilt view model map; it holds the application context.
 */
public final class FeatureViewModel extends ViewModel {
    public final Context context;

    public FeatureViewModel(Context context) {
        this.context = context;
    }
}
