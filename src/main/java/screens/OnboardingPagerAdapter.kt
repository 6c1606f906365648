/*
 * Drives the two-page onboarding pager. The adapter builds the permissions page at position 0 and,
 * at position 1, a licence page whose arguments flag it as shown inside onboarding. The observer
 * turns the permission flag of each emitted pair into a target page and ignores the licence state.
 * The tab listener moves the pager to the tapped dot. Both look the pager up in the fragment's
 * view on every call, so once that view is gone they do nothing.
 */
package screens

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import app.hush.state.LicenseScreenState
import com.google.android.material.tabs.TabLayout
import com.notification.hush.R
import com.notification.hush.license.LicenseFragment
import com.notification.hush.permissions.PermissionsFragment

/** The onboarding pages: first the permissions, then the licence. */
class OnboardingPagerAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {
    override fun getItemCount() = 2

    override fun createFragment(position: Int): Fragment = when (position) {
        0 -> PermissionsFragment()
        else -> LicenseFragment().apply {
            arguments = bundleOf(LicenseFragment.KEY_IS_IN_ONBOARDING to true)
        }
    }
}

private fun Fragment.onboardingPager(): ViewPager2? = view?.findViewById(R.id.onboarding_pager)

/** Shows the permissions page until a permission is granted, then the licence page. */
fun onboardingPageChangeListener(fragment: Fragment) = Observer<Pair<Boolean, LicenseScreenState>> { (permissionGranted, _) ->
    val page = if (permissionGranted) 1 else 0
    val pager = fragment.onboardingPager() ?: return@Observer
    // Example: permissionGranted true gives page 1; if the pager already shows page 1, no smooth
    // scroll is started and the pager is left as it is.
    if (pager.currentItem != page) pager.setCurrentItem(page, true)
}

/** A selected dot moves the pager to its page. */
fun onboardingTabLayoutOnTabSelectedListener(fragment: Fragment) = object : TabLayout.OnTabSelectedListener {
    override fun onTabSelected(tab: TabLayout.Tab) {
        fragment.onboardingPager()?.currentItem = tab.position
    }

    override fun onTabUnselected(tab: TabLayout.Tab) {}

    override fun onTabReselected(tab: TabLayout.Tab) {}
}
