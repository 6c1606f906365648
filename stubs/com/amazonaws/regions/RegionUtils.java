/*
 * Stand-in for the AWS Android SDK (Cognito credentials and Simple Email Service), which no
 * registry here serves. Nothing goes to AWS: the e-mail client records each request it is asked
 * to send in AmazonSimpleEmailServiceClient.sentRequests.
 */
package com.amazonaws.regions;

public final class RegionUtils {
    private RegionUtils() {
    }

    public static Region getRegion(String name) {
        return new Region(name);
    }
}
