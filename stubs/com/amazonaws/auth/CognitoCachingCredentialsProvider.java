/*
 * Stand-in for the AWS Android SDK (Cognito credentials and Simple Email Service), which no
 * registry here serves. Nothing goes to AWS: the e-mail client records each request it is asked
 * to send in AmazonSimpleEmailServiceClient.sentRequests.
 */
package com.amazonaws.auth;

import android.content.Context;
import com.amazonaws.regions.Regions;

public class CognitoCachingCredentialsProvider {
    private final String identityPoolId;

    public CognitoCachingCredentialsProvider(Context context, String identityPoolId, Regions region) {
        this.identityPoolId = identityPoolId;
    }

    /** The session credentials; no identity pool is asked. */
    public BasicSessionCredentials a() {
        return new BasicSessionCredentials(identityPoolId);
    }
}
