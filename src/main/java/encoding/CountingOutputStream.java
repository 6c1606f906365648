/*
 * Measures how many bytes a writer would produce without storing any of them. Each write overload
 * only adds its length to the public running total bytesWritten, so a serializer can be run into
 * this stream once to learn its output size.
 */
package encoding;

import java.io.OutputStream;

public final class CountingOutputStream extends OutputStream {
  public long bytesWritten;

  @Override
  public final void write(byte[] buf, int srcOffset, int len) {
    // The extra check for a negative sum catches int overflow that the upper-bound test misses.
    // For example, offset 1 with len Integer.MAX_VALUE wraps to a negative sum, which is not
    // greater than buf.length.
    if ((srcOffset < 0) || (srcOffset > buf.length) || (len < 0) || ((srcOffset + len) > buf.length)
        || ((srcOffset + len) < 0)) {
      throw new IndexOutOfBoundsException();
    }
    bytesWritten += len;
  }

  @Override
  public final void write(byte[] b) {
    bytesWritten += b.length;
  }

  @Override
  public final void write(int b) {
    bytesWritten += 1;
  }
}
