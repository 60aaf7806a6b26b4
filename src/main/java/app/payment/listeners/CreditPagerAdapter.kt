package app.payment.listeners

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

import app.credit.EarnCreditFragment
import app.credit.RedeemCreditFragment

class CreditPagerAdapter(fragment: Fragment) :FragmentStateAdapter(fragment){
    override fun getItemCount(): Int {
        return 2
    }

    /**
     * Count is fixed at 2, so position 0 gives EarnCreditFragment and the only other position,
     * 1, gives RedeemCreditFragment.
     */
    override fun createFragment(position: Int): Fragment {
         return when(position){
             0 ->  EarnCreditFragment()
             else-> RedeemCreditFragment()
         }
    }
}
