/*
 * Serves as both success and failure listener for a Play services Task, passing the outcome to
 * static methods on RemoteConfigManager along with the manager it was built with.
 */
package app.remoteconfig;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;

import com.google.firebase.perf.config.RemoteConfigManager;

public final class RemoteConfigCallback implements OnSuccessListener, OnFailureListener {
    public final RemoteConfigManager configManager;

    public RemoteConfigCallback(RemoteConfigManager configManager) {
        this.configManager = configManager;
    }

    @Override // com.google.android.gms.tasks.OnFailureListener
    public final void onFailure(Exception exc) {
        RemoteConfigManager.a(this.configManager, exc);
    }

    @Override // com.google.android.gms.tasks.OnSuccessListener
    public final void onSuccess(Object obj) {
        // The result is cast to Boolean, so a task whose result is of any other type throws
        // ClassCastException here.
        RemoteConfigManager.b(this.configManager, (Boolean) obj);
    }
}
