/*
 * On click, casts the host activity to MainActivity and calls shareReferralLink with 2; a null or
 * different host makes the cast throw.
 */
package app.dashboard.listeners

import android.view.View
import com.app.rendalix.MainActivity
import com.app.rendalix.ui.dashboard.fragments.ReferralFragment

//click listener passing 2 to the main activity
class ReferralOpenTab2Listener(private val referralFragment: ReferralFragment) : View.OnClickListener {
    override fun onClick(view: View) {

        (referralFragment.activity as MainActivity).shareReferralLink(2)

    }
}
