package app.payment.listeners

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

import app.credit.ClassPackFragment
import app.credit.EarnCreditsFragment2

class CreditPagerAdapter(fragment: Fragment) :FragmentStateAdapter(fragment){
    override fun getItemCount(): Int {
        return 2
    }

    /**
     * Count is fixed at 2, so position 0 gives EarnCreditsFragment2 and the only other position,
     * 1, gives ClassPackFragment.
     */
    override fun createFragment(position: Int): Fragment {
         return when(position){
             0 ->  EarnCreditsFragment2()
             else-> ClassPackFragment()
         }
    }
}
