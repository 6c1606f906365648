/*
 * Bottom sheet that lists contact-us issues. Taps on the list go through an adapter to
 * ContactUsItemHandler index 0. The license flow, observed as LiveData, feeds ContactUsItemHandler
 * index 1, which submits the issue list after filtering it by license state.
 */
package app.more.menu

import android.os.Bundle
import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import app.binding.ButtonRecyclerBinding
import app.di.LicenseStore
import app.hush.state.ContactUsItem
import app.hush.state.LicenseState
import observers.ObserverWrapper
import app.ui.FragmentViewBindingDelegate
import extensions.viewBinding
import app.ui5.ClickListener

class ContactUsBottomSheetFragment : HiltBottomSheetBase() {
  private val binding: ButtonRecyclerBinding by viewBinding(ContactUsBinder())

  private val tag: String = ContactUsBottomSheetFragment::class.java.simpleName

  internal val adapter: LicenseAdapter by lazy({
    // Lazy creation hands this fragment to the adapter's click handler, and the cast relies on
    // index 1 of ContactUsLazyAction returning a LicenseAdapter.
    ContactUsLazyAction(this, 1).invoke() as LicenseAdapter
  })

  /**
   * The fixed issue list is built once per fragment and reused on every license update.
   */
  internal val issues: List<ContactUsItem> by lazy({ ContactUsIssueProvider()() })

  override fun getScreenName(): String = tag

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    binding.recyclerView.setAdapter(adapter)
    binding.button.setOnClickListener(ClickListener(this, 10))
    // The observer is bound to the view lifecycle owner, so updates stop when the view is
    // destroyed.
    val requestFragmentKey: LiveData<LicenseState> = LicenseStore.license.asLiveData()
    val lifecycleOwner: LifecycleOwner = getViewLifecycleOwner()
    val requestFragmentListener = ContactUsItemHandler(this, 1) as (Any?) -> Any?
    requestFragmentKey.observe(lifecycleOwner, ObserverWrapper(8, requestFragmentListener))
  }
}
