/*
 * Packs many small callbacks into one class: each instance holds a target object and an integer
 * kind, and each interface method casts the target and, where it switches, picks a branch by kind.
 * The same kind number means different things in different methods, so an instance behaves
 * correctly only when the method called matches the kind and target it was built with; a
 * mismatched non-null target fails at its cast with a ClassCastException. The branches cover media
 * player listener notifications, cue batching, codec and track selection helpers, HTTP upload of
 * encoded log batches, event store maintenance, and completion handlers for Firebase and Play
 * tasks.
 */
package app.dispatch;

import transportcallbacks.Category;
import transportcallbacks.SupportUiState;

import androidx.media3.exoplayer.trackselection.TrackSelectorResult;

import androidx.media3.exoplayer.drm.DrmSessionEventListener;

import androidx.media3.exoplayer.mediacodec.MediaCodecInfo;
import codecs.RuleMatcher;
import androidx.media3.exoplayer.mediacodec.MediaCodecUtil;

import reportlisteners.DataKind;
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector;
import reportlisteners.TrackItem;

import androidx.media3.extractor.FlacStreamMetadata;
import seeking.SupportFragment;


import com.google.android.datatransport.cct.internal.LogResponse;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.provider.Settings;
import android.util.Log;

import eventstore.LogEntry;
import eventstore.Repository;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;

import com.google.android.play.core.review.ReviewInfo;
import com.google.firebase.appcheck.AppCheckToken;
import com.google.firebase.appcheck.debug.internal.DebugAppCheckProvider;
import com.google.firebase.appcheck.internal.DefaultFirebaseAppCheck;
import com.google.firebase.encoders.EncodingException;
import com.google.firebase.messaging.C_2;
import com.google.firebase.messaging.D_2;
import com.google.firebase.messaging.E_2;
import com.notification.hush.firebase.FirebaseCloudMessageService;
import com.notification.hush.global.HushApp;
import com.notification.hush.global.LaunchActivity;
import com.notification.hush.global.NavigationActivity;

import transportlog.ViewFinder;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ScheduledFuture;
import java.util.regex.Pattern;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import batching.BatchedEvent;
import androidx.media3.extractor.text.CuesWithTiming;
import batching.EventBatch;

import com.google.common.collect.ImmutableList;
import immutables.ImmutableCollections;
import com.google.common.collect.ImmutableList.Builder;
import com.google.common.collect.Ordering;

import androidx.media3.extractor.text.CueEncoder;

import androidx.media3.common.MediaMetadata;
import androidx.media3.common.DeviceInfo;
import androidx.media3.common.VideoSize;
import androidx.media3.common.Tracks;
import androidx.media3.common.Metadata;
import androidx.media3.common.Format;
import androidx.media3.common.Player;
import androidx.media3.common.TrackGroup;

import androidx.media3.common.text.CueGroup;

import mediautil.Listener;
import mediautil.MathUtils;
import mediautil.ValueConsumer;

import synchronization.Task;

import cct.HttpTransportConfig;
import cct.RequestData;
import cct.Response;

import com.google.android.datatransport.Encoding;

import com.google.android.datatransport.runtime.scheduling.persistence.ClientHealthMetricsStore;




import com.google.android.datatransport.runtime.time.Clock;

import scheduling.CleanupTask;
import scheduling.StoreRef;
import com.google.android.datatransport.runtime.TransportContext;



import app.actions.AnalyticsLogger;
import app.actions.PostedCloudMessage;

import app.blocking.ContextLauncher;

import app.http.Intrinsics;


import coroutinescope.Dispatchers;
import coroutinescope.MainDispatchers;

import kotlinresults.AppUtils;

import kotlinstrings.StringUtils;

import logging.ErrorLogger;


/** One callback object serving many call sites; {@code kind} selects the behaviour. */
public final class TaggedCallback<T> implements ValueConsumer, Listener<T>, RuleMatcher, DataKind, SupportFragment, Task, Repository, SupportUiState, Category {
    /**
     * Branch selector whose meaning depends on the interface method invoked; for example, kind 1
     * forwards Tracks in invoke but takes an unrelated branch in onTaskComplete.
     */
    public final int kind;
    /**
     * Object the selected branch acts on or forwards; its required type is fixed by the kind and
     * the method called, and it is never reassigned.
     */
    public final Object target;

    /**
     * Parameter order is target first, kind second.
     */
    public TaggedCallback(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 10:
                ((DrmSessionEventListener.EventDispatcher) obj).drmSessionManagerError((Exception) this.target);
                return;
            case 15:
                EventBatch eventBatch = (EventBatch) this.target;
                CuesWithTiming encodedEvent = (CuesWithTiming) obj;
                // These getClass calls throw a NullPointerException early if the batch or its
                // source is null.
                eventBatch.getClass();
                eventBatch.source.getClass();
                // Encodes the cue list together with its duration and stamps the result with the
                // cue start time.
                BatchedEvent batchedEvent = new BatchedEvent(encodedEvent.startTimeUs, new CueEncoder().encode(encodedEvent.cues, encodedEvent.durationUs));
                // The event stays in the batch even when it is not emitted below.
                eventBatch.events.add(batchedEvent);
                long cutoff = eventBatch.cutoff;
                // Emits when the cutoff holds the sentinel meaning none is set, or when the event
                // ends at or after the cutoff; with a cutoff of 5000, an event ending at 4000 is
                // only stored, while one ending at 5000 is emitted.
                if (cutoff == -9223372036854775807L || encodedEvent.endTimeUs >= cutoff) {
                    eventBatch.emit(batchedEvent);
                    return;
                }
                return;
            default:
                ((Builder) this.target).add((CuesWithTiming) obj);
                return;
        }
    }

    @Override
    public final Object apply(Object obj) {
        try {
            switch (this.kind) {
                case 19:
                    // Sends one POST of the request body and turns the outcome into a Response of
                    // status code, redirect URL and wait time.
                    HttpTransportConfig httpTransportConfig = (HttpTransportConfig) this.target;
                    RequestData requestData = (RequestData) obj;
                    httpTransportConfig.getClass();
                    URL url = requestData.url;
                    String requestTag = "TRuntime." + "CctTransportBackend";
                    // Level 4 is Log.INFO; the message is formatted only when that tag is loggable
                    // at that level.
                    if (Log.isLoggable(requestTag, 4)) {
                        Log.i(requestTag, String.format("Making request to: %s", url));
                    }
                    final HttpURLConnection httpURLConnection = (HttpURLConnection) requestData.url.openConnection();
                    // Connect timeout is fixed at 30 seconds, while the read timeout comes from
                    // the config.
                    httpURLConnection.setConnectTimeout(30000);
                    httpURLConnection.setReadTimeout(httpTransportConfig.readTimeout);
                    httpURLConnection.setDoOutput(true);
                    // Redirects are not followed automatically; they are reported back to the
                    // caller through the Response instead.
                    httpURLConnection.setInstanceFollowRedirects(false);
                    httpURLConnection.setRequestMethod("POST");
                    httpURLConnection.setRequestProperty("User-Agent", "datatransport/3.3.0 android/");
                    // These headers must match the stream wrapping below, where the body is
                    // written as gzip-compressed JSON.
                    httpURLConnection.setRequestProperty("Content-Encoding", "gzip");
                    httpURLConnection.setRequestProperty("Content-Type", "application/json");
                    httpURLConnection.setRequestProperty("Accept-Encoding", "gzip");
                    String apiKey = requestData.apiKey;
                    // The key header is sent only when a key is supplied.
                    if (apiKey != null) {
                        httpURLConnection.setRequestProperty("X-Goog-Api-Key", apiKey);
                    }
                    // Failures while writing the body map to 500 (no connection) or 400 (encoding).
                    try (OutputStream outputStream = httpURLConnection.getOutputStream();
                            GZIPOutputStream gzipStream = new GZIPOutputStream(outputStream)) {
                        // The try closes the gzip stream before the response is read, which writes
                        // the gzip trailer.
                        httpTransportConfig.encoder.encode(requestData.body, new BufferedWriter(new OutputStreamWriter(gzipStream)));
                    } catch (ConnectException | UnknownHostException e) {
                        ViewFinder.error("CctTransportBackend", "Couldn't open connection, returning with 500", e);
                        return new Response(500, null, 0L);
                    } catch (EncodingException | IOException e) {
                        ViewFinder.error("CctTransportBackend", "Couldn't encode request, returning with 400", e);
                        return new Response(400, null, 0L);
                    }
                    // Errors from here on are not caught locally; they reach the outer catch and
                    // are rethrown unchanged.
                    final int responseCode = httpURLConnection.getResponseCode();
                    Object[] formatArgs = {Integer.valueOf(responseCode)};
                    String statusTag = "TRuntime." + "CctTransportBackend";
                    if (Log.isLoggable(statusTag, 4)) {
                        Log.i(statusTag, String.format("Status Code: %d", formatArgs));
                    }
                    ViewFinder.debug("CctTransportBackend", "Content-Type: %s", httpURLConnection.getHeaderField("Content-Type"));
                    ViewFinder.debug("CctTransportBackend", "Content-Encoding: %s", httpURLConnection.getHeaderField("Content-Encoding"));
                    // Status 301, 302 and 307 skip the body and return the Location header as the
                    // redirect URL.
                    if (responseCode != 302 && responseCode != 301 && responseCode != 307) {
                        // Any other non-200 status returns with no redirect and a zero wait.
                        if (responseCode != 200) {
                            return new Response(responseCode, null, 0L);
                        }
                        try (InputStream inputStream = httpURLConnection.getInputStream();
                                InputStream bodyStream = "gzip".equals(httpURLConnection.getHeaderField("Content-Encoding")) ? new GZIPInputStream(inputStream) : inputStream) {
                            // Only the next-request wait in milliseconds is kept from the parsed
                            // body.
                            return new Response(responseCode, null, LogResponse.fromJson(new BufferedReader(new InputStreamReader(bodyStream))).getNextRequestWaitMillis());
                        }
                    }
                    return new Response(responseCode, new URL(httpURLConnection.getHeaderField("Location")), 0L);
                default:
                    // Groups cursor rows into the target map: column 0 is the key, and columns 1
                    // and 2 form a LogEntry added to that key's set, so rows with keys 7, 7 and 9
                    // yield two sets.
                    Map map = (Map) this.target;
                    Cursor cursor = (Cursor) obj;
                    Encoding payloadEncoding = Encoding.of("proto");
                    while (cursor.moveToNext()) {
                        long key = cursor.getLong(0);
                        Set set = (Set) map.get(key);
                        // A set is created the first time a key appears and is stored, so later
                        // rows with that key reuse it.
                        if (set == null) {
                            set = new HashSet();
                            map.put(key, set);
                        }
                        set.add(new LogEntry(cursor.getString(1), cursor.getString(2)));
                    }
                    // Results are delivered through the mutated map, not through the return value.
                    return null;
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public final long clampToDuration(long j) {
        FlacStreamMetadata sampleTimeline = (FlacStreamMetadata) this.target;
        // Converts microseconds to a sample index and clamps it to the valid range; at 44100 Hz,
        // 2,000,000 us gives 88200, which becomes 49999 if the stream has 50000 samples, and
        // negative input becomes 0.
        return MathUtils.clamp((j * sampleTimeline.sampleRate) / 1000000, 0L, sampleTimeline.totalSamples - 1);
    }

    @Override
    public final ImmutableList createTracks(int index, TrackGroup window, int[] values) {
        // Builds one TrackItem per format in the group, pairing format i with values[i]; values
        // must hold at least window.length entries.
        DefaultTrackSelector.Parameters trackFactory = (DefaultTrackSelector.Parameters) this.target;
        Builder builder = ImmutableCollections.builder();
        for (int i2 = 0; i2 < window.length; i2++) {
            builder.add(new TrackItem(index, window, i2, trackFactory, values[i2]));
        }
        return builder.build();
    }

    @Override
    public final Object execute() {
        switch (this.kind) {
            case 20:
                // Runs the store cleanup and returns its count; getClass rejects a null count with
                // a NullPointerException.
                EventStore storeProvider = (EventStore) this.target;
                Integer num = storeProvider.cleanUp();
                num.getClass();
                return num;
            case 21:
                // Here the target wraps the store, which is reached through its store field.
                ClientHealthMetricsStore logStore = ((StoreRef) this.target).store;
                logStore.getClass();
                logStore.resetClientMetrics();
                return null;
            case 22:
                // Returns the loaded client metrics as the task result.
                ClientHealthMetricsStore logStore2 = (ClientHealthMetricsStore) this.target;
                logStore2.getClass();
                return logStore2.loadClientMetrics();
            default:
                // Reschedules every active transport context with the same arguments, 1 and false,
                // and returns null once all are queued.
                CleanupTask cleanupTask = (CleanupTask) this.target;
                EventStore logStore3 = cleanupTask.store;
                logStore3.getClass();
                Iterator<TransportContext> it = logStore3.loadActiveContexts().iterator();
                while (it.hasNext()) {
                    cleanupTask.scheduler.schedule(it.next(), 1, false);
                }
                return null;
        }
    }

    @Override
    public final void invoke(Object obj) {
        switch (this.kind) {
            // Each case forwards the stored value to the matching callback of the listener passed
            // in.
            case 1:
                ((Player.Listener) obj).onTracksChanged((Tracks) this.target);
                return;
            case 2:
                ((Player.Listener) obj).onMediaMetadataChanged((MediaMetadata) this.target);
                return;
            case 3:
                ((Player.Listener) obj).onCues((CueGroup) this.target);
                return;
            case 4:
                ((Player.Listener) obj).onTracksChanged(((TrackSelectorResult) this.target).tracks);
                return;
            case 5:
                ((Player.Listener) obj).onMetadata((Metadata) this.target);
                return;
            case 6:
                ((Player.Listener) obj).onCues((List) this.target);
                return;
            case 7:
                ((Player.Listener) obj).onVideoSizeChanged((VideoSize) this.target);
                return;
            default:
                ((Player.Listener) obj).onDeviceInfoChanged((DeviceInfo) this.target);
                return;
        }
    }

    @Override
    public final int matches(Object obj) {
        // Scores a codec 1 when its MIME type equals the format's sample MIME type or its
        // alternative codec MIME type and it can functionally handle the format, and 0 otherwise.
        Format summaryState = (Format) this.target;
        MediaCodecInfo ruleEntry = (MediaCodecInfo) obj;
        String type = ruleEntry.mimeType;
        boolean typeMatches = type.equals(summaryState.sampleMimeType) || type.equals(MediaCodecUtil.getAlternativeCodecMimeType(summaryState));
        // The type check runs first, so the support check is skipped for codecs of another type.
        return (typeMatches && ruleEntry.isFormatFunctionallySupported(summaryState)) ? 1 : 0;
    }

    @Override
    public final void onTaskComplete(com.google.android.gms.tasks.Task<T> subscriptionRepository) {
        // Shared by the device-id lookups below; it stays null if a lookup throws and is then
        // passed to AppUtils.orDefault with the fallback text.
        String string = null;
        switch (this.kind) {
            case 0:
                C_2.b((Intent) this.target);
                return;
            case 1:
                int defaultFlag = D_2.f;
                ((E_2) this.target).b.setResult(null);
                return;
            case 2:
                ((ScheduledFuture) this.target).cancel(false);
                return;
            case 3:
                // On success, the string result is passed through StringUtils.truncate with 99 and
                // logged with the device id; on failure, a fixed placeholder takes the token's
                // place.
                FirebaseCloudMessageService firebaseCloudMessageService = (FirebaseCloudMessageService) this.target;
                Intrinsics.requireParameter(firebaseCloudMessageService, "this$0");
                Intrinsics.requireParameter(subscriptionRepository, "it");
                if (subscriptionRepository.isSuccessful()) {
                    AnalyticsLogger analyticsLogger = AnalyticsLogger.instance;
                    String str = (String) subscriptionRepository.getResult();
                    Intrinsics.requireValue(str, "getResult(...)");
                    String token = StringUtils.truncate(99, str);
                    Context applicationContext = firebaseCloudMessageService.getApplicationContext();
                    Intrinsics.requireValue(applicationContext, "getApplicationContext(...)");
                    try {
                        // Any Throwable from the secure settings read is logged and swallowed, so
                        // the event is still logged.
                        string = Settings.Secure.getString(applicationContext.getContentResolver(), "android_id");
                    } catch (Throwable error) {
                        ErrorLogger.logger.error("Error getting device id from content resolver", new Object[0], error);
                    }
                    AnalyticsLogger.logEvent(new PostedCloudMessage(token, AppUtils.orDefault(string, "no device id")));
                    return;
                }
                // The failure path repeats the device-id lookup but reports the no-token
                // placeholder.
                AnalyticsLogger analyticsLogger2 = AnalyticsLogger.instance;
                Context applicationContext2 = firebaseCloudMessageService.getApplicationContext();
                Intrinsics.requireValue(applicationContext2, "getApplicationContext(...)");
                try {
                    string = Settings.Secure.getString(applicationContext2.getContentResolver(), "android_id");
                } catch (Throwable error) {
                    ErrorLogger.logger.error("Error getting device id from content resolver", new Object[0], error);
                }
                AnalyticsLogger.logEvent(new PostedCloudMessage("no FCM token found", AppUtils.orDefault(string, "no device id")));
                return;
            case 4:
                // Starts a ContextLauncher on the background dispatcher in both outcomes, with the
                // task's string result on success and null on failure.
                HushApp hushApp = (HushApp) this.target;
                boolean successful = subscriptionRepository.isSuccessful();
                MainDispatchers mainDispatchers = MainDispatchers.INSTANCE;
                if (successful) {
                    Context applicationContext3 = hushApp.getApplicationContext();
                    Intrinsics.requireValue(applicationContext3, "getApplicationContext(...)");
                    Intrinsics.launch(mainDispatchers, Dispatchers.background, null, new ContextLauncher(applicationContext3, (String) subscriptionRepository.getResult(), null), 2);
                    return;
                } else {
                    Context applicationContext4 = hushApp.getApplicationContext();
                    Intrinsics.requireValue(applicationContext4, "getApplicationContext(...)");
                    Intrinsics.launch(mainDispatchers, Dispatchers.background, null, new ContextLauncher(applicationContext4, null, null), 2);
                    return;
                }
            case 5:
                // Same flow as kind 3, with the launch activity supplying the context.
                LaunchActivity launchActivity = (LaunchActivity) this.target;
                Intrinsics.requireParameter(launchActivity, "this$0");
                Intrinsics.requireParameter(subscriptionRepository, "it");
                if (subscriptionRepository.isSuccessful()) {
                    AnalyticsLogger analyticsLogger3 = AnalyticsLogger.instance;
                    String str2 = (String) subscriptionRepository.getResult();
                    Intrinsics.requireValue(str2, "getResult(...)");
                    String launchToken = StringUtils.truncate(99, str2);
                    Context applicationContext5 = launchActivity.getApplicationContext();
                    Intrinsics.requireValue(applicationContext5, "getApplicationContext(...)");
                    try {
                        string = Settings.Secure.getString(applicationContext5.getContentResolver(), "android_id");
                    } catch (Throwable error) {
                        ErrorLogger.logger.error("Error getting device id from content resolver", new Object[0], error);
                    }
                    AnalyticsLogger.logEvent(new PostedCloudMessage(launchToken, AppUtils.orDefault(string, "no device id")));
                    return;
                }
                AnalyticsLogger analyticsLogger4 = AnalyticsLogger.instance;
                Context applicationContext6 = launchActivity.getApplicationContext();
                Intrinsics.requireValue(applicationContext6, "getApplicationContext(...)");
                try {
                    string = Settings.Secure.getString(applicationContext6.getContentResolver(), "android_id");
                } catch (Throwable error) {
                    ErrorLogger.logger.error("Error getting device id from content resolver", new Object[0], error);
                }
                AnalyticsLogger.logEvent(new PostedCloudMessage("no FCM token found", AppUtils.orDefault(string, "no device id")));
                return;
            default:
                // Launches the in-app review flow with the ReviewInfo from a successful task, or
                // logs the task's exception on failure.
                NavigationActivity navigationActivity = (NavigationActivity) this.target;
                Intrinsics.requireParameter(navigationActivity, "this$0");
                Intrinsics.requireParameter(subscriptionRepository, "task");
                if (subscriptionRepository.isSuccessful()) {
                    ReviewInfo reviewInfo = (ReviewInfo) subscriptionRepository.getResult();
                    navigationActivity.getReviewManager().launchReviewFlow(navigationActivity, reviewInfo);
                    ErrorLogger.logger.tag("~!");
                    ErrorLogger.logger.debug("launchReviewFlow: CALLED");
                    return;
                }
                ErrorLogger.logger.error("Error getting task for in app review dialog", new Object[0], subscriptionRepository.getException());
                return;
        }
    }

    @Override
    public final com.google.android.gms.tasks.Task then(Object obj) {
        // Kind 28 hands the string result to the debug provider's helper, and any other kind hands
        // the token to the app-check helper; each returns the Task its helper produces.
        switch (this.kind) {
            case 28:
                return DebugAppCheckProvider.a((DebugAppCheckProvider) this.target, (String) obj);
            default:
                return DefaultFirebaseAppCheck.c((DefaultFirebaseAppCheck) this.target, (AppCheckToken) obj);
        }
    }

    // Rethrows checked exceptions that apply() does not declare.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to T is erased, so the throwable is rethrown as is; T is inferred as
        // RuntimeException at the call site, which lets checked exceptions pass the compiler, and
        // the RuntimeException return type lets callers write throw sneakyThrow(...) although the
        // method never returns.
        throw (T) thrown;
    }
}
