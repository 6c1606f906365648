/*
 * Shows a bottom sheet announcing a new version, with apps from the activity-scoped view model and
 * a list of version items from a string array. Starting the sheet records in onboarding
 * preferences that it has been shown.
 */
package app.hush.newversion

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import app.flow.OnboardingPrefs
import app.ui.apps.NewVersionViewModel
import com.notification.hush.R
import javax.inject.Inject
import kotlinresults.AppUtils
import newversion.NewVersionClickListener

class NewVersionBottomSheet : BaseBottomSheet() {

  private val bindingDelegate = AppUtils.viewBinding(this, BottomSheetBinder.BINDER)

  private val binding by bindingDelegate
  private val viewModel: NewVersionViewModel by activityViewModels()
  /**
   * AdapterFactory.FIRST is the lazy initializer, so one adapter is built per sheet instance on
   * first access and reused if the view is recreated.
   */
  private val adapter by lazy(AdapterFactory.FIRST)
  private val tag = NewVersionBottomSheet::class.java.simpleName
  private val items by lazy { resources.getStringArray(R.array.new_version_items).toList() }

  @Inject lateinit var dataStoreManager: OnboardingPrefs

  override fun onStart() {
    super.onStart()
    // Runs on every start, so the shown flag is written whenever the sheet becomes visible.
    dataStoreManager.saveBooleanAsync(dataStoreManager.newVersionFragmentShownKey, true)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    binding.appsList.adapter = adapter

    // Each list that the shared apps flow emits is passed to submitList.
    AppUtils.collectFlow(this, viewModel.apps) { listOfApps -> adapter.submitList(listOfApps) }
    binding.image.setOnClickListener(NewVersionClickListener(this, 0))

    binding.button.setOnClickListener(NewVersionClickListener(this, 1))

    // Set title with version name
    val versionText = getString(R.string.fragment_new_version_title, "7.0")
    binding.titleText.text = versionText

    // Set message
    val messageText = getString(R.string.fragment_new_version_message)

    binding.messageText.text = messageText

    // Set up version list
    val versionAdapter = VersionListAdapter().apply {
      setItems(items)
    }
    binding.versionList.adapter = versionAdapter
  }

  override fun getLogTag() = tag
}
