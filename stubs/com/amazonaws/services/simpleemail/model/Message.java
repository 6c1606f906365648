/*
 * Stand-in for the AWS Android SDK (Cognito credentials and Simple Email Service), which no
 * registry here serves. Nothing goes to AWS: the e-mail client records each request it is asked
 * to send in AmazonSimpleEmailServiceClient.sentRequests.
 */
package com.amazonaws.services.simpleemail.model;

public class Message {
    private final Content subject;
    private final Body body;

    public Message(Content subject, Body body) {
        this.subject = subject;
        this.body = body;
    }

    public Content getSubject() {
        return subject;
    }

    public Body getBody() {
        return body;
    }
}
