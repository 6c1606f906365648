package app.di

/** Analytics user property that carries the cloud messaging token. */
val CrashKeys.ID: String
    get() = "cloud_msg_token"
