package app.support2

import extensions.viewBinding
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import app.binding.BottomSheetFragmentCustomerServiceBinding
import app.blocking.DeviceUtils
import app.hush.state.SupportOrderType
import com.google.android.material.snackbar.Snackbar
import logging.ErrorLogger
import telecom.ThemeUtils
import app.support2.SupportUiState as LoadState

class CustomerServiceFragment : HiltSupportFragment() {

  private val binding: BottomSheetFragmentCustomerServiceBinding by
    viewBinding(CustomerServiceBindingFactory)

  private val TAG = CustomerServiceFragment::class.java.simpleName

  val viewModel: CustomerServiceViewModel by viewModels()

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    val context = requireContext()
    val providedEmail: String? = runCatchingDebug {
      DeviceUtils.getAccountEmail(context)
    }

    // Catch cases where we don't have an email address
    viewModel.accountEmail = providedEmail ?: ""
    if (providedEmail.isNullOrBlank() || !providedEmail.contains("@")) {
      dismiss()
      showError(message = 2132017766)
    }

    binding.conditionLabel.text = providedEmail
    binding.finishSendingCustomerServiceText.text = getString(2132017518, providedEmail)

    binding.multiSelectRecyclerView.adapter = adapter

    viewModel.messageState.observe(viewLifecycleOwner) {
      adapter.submitList(it)

      // Order number fields only apply to a selected purchase topic
      val shouldBear: Boolean = it?.any {
        it.isSelected && it.type == SupportOrderType.PURCHASE
      } ?: false

      binding.googlePlayOrderNumber.isVisible = shouldBear
      binding.googlePlayOrderNumbCard.isVisible = shouldBear
    }

    viewModel.combinedState.observe(viewLifecycleOwner) {
      // A null state counts as false, so the button stays disabled and dimmed.
      binding.masterButton.isEnabled = it == true
      binding.masterButton.alpha = if (it == true) 1.0f else 0.33f
    }

    viewModel.orderNumberInput.observe(viewLifecycleOwner) {
      // Lights once the order number field reaches 24 characters; null or shorter stays at 0.33
      // alpha.
      binding.minLengthIcon.alpha = if (it != null && it.length >= 24) 1.0f else 0.33f
    }

    viewModel.userTextInput.observe(viewLifecycleOwner) { text ->
      binding.deleteTextIcon.isVisible = !text.isNullOrBlank()
    }

    viewModel.combinedFlow.observe(viewLifecycleOwner) {
      binding.spacerKeyboard.isVisible = it == true
    }

    // Each state sets every view's visibility, so nothing lingers from the previous state.
    viewModel.loadState.observe(viewLifecycleOwner) {
      ErrorLogger.instance.tag("~!")
      ErrorLogger.instance.debug("uiState: $it")

      val shouldSpin = (it == LoadState.LOADING)
      val shouldShow = (it == LoadState.SUCCESS)
      val shouldExalt = (it == LoadState.ERROR)

      binding.continueButton.isEnabled = !shouldSpin
      binding.continueButton.alpha = if (shouldSpin) 0.33f else 1.0f
      binding.loadingLottieAnim.isVisible = shouldSpin
      binding.loadingText.isVisible = shouldSpin

      // The form stays visible while idle or after an error
      binding.scroller.isVisible = it == LoadState.IDLE || shouldExalt

      // Success text
      binding.finishSendingCustomerServiceText.isVisible = shouldShow
      binding.finishedSuccesImg.isVisible = shouldShow

      if (it != LoadState.IDLE) {
        snackbar?.dismiss()
        snackbar = null
      }

      // Show a snackbar
      if (shouldExalt) {
        val color = ThemeUtils.getThemeColor(requireContext(), 2130968909)

        // With an indefinite duration, the snackbar stays after ERROR turns back to IDLE 500 ms
        // later, until the next state other than IDLE dismisses it. The instance is kept in snackbar.
        snackbar = binding.continueButton.showSnackbar(
          title = 2132017411,
          icon = 2131231497,
          backgroundColor = color,
          duration = Snackbar.LENGTH_INDEFINITE,
          lifecycleOwner = viewLifecycleOwner,
        )
      }
    }

    // Focus sets the card stroke colour and is mirrored into hasSentFlow.
    binding.googlePlayOrderNumb.addFocusListener(viewLifecycleOwner) { view, hasFocus ->
      binding.googlePlayOrderNumbCard.strokeColor = ThemeUtils.getThemeColor(requireContext(),
          if (hasFocus) 2130968934 else 2130969074)

      viewModel.hasSentFlow.value = hasFocus
    }

    binding.continueButton.setOnClickListener {
      // The send runs only if the form is valid (combinedState) when clicked, whatever the
      // button's enabled state.
      viewModel.combinedState.value.ifTrue {
        viewModel.send()
      }
    }

    binding.copyImage.setOnClickListener {

    }

    // This closes the sheet. It is enabled only while combinedState is true.
    binding.masterButton.setOnClickListener {
      dismiss()
    }

    binding.deleteTextIcon.setOnClickListener {
      binding.userText.setText("")
    }

    binding.actionCard.setOnClickListener {
      viewModel.sendToggleAllSelected()
    }

    // Focus sets the card stroke colour and is mirrored into canSendFlow.
    binding.userText.addFocusListener(viewLifecycleOwner) { view, hasFocus ->
      binding.userTextCard.strokeColor = ThemeUtils.getThemeColor(requireContext(),
          if (hasFocus) 2130968934 else 2130969074)
      viewModel.canSendFlow.value = hasFocus
    }

    // The order number field feeds orderNumberInput, which sendSupportRequest adds to the e-mail's body.
    binding.googlePlayOrderNumb.addTextChangedListener(viewLifecycleOwner) {
      viewModel.orderNumberInput.value = it
    }

    // userText feeds userTextInput, which sendSupportRequest sends as the e-mail's body.
    binding.userText.addTextChangedListener(viewLifecycleOwner) {
      viewModel.userTextInput.value = it
    }
  }

  var snackbar: Snackbar? = null

  /**
   * This is a fragment property, so one adapter outlives view recreation. A tapped topic becomes
   * topicInput, whose type goes into the subject.
   */
  private val adapter: ServiceAdapter by lazy {
    ServiceAdapter {
      viewModel.topicInput.value = it
    }
  }

  override fun getScreenName(): String = TAG


}
