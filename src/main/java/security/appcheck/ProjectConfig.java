package security.appcheck;

/**
 * Mutable holder for one string; AppCheckProviderAdapter casts step 0 results to it.
 */
public final class ProjectConfig {

    public String value;
}
