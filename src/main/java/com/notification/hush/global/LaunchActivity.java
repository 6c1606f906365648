/*
 * Shows the launch screen and, when the activity was started with a cloud message type, first
 * routes to that message's target. onCreate starts a background coroutine with the onboarding
 * prefs and logs an analytics event. If the intent carries a type, onCreate requests the messaging
 * token and opens a deep link, the Play Store or a website, finishing the activity unless opening
 * the Play Store fails. It then fades in the splash view, observes readyState with a
 * DemoVideoLauncher, and schedules a LaunchCollector. dataStoreManager must be set before onCreate
 * reads it.
 */
package com.notification.hush.global;

import app.blocking.PermissionStateCoroutine;

import helpers.KotlinHelpers;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import app.flow.OnboardingPrefs;

import activity.ActivitySetup;

import app.database.HushDao;

import com.google.firebase.messaging.FirebaseMessaging;

import core.ResultHolder;
import kotlin.Lazy;
import kotlin.Unit;
import kotlin.Result;

import scopes.LifecycleScopes;

import logging.Reporter;
import logging.ErrorLogger;

import state.MutableStateHolder;
import app.dispatch3.DispatchLambda;

import app.hush.tasks.InjectedActivity;

import app.actions.AnalyticsLogger;
import app.actions.GeneralEvent;

import app.di.LaunchRunnable;
import app.di.LaunchFlowStarter;
import app.di.DemoVideoLauncher;
import app.di.LaunchCollector;

import databinding.ActivityLaunchBinding;

import observers.ObserverWrapper;

import coroutines.DispatcherPool;
import coroutines.MainDispatchers;

import app.dispatch.TaggedCallback;

import timing.QueryHelper;

import text.StringUtilsKt;

import telecom.ThemeUtils;

import app.blocking.HushUtils;

@SuppressLint("CustomSplashScreen")
public final class LaunchActivity extends InjectedActivity {

    /**
     * The fade-in of the splash view lasts this long, in milliseconds.
     */
    public final long animationDuration = 850L;
    public final long displayDuration = 1150L;

    public final Lazy binding = KotlinHelpers.lazy(new DispatchLambda(this, 14));
    public final MutableStateHolder pendingMessage = new MutableStateHolder(null);
    /**
     * Starts as false. onCreate observes it, so its later changes drive DemoVideoLauncher.
     */
    public final MutableStateHolder readyState = new MutableStateHolder(false);

    public HushDao lifecycleHandler;
    /**
     * Neither field is set by the constructor; they are assigned from outside before use.
     * getDataStoreManager throws while dataStoreManager is still null.
     */
    public OnboardingPrefs dataStoreManager;

    public LaunchActivity() {
        super(1);
    }

    public final ActivityLaunchBinding getBinding() {
        return (ActivityLaunchBinding) binding.getValue();
    }

    public final OnboardingPrefs getDataStoreManager() {
        OnboardingPrefs onboardingPrefs = dataStoreManager;
        if (onboardingPrefs != null) {
            return onboardingPrefs;
        }
        // This helper throws, so the throw null line after it is never reached; it only gives the
        // method an ending without a return value.
        KotlinHelpers.throwUninitializedPropertyAccessException("dataStoreManager");
        throw null;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        // Runs before super.onCreate, so whatever it prepares is already in place when the base
        // class creates the activity.
        ActivitySetup.prepare(this);
        super.onCreate(bundle);

        // getDataStoreManager is called here, so the prefs must be set by the time super.onCreate
        // returns, or this line throws. The work runs on the background dispatcher.
        KotlinHelpers.launch(MainDispatchers.scope, DispatcherPool.background, null, new PermissionStateCoroutine(getApplicationContext(), getDataStoreManager(), null), 2);

        AnalyticsLogger analyticsLogger = AnalyticsLogger.instance;
        AnalyticsLogger.logEvent(new GeneralEvent("onCreate() called in LaunchActivity"));

        // Only a launch that carries a cloud message type takes this branch. A missing extra
        // becomes an empty string, which is reported as CloudExtraIsEmpty together with the type
        // and routes nowhere.
        String type = getIntent().getStringExtra("KEY_CLOUD_MESSAGE_TYPE");
        if (type != null) {
            String content = getIntent().getStringExtra("KEY_CLOUD_MESSAGE_EXTRA");
            if (content == null) {
                content = "";
            }

            FirebaseMessaging.getInstance().getToken().addOnCompleteListener(new TaggedCallback(this, 5));

            if (StringUtilsKt.isBlank(content)) {
                Reporter logger = ErrorLogger.logger;
                Throwable throwable = new Throwable("CloudExtraIsEmpty");
                logger.logErrorMessage("type=".concat(type), new Object[0], throwable);
            } else {
                Object obj;
                // The type is matched by its hash and confirmed with equals. An unknown type does
                // nothing, and the launch screen carries on as usual.
                switch (type.hashCode()) {
                    case 188781733:
                        if (type.equals("CLOUD_ACTION_DEEPLINK")) {
                            HushUtils hushUtils = HushUtils.Companion.getInstance();
                            Context applicationContext = getApplicationContext();
                            KotlinHelpers.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
                            // Unlike the notification path, which falls back to "start", this deep
                            // link uses the extra exactly as given; it is non-blank at this point.
                            startActivity(HushUtils.Companion.createNavigationIntent(hushUtils, content, applicationContext, false, false));
                            finish();
                        }
                        break;
                    case 1222697412:
                        if (type.equals("CLOUD_ACTION_OPEN_GOOGLE_PLAY")) {
                            // Only a result that is not a failure finishes the activity. On a
                            // failure the activity stays open and the launch screen continues.
                            obj = ThemeUtils.openGooglePlay(this, content);
                            if (!(obj instanceof Result.Failure)) {
                                Unit unit = (Unit) obj;
                                finish();
                            }
                            ResultHolder.exceptionOrNull(obj);
                        }
                        break;
                    case -1234002491:
                        if (type.equals("CLOUD_ACTION_OPEN_WEBSITE")) {
                            // Unlike the Play Store case, finish is called whatever openWebsite
                            // does.
                            ThemeUtils.openWebsite(this, content);
                            finish();
                        }
                        break;
                }
            }
        }

        // This runs even when a branch above called finish, because finish only schedules the end
        // of the activity.
        setContentView(getBinding().root);

        Window window = getWindow();
        KotlinHelpers.checkNotNullExpressionValue(window, "getWindow(...)");
        AppUtilsKt.configureWindow(window, true);

        TextView title = getBinding().title;
        KotlinHelpers.checkNotNullExpressionValue(title, "title");

        ThemeUtils.setStyledText(title, 2132017217, 2132083219);

        // Launched in a scope obtained for this activity, not the shared scope used for the
        // permission coroutine.
        KotlinHelpers.launch(LifecycleScopes.scopeOf(this), DispatcherPool.background, null, new LaunchFlowStarter(this, null), 2);

        View splash = getBinding().splash;
        // Alpha starts at 0, so the view fades in from fully transparent. LaunchRunnable with
        // index 0 runs once the 850 ms fade has finished.
        splash.setAlpha(0.0f);

        splash.animate().alpha(1.0f)
                .setDuration(animationDuration).withEndAction(new LaunchRunnable(this, 0));

        readyState.observe(this, new ObserverWrapper(1, new DemoVideoLauncher(this, 1)));

        // The delay is 850 + 1150 + 1000 = 3000 ms after onCreate schedules it, so the collector
        // starts one second after the fade and the display time have both passed.
        QueryHelper.launchDelayed(this, animationDuration + displayDuration + 1000, new LaunchCollector(this, null));
    }

}
