/*
 * Optional sign-in API options with no fields; one shared instance is provided.
 */
package signin;

import com.google.android.gms.common.internal.Objects;

import java.util.Arrays;

public final class SignInOptions implements com.google.android.gms.common.api.Api.ApiOptions.Optional {

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if(!(obj instanceof SignInOptions)){
            return false;
        }
        SignInOptions signInOptions = (SignInOptions)obj;
        // Every compared pair is null with null, so any two SignInOptions instances are equal.
        return Objects.equal(null, null)
                && Objects.equal(null, null)
                && Objects.equal(null, null)
                && Objects.equal(null, null)
                && Objects.equal(null, null);
    }

    @Override
    public final int hashCode() {
        // The array holds only constants, so every instance yields the same hash, matching equals
        // treating all instances as equal.
        return Arrays.hashCode(new Object[] { Boolean.FALSE, Boolean.FALSE, null, false, false, null, null , null, null });
    }

    public static final SignInOptions instance = new SignInOptions();
}
