/*
 * Play services client interface adding callbacks for a sign-in result task and for a reset.
 */
package signin;

import com.google.android.gms.common.api.Api.Client;

public interface SignInListener extends Client {
    public abstract void onResult(com.google.android.gms.tasks.Task signInResultTask);

    public abstract void reset();
}
