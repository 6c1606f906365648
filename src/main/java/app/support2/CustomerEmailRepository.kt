package app.support2

import android.content.Context
import com.amazonaws.services.simpleemail.AmazonSimpleEmailServiceClient
import com.amazonaws.services.simpleemail.model.Body
import com.amazonaws.services.simpleemail.model.Content
import com.amazonaws.services.simpleemail.model.Destination
import com.amazonaws.services.simpleemail.model.Message
import com.amazonaws.services.simpleemail.model.SendEmailRequest

object CustomerEmailRepository {

    fun sendSupportEmail(
        context: Context,
        fromEmail: String?,
        content: String?,
        subject: String,
        toEmail: String,
    ): Outcome = try {
        val client = EmailClientFactory(context, null).invokeSuspend(Unit) as AmazonSimpleEmailServiceClient
        client.sendEmail(
            SendEmailRequest(
                fromEmail,
                Destination(listOf(toEmail)),
                Message(Content(subject), Body(Content(content))),
            )
        )
        Outcome.SUCCESS
    } catch (e: Exception) {
        Outcome.FAILED
    }
}
