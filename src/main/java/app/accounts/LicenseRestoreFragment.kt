/*
 * Shows the device's Google accounts for license restore and ties view-model state to the views.
 * N() starts AccountsLoader in the view model's scope. onViewCreated attaches the list adapter and
 * three click listeners. It also adds observers that drive list visibility, toolbar enablement and
 * the progress bar, all bound to the view lifecycle.
 */
package app.accounts

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import app.binding.LicenseRestoreBinding
import app.accounts.FragmentClickListener
import app.accounts.FragmentClickListener as ButtonClickListener
import app.hush.state.AccountItem
import extensions.viewBinding
import app.hush.state.AccountLoadState
import app.ui.FragmentViewBindingDelegate
import telecom.collectWithLifecycle
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow

class LicenseRestoreFragment : BaseAccountFragment() {
    val binding: LicenseRestoreBinding by viewBinding(
        LicenseRestoreBinder()
    )
    val fragmentTag: String = LicenseRestoreFragment::class.java.simpleName


    /**
     * viewModels() scopes the view model to this fragment, so the same instance serves both N()
     * and onViewCreated and survives view recreation.
     */
    private val accountViewModel: AccountViewModel by viewModels()
    fun getViewModel(): AccountViewModel {
        return this.accountViewModel
    }

    override fun N() {
        super.N()
        val viewModel = this.getViewModel()
        // Runs on viewModelScope rather than the view lifecycle, so loading goes on if the view is
        // destroyed and stops only when the view model is cleared.
        viewModel.viewModelScope.launch(Dispatchers.Default, CoroutineStart.DEFAULT) {
            AccountsLoader(viewModel).load(this)

        }

    }

    override fun getScreenName(): String {
        return fragmentTag
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        val binding = this.binding
        // A tapped item is cast to String; any other item type throws ClassCastException.
        val adapter = AccountAdapter { item -> getViewModel().currentAliasState.value = item as String }
        binding.googleAccountsList.adapter = adapter


        this.getViewModel().filterInputs.asLiveData().observe(this.viewLifecycleOwner) { accounts ->
            adapter.submitList(accounts as List<AccountItem>?)
        }

        // Each listener gets its own Int: 0 for button2, 1 for button, 2 for toolbar.
        binding.button2.setOnClickListener(ButtonClickListener(this, 0))
        binding.button.setOnClickListener(ButtonClickListener(this, 1))
        binding.toolbar.setOnClickListener(ButtonClickListener(this, 2))
        (this.getViewModel().filteredAccounts as Flow<Boolean?>).asLiveData()
            .observe(this.viewLifecycleOwner, Observer(ViewStateObserver(0x00, binding)))
        (this.getViewModel().uiState as Flow<Boolean?>).asLiveData()
            .observe(this.viewLifecycleOwner, Observer(ViewStateObserver(0x01, binding)))
        // Any state other than IDLE, such as SUCCESS or ERROR, keeps the progress indicator
        // visible.
        collectWithLifecycle(this.getViewModel().accountsState) { state ->
            binding.progressBar.visibility = if (state == AccountLoadState.IDLE) View.GONE else View.VISIBLE
        }
    }
}
