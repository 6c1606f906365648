/*
 * View model that keeps a context and exposes a UI state holder that starts at UiState.Initial.
 * The state and mutableState fields point to the same holder, so a value set through one is seen
 * through the other.
 */
package com.notification.hush.start.create_rule_steps.phone_calls;

import android.annotation.SuppressLint;
import android.content.Context;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.e0_2;

import state.UiState;

@SuppressLint({"StaticFieldLeak"})
public final class PhoneCallsViewModel extends ViewModel {
    public final Context context;
    public final e0_2<UiState> mutableState;

    public final e0_2<UiState> state;

    public PhoneCallsViewModel(Context context) {
        this.context = context;
        this.mutableState = new e0_2<>(UiState.Initial.INSTANCE);
        // This is the same object as mutableState, not a copy, exposed under a second name.
        this.state = this.mutableState;
    }
}
