/*
 * Fills the version-info screen when its view is created: a styled toolbar title, back and footer
 * click handlers, and a list. The list's adapter is built with its own DIFF_CALLBACK and receives
 * versionItems.
 */
package com.notification.hush.version_info

import android.os.Bundle
import android.view.View
import com.notification.hush.R
import com.notification.hush.databinding.FragmentVersionInfoBinding
import extensions.viewBinding
import app.blocking.ui2.ColumnIds
import telecom.setStyledText
import versioninfo.BaseFragment
import versioninfo.VersionInfoAdapter as ItemAdapter
import versioninfo.VersionInfoClickListener

class VersionInfoFragment : BaseFragment() {
    val binding by viewBinding(FragmentVersionInfoBinding::bind)
    override val screenName = "VersionInfoFragment"

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Toolbar title
        binding.toolbarTitle.setStyledText(R.string.UI_version_info, R.style.font_primary_bold)

        // Back button
        binding.back.setOnClickListener(VersionInfoClickListener(this, 0))

        // RecyclerView setup
        val recyclerView = binding.list
        val adapter = ItemAdapter(ItemAdapter.DIFF_CALLBACK)
        // Nothing else in the class reads versionItems, so this line runs its lazy initializer for
        // the first time, during onViewCreated rather than at construction.
        adapter.submitList(versionItems as List<Nothing>)
        recyclerView.adapter = adapter

        // Footer button click
        binding.footer.setOnClickListener(VersionInfoClickListener(this, 1))
    }

    // Items shown in the version list
    private val versionItems by lazy(ColumnIds(this, 6))
}
