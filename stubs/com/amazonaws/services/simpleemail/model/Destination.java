/*
 * Stand-in for the AWS Android SDK (Cognito credentials and Simple Email Service), which no
 * registry here serves. Nothing goes to AWS: the e-mail client records each request it is asked
 * to send in AmazonSimpleEmailServiceClient.sentRequests.
 */
package com.amazonaws.services.simpleemail.model;

import java.util.List;

public class Destination {
    private final List<String> toAddresses;

    public Destination(List<String> toAddresses) {
        this.toAddresses = toAddresses;
    }

    public List<String> getToAddresses() {
        return toAddresses;
    }
}
