package app.support2

import android.accounts.AccountManager
import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.Toast
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import app.blocking.DeviceUtils
import app.blocking.HushUtils
import com.google.android.material.snackbar.Snackbar
import kotlinx.coroutines.launch
import logging.ErrorLogger

/** Sends the support request in the view model's scope. */
fun CustomerServiceViewModel.send() {
    viewModelScope.launch { sendSupportRequest() }
}

/** The action card sends the request the same way as the send button. */
fun CustomerServiceViewModel.sendToggleAllSelected() = send()

/** Runs [block] when this is true. */
inline fun Boolean?.ifTrue(block: () -> Unit) {
    if (this == true) block()
}

/** The block's result, or null when it throws; the failure is logged. */
inline fun <T> runCatchingDebug(block: () -> T): T? =
    try {
        block()
    } catch (e: Exception) {
        ErrorLogger.logger.logException(e)
        null
    }

/** The e-mail address of the device's first Google account, or null when there is none. */
fun DeviceUtils.getAccountEmail(context: Context): String? =
    AccountManager.get(context).getAccountsByType("com.google").firstOrNull()?.name

/** Shows [message] as a toast while the fragment still has a context. */
fun Fragment.showError(@StringRes message: Int) {
    context?.let { Toast.makeText(it, message, Toast.LENGTH_LONG).show() }
}

/** Calls [listener] on each focus change until [owner] is destroyed. */
fun EditText.addFocusListener(owner: LifecycleOwner, listener: (View, Boolean) -> Unit) {
    setOnFocusChangeListener { view, hasFocus -> listener(view, hasFocus) }
    owner.lifecycle.addObserver(object : DefaultLifecycleObserver {
        override fun onDestroy(owner: LifecycleOwner) {
            onFocusChangeListener = null
        }
    })
}

/** Calls [listener] with the new text after each change until [owner] is destroyed. */
fun EditText.addTextChangedListener(owner: LifecycleOwner, listener: (String) -> Unit) {
    val watcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        override fun afterTextChanged(s: Editable?) {
            listener(s?.toString() ?: "")
        }
    }
    addTextChangedListener(watcher)
    owner.lifecycle.addObserver(object : DefaultLifecycleObserver {
        override fun onDestroy(owner: LifecycleOwner) {
            removeTextChangedListener(watcher)
        }
    })
}

/** Shows the string [title] over this view next to [icon], on [backgroundColor], for [duration]. */
fun View.showSnackbar(
    @StringRes title: Int,
    @DrawableRes icon: Int,
    backgroundColor: Int,
    duration: Int,
    lifecycleOwner: LifecycleOwner,
): Snackbar? {
    val snackbar = HushUtils.showSnackbar(
        this,
        id = title,
        iconRes = icon,
        length_enum = duration,
        lifecycleOwner = lifecycleOwner,
    ) ?: return null
    snackbar.view.setBackgroundColor(backgroundColor)
    return snackbar
}
