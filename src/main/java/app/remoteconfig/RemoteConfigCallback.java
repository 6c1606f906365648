package app.remoteconfig;

import A3.f_2;
import A3.g_2;

import com.google.firebase.perf.config.RemoteConfigManager;

/**
 * One instance serves as both the success and the failure listener, forwarding each result to the
 * same RemoteConfigManager.
 */
public final class RemoteConfigCallback implements g_2, f_2 {
    public final RemoteConfigManager configManager;

    public RemoteConfigCallback(RemoteConfigManager configManager) {
        this.configManager = configManager;
    }

    @Override // A3.f_2
    public final void e(Exception exc) {
        RemoteConfigManager.a(this.configManager, exc);
    }

    @Override // A3.g_2
    public final void c(Object obj) {
        // The success value must be a Boolean; any other type throws ClassCastException here.
        RemoteConfigManager.b(this.configManager, (Boolean) obj);
    }
}
