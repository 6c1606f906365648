/*
 * Holds the Google Play services Api descriptor for sign-in: a shared ClientKey and an Api named
 * SignIn.API built from that key and an e_2 instance.
 */
package signin;

import com.google.android.gms.common.api.Scope;

import k3.e_2;
import com.google.android.gms.common.api.Api;

public abstract class SignInConstants {

    public static final Api.ClientKey CLIENT_KEY = new Api.ClientKey();

    // The scopes are created but not kept
    static {
        new Scope(1, "profile");
        new Scope(1, "email");
    }

    /**
     * CLIENT_KEY is declared above so it is already set here; static fields initialize in text
     * order.
     */
    public static final Api API =
            new Api(
                    "SignIn.API",
                    new e_2(),
            CLIENT_KEY);
}
