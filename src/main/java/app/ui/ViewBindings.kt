package app.ui

import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import kotlin.properties.ReadOnlyProperty

/**
 * The fragment's view binding, made by [bind] from the fragment's view once per view lifecycle.
 */
@Suppress("UNCHECKED_CAST")
fun <T : ViewBinding> Fragment.viewBinding(bind: (View) -> T): ReadOnlyProperty<Fragment, T> =
    FragmentViewBindingDelegate(this, bind) as ReadOnlyProperty<Fragment, T>
