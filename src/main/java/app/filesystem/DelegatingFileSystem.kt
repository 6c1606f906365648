/*
 * Wraps another okio FileSystem and forwards every operation to it, with three changes along the
 * way. Listings from list come back sorted, metadata that carries a symlink target is rebuilt as a
 * new object, and sink creates any missing parent directories first. toString names the delegate.
 */
package app.filesystem

class DelegatingFileSystem(
    delegate: okio.FileSystem,
) : okio.FileSystem() {
    val delegate: okio.FileSystem = delegate

    override fun appendingSink(file: okio.Path, mustExist: Boolean): okio.Sink =
        delegate.appendingSink(file, mustExist)

    override fun atomicMove(
        source: okio.Path,
        target: okio.Path,
    ): Unit = delegate.atomicMove(source, target)

    override fun createDirectory(dir: okio.Path, mustCreate: Boolean): Unit = delegate.createDirectory(dir, mustCreate)

    override fun delete(path: okio.Path, mustExist: Boolean): Unit = delegate.delete(path, mustExist)

    override fun list(dir: okio.Path): List<okio.Path> = delegate.list(dir).toMutableList().apply {
        // Lists of zero or one path skip sorting; listOrNull below keeps the delegate's order.
        if (this.size > 1) sort()
    }

    // Metadata with a symlink target is handed out as a fresh copy.
    override fun metadataOrNull(path: okio.Path): okio.FileMetadata? = delegate.metadataOrNull(path)?.let {
        val symlinkTarget = it.symlinkTarget
        // Metadata without a symlink target is returned as the same instance.
        if (symlinkTarget != null) okio.FileMetadata(it.isRegularFile, it.isDirectory, symlinkTarget, it.size, it.createdAtMillis, it.lastModifiedAtMillis, it.lastAccessedAtMillis, it.extras)
        else it
    }

    override fun openReadOnly(file: okio.Path): okio.FileHandle = delegate.openReadOnly(file)

    override fun openReadWrite(file: okio.Path, mustCreate: Boolean, mustExist: Boolean): okio.FileHandle = delegate.openReadWrite(file, mustCreate, mustExist)

    // Creates the parent directories before opening the file for writing.
    override fun sink(file: okio.Path, mustCreate: Boolean): okio.Sink {
        val dir = file.parent
        // createDirectories runs on this wrapper, so each directory it makes also goes through
        // delegate.createDirectory; a path with no parent skips this step.
        if (dir != null) createDirectories(dir)
        return delegate.sink(file, mustCreate)
    }

    override fun source(file: okio.Path): okio.Source = delegate.source(file)

    override fun canonicalize(path: okio.Path): okio.Path = delegate.canonicalize(path)

    override fun listOrNull(dir: okio.Path): List<okio.Path>? = delegate.listOrNull(dir)

    override fun createSymlink(source: okio.Path, target: okio.Path): Unit = delegate.createSymlink(source, target)

    /**
     * A wrapper over FileSystem.SYSTEM, for example, gives "DelegatingFileSystem" followed by the
     * delegate's own string in parentheses.
     */
    fun describe() = "${this::class.simpleName}($delegate)"

    override fun toString(): String = describe()
}
