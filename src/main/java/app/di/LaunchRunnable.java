/*
 * Runnable shared by two launch steps, chosen by index. Index 0 fades and slides in the animated
 * view and schedules index 1 as the animation's end action; any other index passes a
 * DemoVideoLauncher, wrapped in y1.j_2, to the activity's pendingMessage. Started from 0, the two
 * steps run in that order.
 */
package app.di;

import android.view.View;
import android.view.ViewPropertyAnimator;

import com.notification.hush.global.LaunchActivity;

public final class LaunchRunnable implements Runnable {
    public final int index;
    public final LaunchActivity activity;

    public LaunchRunnable(LaunchActivity launchActivity, int indx) {
        this.index = indx;
        this.activity = launchActivity;
    }

    @Override
    public final void run() {
        switch (this.index) {
            case 0: {
                LaunchActivity launchActivity = this.activity;
                View view = launchActivity.getBinding().animatedView;
                // Alpha is reset to 0 first so the fade starts from invisible even if the view was
                // already shown.
                view.setAlpha(0.0f);
                ViewPropertyAnimator animate = view.animate();
                // The view moves 60 pixels to the right over displayDuration milliseconds, then
                // the second step runs.
                animate.alpha(1.0f).translationX(60.0f).setDuration(launchActivity.displayDuration).withEndAction(new LaunchRunnable(launchActivity, 1));
                break;
            }
            default: {
                LaunchActivity launchActivity = this.activity;
                launchActivity.pendingMessage.e(launchActivity, new y1.j_2(1, new DemoVideoLauncher(launchActivity, 0)));
                break;
            }
        }
    }
}
