package app.support2

import android.content.Context
import app.actions.AnalyticsLogger
import app.actions.CustomerService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import app.support2.SupportUiState as LoadState

/**
 * Runs the send on Dispatchers.IO while the state reads LOADING. Analytics is logged only on
 * SUCCESS; ERROR falls back to IDLE after 500 ms.
 */
internal suspend fun CustomerServiceViewModel.sendSupportRequest() {
  loadState.value = LoadState.LOADING
  val fromEmail: String? = emailInput.value
  val toEmail: String = message
  val subject: String = "Hush - " + messageInput.value?.type + " - " + message

  val content: String? = nameInput.value
  val context: Context = this.context
  val outcome: Outcome = withContext(Dispatchers.IO) {
    CustomerEmailRepository.sendSupportEmail(context, message = fromEmail, orderNumber = content, subject = subject, accountEmail = toEmail)
  }
  if (outcome === Outcome.SUCCESS) {
    loadState.value = LoadState.SUCCESS
    val stringifiedTopic: String = messageInput.value?.type?.name ?: "-"
    val logEvent = CustomerService(stringifiedTopic)
    AnalyticsLogger.logEvent(logEvent)

  }
  else {
    loadState.value = LoadState.ERROR
    delay(500L)
    loadState.value = LoadState.IDLE
  }
}
