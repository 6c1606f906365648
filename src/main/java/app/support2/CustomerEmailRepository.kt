/*
 * Sends a support request as an e-mail through Amazon SES and reports the result as an Outcome
 * instead of throwing.
 */
package app.support2

import android.content.Context
import com.amazonaws.services.simpleemail.AmazonSimpleEmailServiceClient
import com.amazonaws.services.simpleemail.model.Body
import com.amazonaws.services.simpleemail.model.Content
import com.amazonaws.services.simpleemail.model.Destination
import com.amazonaws.services.simpleemail.model.Message
import com.amazonaws.services.simpleemail.model.SendEmailRequest
import com.notification.hush.R

object CustomerEmailRepository {

    /**
     * Sends the user's [message] and [orderNumber] from and to the support address, with the
     * user's [accountEmail] as the reply-to address, so support answers the user there.
     */
    fun sendSupportEmail(
        context: Context,
        message: String?,
        orderNumber: String?,
        subject: String,
        accountEmail: String,
    ): Outcome = try {
        val supportEmail = context.getString(R.string.support_email)
        // The order number is appended only when it has text, and a null message becomes empty;
        // e.g. message "Hi" with order "42" gives "Hi\n\nOrder number: 42".
        val body = if (orderNumber.isNullOrBlank()) message.orEmpty()
        else message.orEmpty() + "\n\nOrder number: " + orderNumber
        // The client comes from calling the factory's invokeSuspend directly, with no
        // continuation, and the result is cast to the SES client.
        val client = EmailClientFactory(context, null).invokeSuspend(Unit) as AmazonSimpleEmailServiceClient
        client.sendEmail(
            SendEmailRequest(
                supportEmail,
                Destination(listOf(supportEmail)),
                Message(Content(subject), Body(Content(body))),
            ).withReplyToAddresses(accountEmail)
        )
        Outcome.SUCCESS
    } catch (e: Exception) {
        // Any exception, whether from building the client or from sending, becomes FAILED and is
        // neither logged nor rethrown.
        Outcome.FAILED
    }
}
