/*
 * Static helpers, mostly for Java callers, around fragments and coroutines: unwrapping failed
 * result values, showing and sharing text, wrapping Hilt view model factories, view binding
 * delegates, launching coroutines and collecting flows or LiveData against a fragment's lifecycle,
 * combining flows, version and device checks, and mapping stored rule options. Many members are
 * aliases that forward to one implementation, such as getFragmentFactory, launchInFragment,
 * observe and toRuleOption, so changing that implementation changes every alias. The suppression
 * above lets the code reach Kotlin's internal Result.Failure, createFailure and combineInternal.
 * No member holds mutable state, and IS_SAMSUNG is read once, when the object is first
 * initialized.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package kotlinresults

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.UserHandle
import android.telecom.TelecomManager
import android.util.Log
import android.util.TypedValue
import android.view.View
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.viewbinding.ViewBinding
import app.blocking.DeviceUtils
import app.contacts.ContactsFetchFlow
import app.hush.state.RuleOption
import app.ui.FragmentViewBindingDelegate
import extensions.viewBinding
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.internal.combineInternal
import kotlinx.coroutines.launch
import telecom.ThemeUtils
import kotlin.coroutines.Continuation
import kotlin.properties.ReadOnlyProperty
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

object AppUtils {

    // Results

    /** Throws the exception held by a failed result value; any other value passes. */
    @JvmStatic
    fun throwOnFailure(result: Any?) {
        // A failed result carries a Result.Failure as its value; any other object, including null,
        // counts as a success and passes untouched.
        if (result is Result.Failure) throw result.exception
    }

    /**
     * Makes the same check as throwOnFailure.
     */
    @JvmStatic
    fun v1(result: Any?) = throwOnFailure(result)

    /** The value form of a failed result holding [exception]. */
    @JvmStatic
    fun createFailure(exception: Throwable): Any = kotlin.createFailure(exception)

    /**
     * Same as createFailure; the returned object is what throwOnFailure recognises as a failure.
     */
    @JvmStatic
    fun failure(exception: Throwable): Any = createFailure(exception)

    // Text

    @JvmStatic
    fun orDefault(value: String?, default: String): String = value ?: default

    /** The number text without surrounding blanks, or [default] when there is none. */
    @JvmStatic
    fun sanitize(value: String?, default: String): String = value?.trim() ?: default

    /**
     * Shows the string [textRes] in [textView], or hides the view when there is none.
     * [binding] is the row that holds the view.
     */
    @JvmStatic
    fun bindTextView(binding: ViewBinding, @StringRes textRes: Int?, textView: TextView) {
        // Null and 0 both mean no text, since 0 is never a valid resource id.
        if (textRes == null || textRes == 0) {
            // Both branches set the visibility, so a view hidden on one bind is shown again when a
            // later bind has text.
            textView.visibility = View.GONE
        } else {
            textView.visibility = View.VISIBLE
            // The string is resolved through the row's context, so it follows that context's
            // locale.
            textView.text = binding.root.context.getString(textRes)
        }
    }

    @JvmStatic
    fun shareText(context: Context, title: String, text: String) {
        // The title serves both as the subject extra and as the chooser's heading.
        val send = Intent(Intent.ACTION_SEND)
            .setType("text/plain")
            .putExtra(Intent.EXTRA_SUBJECT, title)
            .putExtra(Intent.EXTRA_TEXT, text)
        val chooser = Intent.createChooser(send, title)
        // Starting an activity from a context that is not an activity, such as the application
        // context, needs FLAG_ACTIVITY_NEW_TASK or startActivity throws.
        if (context !is Activity) chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(chooser)
    }

    /**
     * JvmOverloads gives Java overloads that leave out text, or both text and textRes, which then
     * default to null.
     */
    @JvmStatic
    @JvmOverloads
    fun showMessage(fragment: Fragment, @StringRes textRes: Int? = null, text: String? = null): Snackbar? =
        ThemeUtils.showMessage(fragment, textRes, text)

    // View model factories of Hilt fragments

    @JvmStatic
    fun getFragmentFactory(fragment: Fragment, delegate: ViewModelProvider.Factory): ViewModelProvider.Factory =
        DefaultViewModelFactories.getFragmentFactory(fragment, delegate)

    /**
     * This method and the next three are aliases of getFragmentFactory, as is viewModelFactory
     * below.
     */
    @JvmStatic
    fun withHiltExtras(fragment: Fragment, delegate: ViewModelProvider.Factory): ViewModelProvider.Factory =
        getFragmentFactory(fragment, delegate)

    @JvmStatic
    fun wrapFactory(fragment: Fragment, delegate: ViewModelProvider.Factory): ViewModelProvider.Factory =
        getFragmentFactory(fragment, delegate)

    @JvmStatic
    fun wrapCreationExtras(fragment: Fragment, delegate: ViewModelProvider.Factory): ViewModelProvider.Factory =
        getFragmentFactory(fragment, delegate)

    @JvmStatic
    fun A0(fragment: Fragment, delegate: ViewModelProvider.Factory): ViewModelProvider.Factory =
        getFragmentFactory(fragment, delegate)

    /** The fragment's creation extras; Hilt's factory reads the fragment's arguments from them. */
    @JvmStatic
    fun withHiltExtras(fragment: Fragment, extras: CreationExtras): CreationExtras = extras

    /**
     * Like every other CreationExtras overload here, this returns extras unchanged and never reads
     * the fragment.
     */
    @JvmStatic
    fun withDefaults(fragment: Fragment, extras: CreationExtras): CreationExtras = extras

    @JvmStatic
    fun wrapCreationExtras(fragment: Fragment, extras: CreationExtras): CreationExtras = extras

    @JvmStatic
    fun addHiltExtras(fragment: Fragment, extras: CreationExtras): CreationExtras = extras

    @JvmStatic
    fun mergeExtras(fragment: Fragment, extras: CreationExtras): CreationExtras = extras

    @JvmStatic
    fun A0(fragment: Fragment, extras: CreationExtras): CreationExtras = extras

    // View bindings

    @JvmStatic
    fun <T : ViewBinding> viewBinding(fragment: Fragment, bind: (View) -> T): ReadOnlyProperty<Fragment, T> =
        fragment.viewBinding(bind).let { delegate -> ReadOnlyProperty { thisRef, property -> delegate.getValue(thisRef, property) } }

    /**
     * Returns the delegate object itself, whereas viewBinding wraps the fragment.viewBinding
     * delegate in a ReadOnlyProperty that forwards each read.
     */
    @JvmStatic
    fun <T : ViewBinding> viewBindingDelegate(fragment: Fragment, bind: (View) -> T): FragmentViewBindingDelegate =
        FragmentViewBindingDelegate(fragment, bind)

    // Coroutines

    @JvmStatic
    fun supervisorJob(): CompletableJob = SupervisorJob()

    /**
     * Also a supervisor job, so a failing child cancels neither this job nor its other children.
     */
    @JvmStatic
    fun newJob(): CompletableJob = SupervisorJob()

    /**
     * Dispatchers.Default is the shared pool for CPU-bound work, sized by the processor count.
     */
    @JvmStatic
    fun defaultContext(): CoroutineDispatcher = Dispatchers.Default

    /** Runs [block] in the scope of the fragment's view; it is cancelled with the view. */
    @JvmStatic
    fun launchInFragment(fragment: Fragment, block: suspend CoroutineScope.() -> Unit): Job =
        fragment.viewLifecycleOwner.lifecycleScope.launch(block = block)

    /**
     * Alias of launchInFragment; like it, it needs the fragment's view to exist, because
     * viewLifecycleOwner throws before onCreateView and after onDestroyView.
     */
    @JvmStatic
    fun launchCoroutine(fragment: Fragment, block: suspend CoroutineScope.() -> Unit): Job =
        launchInFragment(fragment, block)

    /**
     * Another alias of launchInFragment.
     */
    @JvmStatic
    fun launchInLifecycle(fragment: Fragment, block: suspend CoroutineScope.() -> Unit): Job =
        launchInFragment(fragment, block)

    /** Runs [action] only while [fragment] is added to its activity. */
    @JvmStatic
    fun runIfAttached(fragment: Fragment, action: () -> Unit) {
        // isAdded is false before the fragment is attached and after it is removed, so the action
        // is skipped then without notice.
        if (fragment.isAdded) action()
    }

    /** Hands each value of [flow] to [collector] while the fragment's view is started. */
    @JvmStatic
    fun <T> collectFlow(fragment: Fragment, flow: Flow<T>, collector: (T) -> Unit): Job =
        observe(fragment, flow, collector)

    @JvmStatic
    fun <T> observe(fragment: Fragment, flow: Flow<T>, callback: (T) -> Any?): Job {
        // The view's owner is read once, so the launch scope and the repeat loop follow the same
        // view lifecycle.
        val owner: LifecycleOwner = fragment.viewLifecycleOwner
        return owner.lifecycleScope.launch {
            // A fresh collection starts each time the view reaches STARTED and is cancelled when
            // the view stops, so nothing is delivered while it is stopped and a cold flow starts
            // again from its beginning after each stop and start.
            owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // The callback's return value is dropped; an exception from it ends the collection
                // and fails the launched job.
                flow.collect { callback(it) }
            }
        }
    }

    @JvmStatic
    fun <T> observe(fragment: Fragment, liveData: LiveData<T>, callback: (T) -> Any?) {
        // LiveData delivers only while the view is at least STARTED, delivers the latest value
        // again on each restart, and drops the observer when the view is destroyed; observe must
        // run on the main thread.
        liveData.observe(fragment.viewLifecycleOwner) { callback(it) }
    }

    // Flows

    /** Drops values equal to the one before, as a state does. */
    @JvmStatic
    fun <T> asStateFlow(flow: Flow<T>): Flow<T> = flow.distinctUntilChanged()

    /** The latest values of [first] and [second], joined by [transform] on every change. */
    @JvmStatic
    fun combine(first: Flow<*>, second: Flow<*>, transform: Any): ContactsFetchFlow =
        ContactsFetchFlow(first, second, transform, 1)

    /**
     * Builds the same flow as combine.
     */
    @JvmStatic
    fun combineWith(first: Flow<*>, second: Flow<*>, transform: Any): ContactsFetchFlow =
        ContactsFetchFlow(first, second, transform, 1)

    @JvmStatic
    fun <R, T> combineInternal(
        continuation: Continuation<Unit>,
        arrayFactory: () -> Array<T?>?,
        transform: suspend FlowCollector<R>.(Array<T>) -> Unit,
        collector: FlowCollector<R>,
        flows: Array<out Flow<T>>,
    ): Any? {
        // The internal combine loop is wrapped in a suspend lambda so that Java code, which holds
        // only a continuation, can start it.
        val combine: suspend () -> Unit = { collector.combineInternal(flows, arrayFactory, transform) }
        // Runs on the calling thread until the first suspension; it then returns
        // COROUTINE_SUSPENDED and resumes the continuation later, and otherwise it returns the
        // finished result directly.
        return combine.startCoroutineUninterceptedOrReturn(continuation)
    }

    // Device

    @JvmField
    val IS_SAMSUNG: Boolean = Build.MANUFACTURER.equals("samsung", ignoreCase = true)

    /**
     * R is API 30; likewise S is 31 and TIRAMISU is 33 in the two checks below.
     */
    @JvmStatic
    fun isAtLeastR(): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.R

    @JvmStatic
    fun isAtLeastS(): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S

    @JvmStatic
    fun isAtLeastT(): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU

    @JvmStatic
    fun createUserHandle(userId: Int): UserHandle = with(DeviceUtils) { userId.createUserHandle() }

    @JvmStatic
    fun getTelecomManager(context: Context): TelecomManager = ThemeUtils.telecomManager(context)

    @JvmStatic
    fun resolveColor(context: Context, attr: Int): Int = ThemeUtils.getThemeColor(context, attr)

    /** Runs [block]; an exception is logged and gives null. */
    @JvmStatic
    fun <T> runCatchingLogged(block: () -> T): T? =
        try {
            // A null result from block also comes back as null, so callers cannot tell it apart
            // from a caught exception.
            block()
        } catch (e: Exception) {
            // Only Exception is caught; Errors such as OutOfMemoryError still propagate.
            Log.w(TAG, e)
            null
        }

    // Rules and phone numbers

    /** The option stored as [value]; an unknown value counts as RULE_INACTIVE. */
    @JvmStatic
    fun toRuleOption(value: String?): RuleOption =
        RuleOption.values().firstOrNull { it.ruleOption == value } ?: RuleOption.RULE_INACTIVE

    /**
     * Alias of toRuleOption, with the same RULE_INACTIVE fallback.
     */
    @JvmStatic
    fun ruleOptionOf(value: String?): RuleOption = toRuleOption(value)

    /** Only the digits of [number], so that differently written numbers compare equal. */
    @JvmStatic
    fun normalizeNumber(number: String): String = number.filter { it.isDigit() }

    /**
     * emptyMap gives a shared read-only map, so callers cannot add to this default.
     */
    @JvmField
    val DEFAULT_STRING_MAP: Map<String, String> = emptyMap()

    /**
     * Joins the two strings with one space: "a" and "b" give "a b", and an empty first string
     * gives " b".
     */
    @JvmStatic
    fun concat(first: String, second: String): String = "$first $second"

    /** The holiday [name] followed by its [countryCode]. */
    @JvmStatic
    fun formatLabel(countryCode: String?, name: String): String =
        if (countryCode.isNullOrEmpty()) name else "$name ($countryCode)"

    /** Sets the text size of [textView] in pixels. */
    @JvmStatic
    fun setTextSize(textView: TextView, px: Int) {
        // COMPLEX_UNIT_PX skips density and font scaling, so 42 means 42 physical pixels on every
        // screen.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, px.toFloat())
    }

    @JvmStatic
    fun showToast(fragment: Fragment, @StringRes textRes: Int) {
        // requireContext throws IllegalStateException when the fragment is not attached.
        ThemeUtils.showToast(fragment.requireContext(), textRes)
    }

    /**
     * A plain job: unlike supervisorJob, a failing child cancels this job and all its other
     * children.
     */
    @JvmStatic
    fun createJob(): CompletableJob = Job()

    /** Runs [block] in the fragment's scope; it is cancelled when the fragment is destroyed. */
    @JvmStatic
    fun launch(fragment: Fragment, block: suspend CoroutineScope.() -> Unit): Job =
        fragment.lifecycleScope.launch(block = block)

    /**
     * Alias of getFragmentFactory.
     */
    @JvmStatic
    fun viewModelFactory(fragment: Fragment, delegate: ViewModelProvider.Factory): ViewModelProvider.Factory =
        getFragmentFactory(fragment, delegate)

    @JvmStatic
    fun createExtras(fragment: Fragment, extras: CreationExtras): CreationExtras = extras

    /**
     * Tag for the warnings that runCatchingLogged writes.
     */
    private const val TAG = "AppUtils"
}
