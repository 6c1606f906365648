/*
 * Checks when PurchaseValidator allows a support message to be sent. Each assert builds a new
 * validator with 5 and null, then calls invoke with an order number, a message, a topic and a UI
 * state. The cases cover the order-number format for purchase topics, other topics that need no
 * order number, a missing topic, a too-short message, and the loading and success states.
 */
package app.support2;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.hush.state.CustomerServiceTopic;
import app.hush.state.SupportOrderType;
import org.junit.Test;

public class PurchaseValidatorTest {
    /**
     * The order number is 24 characters long. Cutting it to 23 characters is rejected, so the full
     * length matters.
     */
    private static final String ORDER = "GPA.1234-5678-9012-34567";
    private static final String MESSAGE = "The rules stopped working";

    /**
     * A new validator is built for every check, so no state carries from one assert to the next.
     * The trailing null is passed to invoke as is.
     */
    private static boolean check(String order, String message, CustomerServiceTopic topic, SupportUiState state) {
        return new PurchaseValidator(5, null).invoke(order, message, topic, state, null);
    }

    private static CustomerServiceTopic topic(SupportOrderType type) {
        return new CustomerServiceTopic(1, true, type);
    }

    @Test
    public void purchaseTopicNeedsAFullOrderNumber() {
        CustomerServiceTopic purchase = topic(SupportOrderType.PURCHASE);
        assertTrue(check(ORDER, MESSAGE, purchase, SupportUiState.IDLE));
        // "gpa.1234-…" is accepted, so the prefix check ignores case.
        assertTrue(check("gpa" + ORDER.substring(3), MESSAGE, purchase, SupportUiState.IDLE));
        assertFalse(check(ORDER.substring(0, 23), MESSAGE, purchase, SupportUiState.IDLE));
        // A wrong prefix with correct digits and dashes is rejected.
        assertFalse(check("XYZ" + ORDER.substring(3), MESSAGE, purchase, SupportUiState.IDLE));
    }

    @Test
    public void otherTopicsNeedNoOrderNumber() {
        // An empty order number passes for a technical topic, and the ERROR state does not block a
        // retry.
        assertTrue(check("", MESSAGE, topic(SupportOrderType.TECHNICAL), SupportUiState.ERROR));
    }

    @Test
    public void emptyFieldsAndMissingTopicBlockSending() {
        assertFalse(check(ORDER, MESSAGE, null, SupportUiState.IDLE));
        assertFalse(check("", "", topic(SupportOrderType.LICENSE), SupportUiState.IDLE));
        // With an empty order number on a licence topic, a ten-character message is rejected and
        // an eleven-character one passes.
        assertFalse(check("", "0123456789", topic(SupportOrderType.LICENSE), SupportUiState.IDLE));
        assertTrue(check("", "0123456789a", topic(SupportOrderType.LICENSE), SupportUiState.IDLE));
    }

    @Test
    public void noResendWhileLoadingOrAfterSuccess() {
        CustomerServiceTopic technical = topic(SupportOrderType.TECHNICAL);
        // Valid input is still refused while a send is loading or after one has succeeded.
        assertFalse(check("", MESSAGE, technical, SupportUiState.LOADING));
        assertFalse(check("", MESSAGE, technical, SupportUiState.SUCCESS));
    }
}
