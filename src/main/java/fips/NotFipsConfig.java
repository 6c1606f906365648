package fips;

import B4.h_2;

import util.log.d_2;

/**
 * Tags its algorithm with ALGORITHM_NOT_FIPS. The class declares nothing else.
 */
public final class NotFipsConfig implements h_2 {
    public static final d_2 notFipsAlgorithm = d_2.ALGORITHM_NOT_FIPS;
}
