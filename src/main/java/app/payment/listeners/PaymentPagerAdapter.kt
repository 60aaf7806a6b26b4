/*
 * Supplies a ViewPager2 with exactly two pages: position 0 builds a new BuyClassesFragment, and
 * every other position builds a BuyDoubtsFragment.
 */
package app.payment.listeners

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.payment.callbacks.BuyClassesFragment
import app.payment.callbacks.BuyDoubtsFragment

class PaymentPagerAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {
    override fun getItemCount(): Int = 2
    override fun createFragment(position: Int): Fragment =
        if (position == 0) BuyClassesFragment() else BuyDoubtsFragment()
}
