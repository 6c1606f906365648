package security.appcheck;

/**
 * Holds a single token string, fixed at construction.
 */
public final class AppCheckToken2 {

    public final String token;

    public AppCheckToken2(String str) {
        this.token = str;
    }
}
