package config

/** Build-wide switches. */
object AppConfig {
    /** When true, the background licence worker ends without checking. */
    const val skipLicenseCheck: Boolean = false
}
