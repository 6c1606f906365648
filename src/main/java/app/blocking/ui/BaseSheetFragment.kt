package app.blocking.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.database.HushDao
import app.di.BottomSheetFragment
import app.di.MainComponent
import app.flow.OnboardingPrefs
import com.notification.hush.R
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponentManager

/**
 * Base of the rule sheets that list a rule's dates or set its auto-reply SMS: each gets its own
 * layout, is named by its tag, and the SMS sheet gets its DAO and preferences injected.
 */
abstract class BaseSheetFragment : BottomSheetFragment(0, false, false, true), GeneratedComponentManager<Any> {
    abstract val tagName: String

    private val componentManager by lazy { FragmentComponentManager(this) }

    /** Set on the first attach, so a second attach callback does not inject again. */
    private var injected = false

    override fun getScreenName(): String? = tagName

    override fun generatedComponent(): Any = componentManager.generatedComponent()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (!injected) {
            injected = true
            val fragment = this as? SendSmsSheetFragment ?: return
            val component = (generatedComponent() as MainComponent).module
            fragment.hushDao = component.hushDaoProvider.get() as HushDao
            fragment.dm = component.hushRepositoryProvider.get() as OnboardingPrefs
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val layout = if (this is SendSmsSheetFragment) {
            R.layout.bottom_sheet_fragment_send_sms
        } else {
            R.layout.bottom_sheet_fragment_calendar_dates
        }
        return inflater.inflate(layout, container, false)
    }
}
