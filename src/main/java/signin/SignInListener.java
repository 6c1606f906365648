package signin;

import k3.d_2;

/**
 * Sign-in callback; onResult receives the result task.
 */
public interface SignInListener extends d_2 {
    public abstract void onResult(y3.d_2 signInResultTask);

    public abstract void reset();
}
