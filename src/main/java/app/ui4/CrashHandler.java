/*
 * Wraps a thread's uncaught exception handling. It first tries to open CrashActivity with a text
 * form of the failure, then always hands the throwable on to the handler it wraps.
 */
package app.ui4;

import android.content.Context;
import android.content.Intent;

import com.notification.hush.crash.CrashActivity;

import java.util.Arrays;

import logging.ErrorLogger;

public final class CrashHandler implements Thread.UncaughtExceptionHandler {
    public final Context context;
    public final Thread.UncaughtExceptionHandler defaultHandler;

    public CrashHandler(Context context, Thread.UncaughtExceptionHandler defaultHandler) {
        this.context = context;
        this.defaultHandler = defaultHandler;
    }

    @Override
    public void uncaughtException(Thread thread, Throwable throwable) {
        Thread.UncaughtExceptionHandler defaultHandler = this.defaultHandler;
        G6.b_2.F(thread, "thread");
        G6.b_2.F(throwable, "throwable");
        try {
            startCrashActivity(throwable);
        } catch (Exception exception) {
            ErrorLogger errorLogger = ErrorLogger.instance;
            errorLogger.logException(exception);
        } finally {
            // This runs in finally, so the wrapped handler sees every crash even when starting
            // CrashActivity threw; only Exception is caught above, so an Error from it still
            // reaches this line before it propagates.
            defaultHandler.uncaughtException(thread,throwable);
        }

    }

    public void startCrashActivity(Throwable throwable) {
        Intent intent = new Intent(context, CrashActivity.class);
        // The extra joins message, stack frames and cause with spaces; a throwable with message
        // "boom" and no cause gives "boom [frames...] null".
        intent.putExtra(
                "KEY_CRASH_MSG",
                throwable.getMessage() + " " + Arrays.toString(throwable.getStackTrace()) + " " + throwable.getCause());
        // NEW_TASK lets the activity start from a context that need not be an activity, and
        // together with CLEAR_TASK the crash screen opens in a fresh task.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
    }
}
