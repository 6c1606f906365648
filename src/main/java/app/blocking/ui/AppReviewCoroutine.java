/*
 * Decides, once per run of this coroutine body, whether to ask for an in-app review. It reads the
 * current LicenseState and takes the install date from a trial, unpaid or paid license. It then
 * counts whole days from that date to today's midnight. When more than three days have passed, it
 * asks the hosting NavigationActivity for a review and logs a DateRangeRequest. A Throwable raised
 * on that path is reported to ErrorLogger and does not escape.
 */
package app.blocking.ui;

import com.notification.hush.global.NavigationActivity;
import com.notification.hush.rules.RulesFragment;

import app.actions.AnalyticsLogger;
import app.actions.DateRangeRequest;
import app.di.LicenseStore;
import app.hush.state.LicenseState;
import app.hush.state.NoValidLicense;
import app.hush.state.PaidLicense;
import app.hush.state.TrialLicense;
import app.logging.ErrorLogger;

import java.time.Duration;
import java.time.ZonedDateTime;
import java.time.temporal.ChronoUnit;

public final class AppReviewCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function1<Object, Object> {

    public final RulesFragment fragment;

    public AppReviewCoroutine(RulesFragment rulesFragment, kotlin.coroutines.Continuation continuation) {
        super(1, continuation);
        this.fragment = rulesFragment;
    }

    @Override
    public final kotlin.coroutines.Continuation create(kotlin.coroutines.Continuation continuation) {
        return new AppReviewCoroutine(this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object obj) {
        // Builds a fresh instance bound to the given continuation and runs it with Unit; the
        // caller always gets Unit back, whatever invokeSuspend returns.
        AppReviewCoroutine appReviewCoroutine = (AppReviewCoroutine) create((kotlin.coroutines.Continuation) obj);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        appReviewCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object createFailure;
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        u6.c_2.v1(obj);
        LicenseState licenseState = (LicenseState) LicenseStore.licenseState.getValue();
        // Days since the license date; -1 when it is unknown
        long days = -1L;
        if (licenseState != null) {
            ZonedDateTime since;
            if (licenseState instanceof TrialLicense) {
                since = ((TrialLicense) licenseState).installDate;
            } else if (licenseState instanceof NoValidLicense) {
                since = ((NoValidLicense) licenseState).installDate;
            } else if (licenseState instanceof PaidLicense) {
                since = ((PaidLicense) licenseState).installDate;
            } else {
                since = null;
            }
            // Duration.between compares instants and toDays truncates. An install 3 days 20 hours
            // before today's midnight gives 3 and no prompt, exactly 4 days gives 4 and a prompt,
            // and an install after that midnight gives 0 or less.
            ZonedDateTime today = ZonedDateTime.now().truncatedTo(ChronoUnit.DAYS);
            if (since != null) {
                days = Duration.between(since, today).toDays();
            }
        }
        app.dispatch2.D_2 hostFragment = this.fragment;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        // The test is strictly greater than 3. A null state, another LicenseState subtype or a
        // null date leaves days at -1, so the prompt is skipped.
        if (days > 3L) {
            try {
                ((NavigationActivity) hostFragment.T()).requestInAppReview();
                AnalyticsLogger analyticsLogger = AnalyticsLogger.INSTANCE;
                // The logged range starts at today's midnight minus days and ends at today's
                // midnight, both as ZonedDateTime.toString text; with days = 5 it spans five days.
                String zonedDateTime = ZonedDateTime.now().minusDays(days).truncatedTo(ChronoUnit.DAYS).toString();
                G6.b_2.E(zonedDateTime, "toString(...)");
                String zonedDateTime2 = ZonedDateTime.now().truncatedTo(ChronoUnit.DAYS).toString();
                G6.b_2.E(zonedDateTime2, "toString(...)");
                analyticsLogger.logEvent(new DateRangeRequest(zonedDateTime, zonedDateTime2));
                createFailure = unit;
            } catch (Throwable th2) {
                createFailure = u6.c_2.m0(th2);
            }
        } else {
            createFailure = unit;
        }
        // A caught Throwable goes through u6.c_2.m0 into createFailure; only a non-null result
        // from d7.l_2.a is logged, and Unit is returned either way.
        Throwable th = d7.l_2.a(createFailure);
        if (th != null) {
            ErrorLogger.INSTANCE.log("Error showing in app review dialog inside NotificationsFragment", new Object[0], th);
        }
        return unit;
    }
}
