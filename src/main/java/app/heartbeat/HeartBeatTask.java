/*
 * Callable that runs one of two static operations of DefaultHeartBeatController on the stored
 * controller, chosen by i: 0 calls a and every other value calls d. IOException and JSONException
 * pass straight to the caller.
 */
package app.heartbeat;

import com.google.firebase.heartbeatinfo.DefaultHeartBeatController;

import java.io.IOException;
import java.util.concurrent.Callable;

import org.json.JSONException;

public final class HeartBeatTask
        implements Callable
{

    public final Object call()
            throws IOException, JSONException
    {
        switch (i) {
            default:
                return DefaultHeartBeatController.d(controller);

            case 0:
                return DefaultHeartBeatController.a(controller);
        }
    }

    public final DefaultHeartBeatController controller;
    public final int i;

    public HeartBeatTask(DefaultHeartBeatController defaultheartbeatcontroller, int j)
    {
        i = j;
        controller = defaultheartbeatcontroller;
    }
}
