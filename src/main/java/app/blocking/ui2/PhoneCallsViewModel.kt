package app.blocking.ui2

import androidx.lifecycle.ViewModelProvider
import app.callers.ui.ContextStateHolder
import com.notification.hush.start.create_rule_steps.phone_calls.PhoneCallsFragment

/** The SIM state holder the phone calls screen keeps in its own view model store. */
internal val PhoneCallsFragment.viewModel: ContextStateHolder
    get() = ViewModelProvider(this)[ContextStateHolder::class.java]
