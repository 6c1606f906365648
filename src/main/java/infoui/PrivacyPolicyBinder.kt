package infoui

import android.view.View
import com.notification.hush.databinding.FragmentPrivacyPolicyBinding

/** Binds the privacy policy screen's view. */
object PrivacyPolicyBinder {
    val binder: (View) -> FragmentPrivacyPolicyBinding = FragmentPrivacyPolicyBinding::bind
}
