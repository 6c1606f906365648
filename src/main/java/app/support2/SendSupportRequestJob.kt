/*
 * Sends one support request: marks LOADING, sends on Dispatchers.IO, then either records SUCCESS
 * and logs an analytics event or shows ERROR for 500 ms before returning to IDLE.
 */
package app.support2

import android.content.Context
import app.actions.AnalyticsLogger
import app.actions.CustomerService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import app.support2.SupportUiState as LoadState

internal suspend fun CustomerServiceViewModel.sendSupportRequest() {
  loadState.value = LoadState.LOADING
  val userText: String? = userTextInput.value
  // With no topic chosen, the null type concatenates as the text "null", giving "Hush - null - "
  // followed by the email.
  val subject: String = "Hush - " + topicInput.value?.type + " - " + accountEmail

  val orderNumber: String? = orderNumberInput.value
  val context: Context = this.context
  val outcome: Outcome = withContext(Dispatchers.IO) {
    CustomerEmailRepository.sendSupportEmail(context, message = userText, orderNumber = orderNumber, subject = subject, accountEmail = accountEmail)
  }
  // Any outcome other than SUCCESS takes the error branch.
  if (outcome === Outcome.SUCCESS) {
    loadState.value = LoadState.SUCCESS
    val stringifiedTopic: String = topicInput.value?.type?.name ?: "-"
    val logEvent = CustomerService(stringifiedTopic)
    AnalyticsLogger.logEvent(logEvent)

  }
  else {
    loadState.value = LoadState.ERROR
    delay(500L)
    loadState.value = LoadState.IDLE
  }
}
