/*
 * Stand-in for the AWS Android SDK (Cognito credentials and Simple Email Service), which no
 * registry here serves. Nothing goes to AWS: the e-mail client records each request it is asked
 * to send in AmazonSimpleEmailServiceClient.sentRequests.
 */
package com.amazonaws.regions;

public enum Regions {
    US_EAST_1("us-east-1");

    private final String name;

    Regions(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
