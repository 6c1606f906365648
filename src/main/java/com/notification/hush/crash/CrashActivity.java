/*
 * Shows a screen inflated from ActivityCrashBinding and connects its two buttons and its details
 * view to listeners that each receive this activity and an index.
 */
package com.notification.hush.crash;

import helpers.KotlinHelpers;

import android.os.Bundle;

import kotlin.Lazy;

import base.BaseActivity;

import app.dispatch3.DispatchLambda;

import databinding.ActivityCrashBinding;

import app.ui4.CrashButtonListener;
import app.ui4.DispatchLongClickListener;

public final class CrashActivity extends BaseActivity {

    /**
     * Built on the first getValue() call and reused after that, so the layout, the buttons and the
     * details view in onCreate all come from one binding.
     */
    public final Lazy binding = KotlinHelpers.lazy(new DispatchLambda(this, 10));

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(((ActivityCrashBinding)binding.getValue()).root);

        ((ActivityCrashBinding)binding.getValue()).restartButton.setOnClickListener(new CrashButtonListener(this, 0));
        ((ActivityCrashBinding)binding.getValue()).reportButton.setOnClickListener(new CrashButtonListener(this, 1));
        ((ActivityCrashBinding)binding.getValue()).detailsView.setOnLongClickListener(new DispatchLongClickListener(this, 0));
    }

}
