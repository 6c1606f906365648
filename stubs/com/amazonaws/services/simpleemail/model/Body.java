/*
 * Stand-in for the AWS Android SDK (Cognito credentials and Simple Email Service), which no
 * registry here serves. Nothing goes to AWS: the e-mail client records each request it is asked
 * to send in AmazonSimpleEmailServiceClient.sentRequests.
 */
package com.amazonaws.services.simpleemail.model;

public class Body {
    private final Content text;

    public Body(Content text) {
        this.text = text;
    }

    public Content getText() {
        return text;
    }
}
