/*
 * Implements h_2 and adds only a constant that holds Tink's ALGORITHM_REQUIRES_BORINGCRYPTO
 * compatibility value.
 */
package fips;

import B4.h_2;

import com.google.crypto.tink.config.internal.TinkFipsUtil.AlgorithmFipsCompatibility;

public final class BoringCryptoConfig implements h_2 {
    public static final AlgorithmFipsCompatibility boringCryptoAlgorithm = AlgorithmFipsCompatibility.ALGORITHM_REQUIRES_BORINGCRYPTO;
}
