/*
 * Serialization error for a field index the decoder does not know, naming that index.
 */
package J7;

import kotlinx.serialization.SerializationException;

public class p_2 extends SerializationException {
    public p_2(int index) {
        super("An unknown field for index " + index);
    }
}
