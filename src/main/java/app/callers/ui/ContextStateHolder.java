/*
 * View model that keeps a Context and one X_2 instance built from NoSim.INSTANCE; mutableState and
 * state refer to that same object.
 */
package app.callers.ui;

import android.content.Context;

import app.hush.state.NoSim;

import app.dispatch3.X_2;
import androidx.lifecycle.ViewModel;

public final class ContextStateHolder extends ViewModel {
    public final Context context;
    public final X_2 mutableState;
    public final X_2 state;

    public ContextStateHolder(Context context) {
        this.context = context;
        X_2 mutableLiveData = new X_2(NoSim.INSTANCE);
        this.mutableState = mutableLiveData;
        this.state = mutableLiveData;
    }
}
