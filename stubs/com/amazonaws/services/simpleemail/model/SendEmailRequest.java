/*
 * Stand-in for the AWS Android SDK (Cognito credentials and Simple Email Service), which no
 * registry here serves. Nothing goes to AWS: the e-mail client records each request it is asked
 * to send in AmazonSimpleEmailServiceClient.sentRequests.
 */
package com.amazonaws.services.simpleemail.model;

public class SendEmailRequest {
    private final String source;
    private final Destination destination;
    private final Message message;
    private java.util.List<String> replyToAddresses = new java.util.ArrayList<>();

    public SendEmailRequest(String source, Destination destination, Message message) {
        this.source = source;
        this.destination = destination;
        this.message = message;
    }

    public String getSource() {
        return source;
    }

    public Destination getDestination() {
        return destination;
    }

    public Message getMessage() {
        return message;
    }

    public java.util.List<String> getReplyToAddresses() {
        return replyToAddresses;
    }

    public SendEmailRequest withReplyToAddresses(String... addresses) {
        replyToAddresses.addAll(java.util.Arrays.asList(addresses));
        return this;
    }
}
