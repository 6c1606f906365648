package signin;

import com.google.android.gms.common.api.Scope;

import k3.e_2;
import k3.f_2;

public abstract class SignInConstants {

    public static final m3.b_2 CLIENT_KEY = new m3.b_2(3);

    // The scopes are created but not kept
    static {
        new Scope(1, "profile");
        new Scope(1, "email");
    }

    /**
     * Registered as SignIn.API and tied to CLIENT_KEY; keep the key and the API paired.
     */
    public static final f_2 API =
            new f_2(
                    "SignIn.API",
            CLIENT_KEY,
                    new e_2());
}
