package com.notification.hush.databinding

import android.view.View
import androidx.viewbinding.ViewBinding
import com.google.android.material.button.MaterialButton

/** Binding of the quick-settings tile sheet: its two action buttons. */
class BottomSheetFragmentTileInfoBinding(
    val firstButton: MaterialButton,
    val secondButton: MaterialButton,
) : ViewBinding {
    /** The sheet's root layout, which holds both buttons. */
    override fun getRoot(): View = firstButton.parent as View
}
