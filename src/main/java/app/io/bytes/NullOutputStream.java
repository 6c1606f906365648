/*
 * Output stream that discards every byte written, while still rejecting a null array and passing
 * the requested range to the index check.
 */
package app.io.bytes;

import app.scheduling.AppUtilsKt;

import java.io.OutputStream;

public final class NullOutputStream extends OutputStream {
    @Override
    public final void write(int b) {
    }

    @Override
    public final void write(byte[] b) {
        // Calling getClass throws NullPointerException for a null array, even though nothing is
        // written.
        b.getClass();
    }

    @Override
    public final void write(byte[] b, int off, int len) {
        b.getClass();
        // The range off to off + len is handed to checkPositionIndexes against the array length;
        // nothing is copied.
        AppUtilsKt.checkPositionIndexes(off, off + len, b.length);
    }

    @Override
    public final String toString() {
        return "ByteStreams.nullOutputStream()";
    }
}
