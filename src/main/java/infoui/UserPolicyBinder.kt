package infoui

import android.view.View
import com.notification.hush.databinding.FragmentUserPolicyBinding

/** Binds the user policy screen's view. */
object UserPolicyBinder {
    val binder: (View) -> FragmentUserPolicyBinding = FragmentUserPolicyBinding::bind
}
