/*
 * Activity that shows the bottom tabs over a NavController, optionally jumps to a destination
 * named in its launch intent, and wires destination changes, the main view model's save state and
 * the permissions card to handlers. Two flow collectors run for as long as the activity lives.
 * Screens call showInfoSheet to get a bottom sheet with a title, a message and buttons; the
 * companion gives Java callers the same call with a bitmask that picks defaults.
 * requestInAppReview asks the review service before showing its dialog.
 */
package com.notification.hush.global

import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.ui.NavigationUI
import app.database.HushDao
import app.databinding.NavigationActivityBinding
import app.di.ContactsFlowCollector
import app.di.CurrentHushFlowCollector
import app.di.NavClickListener
import app.di.NavigationLambda
import app.di.NavigationResultHandler
import app.flow.OnboardingPrefs
import app.hush.tasks.InjectedActivity
import app.main.MainViewModel
import app.notifications.NotificationsViewModel
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.play.core.review.ReviewManager
import com.notification.hush.R
import kotlinx.coroutines.launch

/**
 * Hosts the navigation graph with the bottom tabs, the missing-permissions card and the sheets
 * that screens open through it.
 */
class NavigationActivity : InjectedActivity(2) {

    /**
     * Both lateinit fields must be assigned before first read, or reading throws
     * UninitializedPropertyAccessException.
     */
    lateinit var dataStoreManager: OnboardingPrefs
    lateinit var hostStore: HushDao

    val hushDao: HushDao
        get() = hostStore

    /**
     * Each of these is built on first access by invoking NavigationLambda with its own index and
     * casting the result to the declared type.
     */
    val binding: NavigationActivityBinding by lazy { NavigationLambda(this, 0).invoke() as NavigationActivityBinding }
    val navController: NavController by lazy { NavigationLambda(this, 1).invoke() as NavController }
    val reviewManager: ReviewManager by lazy { NavigationLambda(this, 2).invoke() as ReviewManager }
    /**
     * These are Lazy objects rather than delegates, so callers read .value.
     * ViewModelProvider(this) scopes both view models to this activity.
     */
    val mainViewModel = lazy { ViewModelProvider(this)[MainViewModel::class.java] }
    val secondaryViewModel = lazy { ViewModelProvider(this)[NotificationsViewModel::class.java] }

    /** Id of the destination shown last, read by the badge handler. */
    var pendingTitleRes: Int? = null
    @JvmField val sheetTag = "PriceChangeHostFragment"

    val selectedNavItemId: Int?
        get() = binding.bottomNavBar.selectedItemId

    val fab: View
        get() = binding.included.root

    val snackbarAnchor: View
        get() = binding.footer

    @JvmName("snackbarAnchorView")
    fun getSnackbarAnchor(): View = binding.footer

    fun snackbarAnchor(): View = binding.footer

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding's root must be the content view before the bottom bar is tied to the
        // NavController.
        setContentView(binding.root)
        NavigationUI.setupWithNavController(binding.bottomNavBar, navController)
        // The extra holds an id resource name. getIdentifier returns 0 for an unknown name and
        // findNode rejects ids outside the graph, so either case stays on the start destination.
        // The whole extras bundle is passed as navigation arguments.
        intent.getStringExtra(INTENT_KEY_NAV_FIRST_DESTINATION)?.let { destination ->
            val id = resources.getIdentifier(destination, "id", packageName)
            if (id != 0 && navController.graph.findNode(id) != null) navController.navigate(id, intent.extras)
        }
        // Runs on every destination change, handing the current back stack entry to the handler,
        // if there is one.
        navController.addOnDestinationChangedListener { controller, _, _ ->
            controller.currentBackStackEntry?.let { NavigationResultHandler(this, 1).invoke(it) }
        }
        mainViewModel.value.isSaved.observe(this) { NavigationResultHandler(this, 0).invoke(it) }
        binding.missingPermissionsCard.setOnClickListener(NavClickListener(this, 1))
        // Both collectors run in lifecycleScope, so they are cancelled when the activity is
        // destroyed.
        lifecycleScope.launch { CurrentHushFlowCollector(this@NavigationActivity).run() }
        lifecycleScope.launch { ContactsFlowCollector(this@NavigationActivity).run() }
    }

    /** Starts the store's review flow; without a store the flow completes without a dialog. */
    fun requestInAppReview() {
        val manager = reviewManager
        // The review dialog is launched only when the request task succeeds; a failed request does
        // nothing.
        manager.requestReviewFlow().addOnCompleteListener { request ->
            if (request.isSuccessful) manager.launchReviewFlow(this, request.result)
        }
    }

    /**
     * Shows a sheet with a title, a message (optionally formatted with [formatArg], with [span]
     * over [spanRange]), a confirm button that runs [onConfirm] and an optional cancel button.
     */
    fun showInfoSheet(
        cancelable: Boolean = true,
        titleRes: Int? = null,
        messageRes: Int? = null,
        formatArg: String? = null,
        onConfirm: (() -> Unit)? = null,
        showCancel: Boolean = false,
        isWarning: Boolean = false,
        confirmRes: Int? = null,
        cancelRes: Int? = null,
        spanRange: Pair<Int, Int>? = null,
        span: Any? = null,
    ) {
        val dialog = BottomSheetDialog(this)
        val view = layoutInflater.inflate(R.layout.sheet_info, null, false)
        view.requireViewById<TextView>(R.id.info_title).text = getString(titleRes ?: R.string.info_title)
        // With no messageRes the message is empty. formatArg is used only when it is non-null.
        val text = messageRes?.let { if (formatArg != null) getString(it, formatArg) else getString(it) } ?: ""
        val message = SpannableString(text)
        // The span is applied only when the range lies inside the text. For example, Pair(4, 10)
        // on an 8-character message is skipped.
        if (spanRange != null && span != null && spanRange.first >= 0 && spanRange.second <= text.length) {
            message.setSpan(span, spanRange.first, spanRange.second, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        view.requireViewById<TextView>(R.id.info_message).text = message
        view.requireViewById<TextView>(R.id.info_title).isActivated = isWarning
        view.requireViewById<Button>(R.id.info_confirm).apply {
            setText(confirmRes ?: android.R.string.ok)
            // onConfirm runs before the sheet is dismissed.
            setOnClickListener {
                onConfirm?.invoke()
                dialog.dismiss()
            }
        }
        view.requireViewById<Button>(R.id.info_cancel).apply {
            // A hidden cancel button still gets its text and listener.
            visibility = if (showCancel) View.VISIBLE else View.GONE
            setText(cancelRes ?: android.R.string.cancel)
            setOnClickListener { dialog.dismiss() }
        }
        // With cancelable false, the sheet cannot be dismissed by back or by tapping outside it,
        // only by its buttons.
        dialog.setCancelable(cancelable)
        dialog.setContentView(view)
        dialog.show()
    }

    companion object {
        const val INTENT_KEY_NAV_FIRST_DESTINATION = "INTENT_KEY_NAV_FIRST_DESTINATION"

        @JvmField
        val defaultFlags = 0

        /** Java form of [showInfoSheet]: each bit of [mask] set leaves that argument at its default. */
        @JvmStatic
        fun showInfoSheet(
            activity: NavigationActivity,
            cancelable: Boolean,
            titleRes: Int?,
            messageRes: Int?,
            formatArg: String?,
            onConfirm: (() -> Unit)?,
            showCancel: Boolean,
            isWarning: Boolean,
            confirmRes: Int?,
            cancelRes: Int?,
            spanRange: Pair<Int, Int>?,
            span: Any?,
            mask: Int,
        ) {
            // Each mask bit replaces one argument with its default, in parameter order from 1 to
            // 1024. For example, mask 34 (2 + 32) drops titleRes to null and showCancel to false
            // and keeps the rest.
            activity.showInfoSheet(
                if (mask and 1 != 0) true else cancelable,
                if (mask and 2 != 0) null else titleRes,
                if (mask and 4 != 0) null else messageRes,
                if (mask and 8 != 0) null else formatArg,
                if (mask and 16 != 0) null else onConfirm,
                if (mask and 32 != 0) false else showCancel,
                if (mask and 64 != 0) false else isWarning,
                if (mask and 128 != 0) null else confirmRes,
                if (mask and 256 != 0) null else cancelRes,
                if (mask and 512 != 0) null else spanRange,
                if (mask and 1024 != 0) null else span,
            )
        }
    }
}
