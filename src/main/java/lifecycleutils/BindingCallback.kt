package lifecycleutils

import com.notification.hush.databinding.FragmentPrivacyPolicyBinding

/** Loads the privacy policy page into the screen's web view. */
class BindingCallback(
    private val binding: FragmentPrivacyPolicyBinding,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        binding.webView.loadUrl(PRIVACY_POLICY_URL)
    }

    companion object {
        const val PRIVACY_POLICY_URL = "https://www.sample-apps.example/privacy"
    }
}
