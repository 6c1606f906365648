package fips;

import B4.h_2;

import util.log.d_2;

/**
 * Tags its algorithm as requiring BoringCrypto. The class declares nothing else.
 */
public final class BoringCryptoConfig implements h_2 {
    public static final d_2 boringCryptoAlgorithm = d_2.ALGORITHM_REQUIRES_BORINGCRYPTO;
}
