package app.base

import app.di.BottomSheetFragment

/** Bottom sheet base whose layout and sheet behaviour are given by the subclass, named by its log tag. */
abstract class BaseFragment(layoutRes: Int, matchParentHeight: Boolean, skipCollapsed: Boolean, noWindowAnimation: Boolean) : BottomSheetFragment(layoutRes, matchParentHeight, skipCollapsed, noWindowAnimation) {
    abstract val logTag: String

    override fun getScreenName(): String = logTag
}
