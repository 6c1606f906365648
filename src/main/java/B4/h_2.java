package B4;

/**
 * Common type of the FIPS compatibility configs. It declares no members.
 */
public interface h_2 {
}
