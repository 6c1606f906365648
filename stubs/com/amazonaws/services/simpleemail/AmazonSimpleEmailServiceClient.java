/*
 * Stand-in for the AWS Android SDK (Cognito credentials and Simple Email Service), which no
 * registry here serves. Nothing goes to AWS: the e-mail client records each request it is asked
 * to send in AmazonSimpleEmailServiceClient.sentRequests.
 */
package com.amazonaws.services.simpleemail;

import com.amazonaws.AmazonWebServiceClient;
import com.amazonaws.auth.BasicSessionCredentials;
import com.amazonaws.services.simpleemail.model.SendEmailRequest;
import com.amazonaws.services.simpleemail.model.SendEmailResult;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class AmazonSimpleEmailServiceClient extends AmazonWebServiceClient {
    /** Every request any client was asked to send, oldest first. */
    public static final List<SendEmailRequest> sentRequests = new CopyOnWriteArrayList<>();

    public AmazonSimpleEmailServiceClient(BasicSessionCredentials credentials) {
    }

    public SendEmailResult sendEmail(SendEmailRequest request) {
        sentRequests.add(request);
        return new SendEmailResult().withMessageId("local-" + sentRequests.size());
    }
}
