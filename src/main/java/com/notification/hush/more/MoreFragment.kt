/*
 * Sets up the More menu screen each time its view is created. It wires a header long-click, fills
 * the menu list from a lazily built item list through an adapter whose clicks go to
 * MoreMenuClickHandler, and observes the app status for the view's lifetime. It also sets a banner
 * click handler and starts a sync coroutine in the view lifecycle scope.
 */
package com.notification.hush.more

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import app.ui5.ClickListener
import config.AppState
import app.flow.SettingsStore as SettingsPrefs
import extensions.viewBinding
import javax.inject.Inject
import kotlinx.coroutines.launch
import app.ui4.DispatchLongClickListener
import livedata.StateLiveData
import app.more.menu.FragmentMoreBinder
import app.more.menu.HiltFragmentBase
import app.more.menu.ItemAdapter as MoreMenuAdapter
import app.more.menu.MoreMenuClickHandler
import app.more.menu.MoreMenuProvider
import app.more.menu.MoreSyncCoroutine

class MoreFragment : HiltFragmentBase() {

    @Inject
    lateinit var settingsStore: SettingsPrefs

    val binding by viewBinding(FragmentMoreBinder())

    override fun getScreenName() = "MoreFragment"

    @JvmField val adapterLazy = lazy(MoreMenuProvider(this, 0))

    private val itemsLazy = lazy(MoreMenuProvider(this, 1))

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        binding.header.setOnLongClickListener(DispatchLongClickListener(this, 1))
        val menuList: RecyclerView = binding.menuList
        val adapter = MoreMenuAdapter(MoreMenuClickHandler(this, 0))
        // The lazy list is built on first access and kept for the fragment instance, so a
        // recreated view reuses it; the cast to List is unchecked.
        adapter.submitList(itemsLazy.value as List<Any?>)
        menuList.adapter = adapter
        val onStatusChanged = MoreMenuClickHandler(this, 1)
        // Bound to viewLifecycleOwner, so status updates stop when the view is destroyed even if
        // the fragment lives on.
        StateLiveData.toLiveData(AppState.status).observe(viewLifecycleOwner, Observer(onStatusChanged))
        binding.banner.root.setOnClickListener(ClickListener(this, 11))

        // The coroutine is cancelled when the view lifecycle ends.
        viewLifecycleOwner.lifecycleScope.launch { MoreSyncCoroutine(this@MoreFragment) }
    }
}
