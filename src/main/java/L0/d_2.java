/*
 * Schedule callback for a crash report sent through a data transport, completing a task with
 * either the report or the scheduling error. For a startup report, it first forces the transport
 * to send at highest priority on a separate thread. It waits up to two seconds for that send
 * before completing the task.
 */
package L0;

import com.google.android.datatransport.Priority;
import com.google.android.datatransport.Transport;
import com.google.android.datatransport.TransportScheduleCallback;
import com.google.android.datatransport.runtime.ForcedSender;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.crashlytics.internal.common.CrashlyticsReportWithSessionId;
import com.google.firebase.crashlytics.internal.common.Utils;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import reporting.ReportRateLimiter;

public final class d_2 implements TransportScheduleCallback {
    private final boolean isStartup;
    private final ReportRateLimiter queue;
    private final TaskCompletionSource completionSource;
    private final CrashlyticsReportWithSessionId reportWithSessionId;

    public d_2(boolean isStartup, ReportRateLimiter queue, TaskCompletionSource completionSource,
            CrashlyticsReportWithSessionId reportWithSessionId) {
        this.isStartup = isStartup;
        this.queue = queue;
        this.completionSource = completionSource;
        this.reportWithSessionId = reportWithSessionId;
    }

    @Override
    public void onSchedule(Exception error) {
        // A scheduling error fails the task and skips the forced send.
        if (error != null) {
            completionSource.trySetException(error);
            return;
        }
        if (isStartup) {
            flushScheduledReports();
        }
        // The trySet calls leave an already completed task unchanged instead of throwing.
        completionSource.trySetResult(reportWithSessionId);
    }

    private void flushScheduledReports() {
        Transport<?> transport = (Transport<?>) (Object) queue.transport;
        CountDownLatch latch = new CountDownLatch(1);
        // The send blocks, so it runs on its own thread, and the wait below can give up after its
        // limit.
        new Thread(() -> {
            try {
                ForcedSender.sendBlocking(transport, Priority.HIGHEST);
            } catch (Exception ignored) {
            }
            // The latch is counted down after both success and a swallowed failure, so the waiter
            // is released as soon as the send ends.
            latch.countDown();
        }).start();
        // Waits at most two seconds and ignores interrupts. If the send takes longer, the report
        // still completes while that thread keeps sending.
        Utils.awaitUninterruptibly(latch, 2, TimeUnit.SECONDS);
    }
}
