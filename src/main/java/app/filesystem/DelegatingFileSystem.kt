package app.filesystem

class DelegatingFileSystem(
    delegate: f8.x_2,
) : f8.q_2() {
    val delegate: f8.q_2 = delegate

    override fun a(file: f8.B_2): f8.I_2 =
        delegate.a(file)

    override fun b(
        source: f8.B_2,
        target: f8.B_2,
    ): Unit = delegate.b(source, target)

    override fun d(file: f8.B_2): Unit = delegate.d(file)

    override fun e(file: f8.B_2): Unit = delegate.e(file)

    /**
     * The listing is copied into a mutable list so it can be sorted into natural order without
     * changing what the delegate returned; lists of zero or one entry skip the sort.
     */
    override fun h(dir: f8.B_2): List<f8.B_2> = delegate.h(dir).toMutableList().apply {
        if (this.size > 1) sort()
    }

    // Metadata with a symlink target is handed out as a fresh copy.
    override fun j(path: f8.B_2): f8.p_2? = delegate.j(path)?.let {
        val symlinkTarget = it.c
        if (symlinkTarget != null) f8.p_2(it.a, it.b, symlinkTarget, it.d, it.e, it.f, it.g, it.h)
        else it
    }

    override fun k(file: f8.B_2): f8.w_2 = delegate.k(file)

    override fun l(file: f8.B_2): f8.w_2 = delegate.l(file)

    // Creates the parent directories before opening the file for writing.
    override fun m(file: f8.B_2): f8.I_2 {
        val dir = file.c()
        // A file with no parent (c() returns null) is opened directly with no directory step.
        if (dir != null) c(dir)
        return delegate.m(file)
    }

    override fun n(file: f8.B_2): f8.K_2 = delegate.n(file)

    fun describe() = "${this::class.simpleName}($delegate)"

    override fun toString(): String = describe()
}
