/*
 * Sends a support email through CustomerEmailRepository and inspects the request the email client
 * records in its static sentRequests list. With an empty order number, the test checks the fixed
 * recipient, that replies go to the user's address, that the subject passes through unchanged, and
 * that the body is the user's text alone.
 */
package app.support2;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import org.robolectric.RuntimeEnvironment;
import com.amazonaws.services.simpleemail.AmazonSimpleEmailServiceClient;
import com.amazonaws.services.simpleemail.model.SendEmailRequest;
import java.util.Collections;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class CustomerEmailRepositoryTest {
    @Before
    public void clear() {
        // sentRequests is static, so it is cleared before each test and only this test's send is
        // counted.
        AmazonSimpleEmailServiceClient.sentRequests.clear();
    }

    /** Without an order number the body is the user's text alone; replies go to the user's account. */
    @Test
    public void sendGoesThroughTheSesClientTheFactoryBuilds() {
        Context context = RuntimeEnvironment.getApplication();
        // The empty third string is the order number, so nothing is added to the body.
        Outcome outcome = CustomerEmailRepository.INSTANCE.sendSupportEmail(
                context, "The rules stopped working", "", "Hush - TECHNICAL - x", "user@example.com");

        assertEquals(Outcome.SUCCESS, outcome);
        // One call sends exactly one request.
        assertEquals(1, AmazonSimpleEmailServiceClient.sentRequests.size());
        SendEmailRequest request = AmazonSimpleEmailServiceClient.sentRequests.get(0);
        assertEquals(Collections.singletonList("support@example.com"), request.getDestination().getToAddresses());
        assertEquals(Collections.singletonList("user@example.com"), request.getReplyToAddresses());
        assertEquals("Hush - TECHNICAL - x", request.getMessage().getSubject().getData());
        assertEquals("The rules stopped working", request.getMessage().getBody().getText().getData());
    }
}
