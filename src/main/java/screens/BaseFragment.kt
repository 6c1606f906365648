package screens

import app.di.LayoutFragment

/** Screen base whose layout is given by the subclass, named by its fragment tag. */
abstract class BaseFragment(layoutRes: Int) : LayoutFragment(layoutRes) {
    abstract val fragmentTag: String

    override fun getScreenName(): String = fragmentTag
}
