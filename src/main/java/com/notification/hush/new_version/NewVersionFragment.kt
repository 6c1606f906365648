/*
 * Shows the new-version screen. It binds a feature list adapter and collects version models from
 * an activity-scoped view model while the view lifecycle is active. It sets the continue and close
 * click listeners, fills the title and subtitle from string resources, and shows a lazily built
 * list of strings in a second list. The feature adapter and the strings persist per fragment
 * instance, while the item list adapter is created anew on each view creation.
 */
package com.notification.hush.new_version

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import app.dispatch3.DispatchLambda
import app.dispatch3.UiCallback
import config.AppFlags
import app.flow.OnboardingPrefs as AppSettings
import telecom.collectWithLifecycle
import extensions.viewBinding
import javax.inject.Inject
import app.hush.newversion.AdapterFactory
import newversion.ItemAdapter
import app.hush.newversion.NewVersionBinder
import newversion.NewVersionClickListener
import newversion.VersionBaseFragment
import app.ui.apps.NewVersionViewModel

class NewVersionFragment : VersionBaseFragment() {
    private val binding by viewBinding(NewVersionBinder.BINDER)

    /**
     * Scoped to the hosting activity, so the same instance outlives this fragment's views.
     */
    private val viewModel: NewVersionViewModel by activityViewModels()

    val versionAdapterLazy = lazy(AdapterFactory.SECOND)

    @Inject
    lateinit var appSettings: AppSettings

    override val screenName = "NewVersionFragment"

    private val itemsLazy = lazy(DispatchLambda(this, 20))

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val binding = binding
        // The lazy keeps one adapter per fragment, and that adapter is reused when the view is
        // recreated.
        binding.featureList.adapter = versionAdapterLazy.value
        val onVersionModels = UiCallback(12, binding, this)
        collectWithLifecycle(viewModel.versionModels, onVersionModels)
        binding.continueButton.setOnClickListener(NewVersionClickListener(this, 0))
        val enabled = AppFlags.enabled
        binding.closeButton.setOnClickListener(NewVersionClickListener(this, 2))

        // The title resource is a format string whose argument is filled with the version label
        // "7.0".
        binding.title.text = getString(2132017752, "7.0")
        binding.subtitle.text = getString(2132017751)

        val adapter = ItemAdapter()
        adapter.submitList(itemsLazy.value as List<String>)
        binding.itemList.adapter = adapter
    }

    override fun onDestroyView() {
        // Detaches the adapter from the apps_list RecyclerView before the view goes away; if the
        // view or that id is absent, the safe calls do nothing.
        view?.findViewById<androidx.recyclerview.widget.RecyclerView>(com.notification.hush.R.id.apps_list)?.adapter = null
        super.onDestroyView()
    }
}
