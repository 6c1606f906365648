package app.di

/** Crash report key that carries the cloud messaging token, named like its analytics property. */
val CrashKeys.extraKey: String
    get() = ID
