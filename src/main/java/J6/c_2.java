/*
 * Percent-encodes one byte as % followed by two uppercase hex digits.
 */
package J6;

public final class c_2 {
    private static final char[] HEX = "0123456789ABCDEF".toCharArray();

    private c_2() {
    }

    public static String a(byte value) {
        int code = value & 0xFF;
        // Example: byte -1 masks to 255, and both nibbles are 15, giving %FF.
        return new String(new char[]{'%', HEX[code >> 4], HEX[code & 0x0F]});
    }
}
