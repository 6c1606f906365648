/*
 * Implements h_2 and adds only a constant that holds Tink's ALGORITHM_NOT_FIPS compatibility
 * value.
 */
package fips;

import B4.h_2;

import com.google.crypto.tink.config.internal.TinkFipsUtil.AlgorithmFipsCompatibility;

public final class NotFipsConfig implements h_2 {
    public static final AlgorithmFipsCompatibility notFipsAlgorithm = AlgorithmFipsCompatibility.ALGORITHM_NOT_FIPS;
}
