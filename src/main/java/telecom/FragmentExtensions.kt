package telecom

import android.app.role.RoleManager
import android.content.Context
import android.os.Bundle
import android.os.PowerManager
import android.provider.Settings
import android.util.Log
import android.view.KeyEvent
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import app.blocking.HushUtils
import app.hush.state.NavigationAnimations
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

private const val TAG = "Hush"

/** Goes back to the previous destination of the fragment's navigation graph. */
fun Fragment.navigateBack() = HushUtils.navigateBack(this)

/** Navigates to [destination], by default with the app's default animations. */
fun Fragment.navigateToWithDefaults(
    destination: Int,
    onboardingFlow: Boolean = false,
    animations: NavigationAnimations = HushUtils.defaultAnimations,
    extras: Bundle? = null,
) = HushUtils.navigateToWithDefaults(this, destination, onboardingFlow, animations, extras)

fun Fragment.navigateTo(destination: Int, onboardingFlow: Boolean = false, args: Bundle? = null) =
    HushUtils.navigateToWithDefaults(this, destination, onboardingFlow, extras = args)

/** Runs [block] in the scope of the fragment's view; it is cancelled with the view. */
fun Fragment.launchInLifecycle(block: suspend CoroutineScope.() -> Unit): Job =
    viewLifecycleOwner.lifecycleScope.launch(block = block)

fun String?.orDefault(default: String): String = this ?: default

/** Runs [block]; an exception is logged and gives null. */
fun <T> runCatchingOrNull(block: () -> T): T? =
    try {
        block()
    } catch (e: Exception) {
        Log.w(TAG, e)
        null
    }

/** Runs [block]; an exception gives null. */
inline fun <T> safeCall(block: () -> T): T? =
    try {
        block()
    } catch (e: Exception) {
        null
    }

/** The first value of [flow]. */
suspend fun <T> firstValue(flow: Flow<T>): T = flow.first()

/** [source] that shows [initial] until the source has a value of its own. */
@JvmName("withInitialValueOf")
fun <T> withInitialValue(source: LiveData<T>, initial: T): LiveData<T> {
    val result = MediatorLiveData(initial)
    result.addSource(source) { result.value = it }
    return result
}

fun <T> LiveData<T>.withInitialValue(initial: T): LiveData<T> = withInitialValue(this, initial)

fun Context.roleManager(): RoleManager = ThemeUtils.getRoleManager(this)

fun Context.powerManager(): PowerManager = ThemeUtils.powerManager(this)

/** Whether the app may change system settings. */
fun canModifySystemSettings(context: Context): Boolean = Settings.System.canWrite(context)

/** Calls [onText] with the whole text after each change, while [owner] lives. */
fun TextView.setOnTextChangedListener(owner: LifecycleOwner, onText: (String) -> Any?) = bindTextChange(owner, onText)

/** Hands each editor action to [listener] while [owner] lives. */
fun TextView.setOnImeDoneListener(owner: LifecycleOwner, listener: (TextView, Int?, KeyEvent?) -> Any?) =
    bindEditorAction(owner, listener)

/** Adds a scroll listener to [recyclerView] that is removed when [owner] is destroyed. */
fun addLifecycleScrollListener(
    recyclerView: RecyclerView,
    owner: LifecycleOwner,
    onStateChanged: (RecyclerView, Int) -> Any?,
    onScrolled: (RecyclerView, Int, Int) -> Any?,
) = ThemeUtils.addScrollListener(
    recyclerView,
    owner,
    { newState -> onStateChanged(recyclerView, newState) },
    { dx, dy -> onScrolled(recyclerView, dx, dy) },
)
