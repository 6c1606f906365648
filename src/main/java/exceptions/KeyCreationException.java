/*
 * A checked security exception carrying a message and its underlying cause.
 */
package exceptions;

import java.security.GeneralSecurityException;

public class KeyCreationException extends GeneralSecurityException {

    public KeyCreationException(String message, Throwable cause) {
        super(message, cause);
    }
}
