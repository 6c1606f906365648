package app.filesystem

class DelegatingFileSystem(
    delegate: okio.FileSystem,
) : okio.FileSystem() {
    val delegate: okio.FileSystem = delegate

    override fun a(file: okio.Path): okio.FileHandle =
        delegate.a(file)

    override fun b(
        source: okio.Path,
        target: okio.Path,
    ): Unit = delegate.b(source, target)

    override fun d(file: okio.Path): Unit = delegate.d(file)

    override fun e(file: okio.Path): Unit = delegate.e(file)

    /**
     * The listing is copied into a mutable list so it can be sorted into natural order without
     * changing what the delegate returned; lists of zero or one entry skip the sort.
     */
    override fun h(dir: okio.Path): List<okio.Path> = delegate.h(dir).toMutableList().apply {
        if (this.size > 1) sort()
    }

    // Metadata with a symlink target is handed out as a fresh copy.
    override fun j(path: okio.Path): okio.FileMetadata? = delegate.j(path)?.let {
        val symlinkTarget = it.c
        if (symlinkTarget != null) okio.FileMetadata(it.a, it.b, symlinkTarget, it.d, it.e, it.f, it.g, it.h)
        else it
    }

    override fun k(file: okio.Path): okio.Sink = delegate.k(file)

    override fun l(file: okio.Path): okio.Sink = delegate.l(file)

    // Creates the parent directories before opening the file for writing.
    override fun m(file: okio.Path): okio.FileHandle {
        val dir = file.c()
        // A file with no parent (c() returns null) is opened directly with no directory step.
        if (dir != null) c(dir)
        return delegate.m(file)
    }

    override fun n(file: okio.Path): okio.Source = delegate.n(file)

    fun describe() = "${this::class.simpleName}($delegate)"

    override fun toString(): String = describe()
}
