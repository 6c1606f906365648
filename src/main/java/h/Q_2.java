package h;

/**
 * End of central directory record of a zip archive: how many entries the central directory
 * holds, where it starts, and how long the archive comment is.
 */
public final class Q_2 {
    public final long a;
    public final long b;
    public final int c;

    public Q_2(int commentByteCount, long entryCount, long centralDirectoryOffset) {
        this.a = entryCount;
        this.b = centralDirectoryOffset;
        this.c = commentByteCount;
    }
}
