package security.appcheck;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.appcheck.playintegrity.internal.PlayIntegrityAppCheckProvider;

import security.integrity.IntegrityRequest;

/**
 * Task continuation whose step picks the call made on the provider. Step 0 casts the previous
 * task's result to ProjectConfig and passes it to a; every other step casts it to IntegrityRequest
 * and passes it to d.
 */
public final class AppCheckProviderAdapter implements SuccessContinuation {

    public final int step;
    public final PlayIntegrityAppCheckProvider provider;

    public AppCheckProviderAdapter(PlayIntegrityAppCheckProvider playIntegrityAppCheckProvider, int step) {
        this.step = step;
        this.provider = playIntegrityAppCheckProvider;
    }

    @Override
    public final Task then(Object obj) {
        switch (this.step) {
            case 0:
                return PlayIntegrityAppCheckProvider.a(this.provider, (ProjectConfig) obj);
            default:
                return PlayIntegrityAppCheckProvider.d(this.provider, (IntegrityRequest) obj);
        }
    }
}
