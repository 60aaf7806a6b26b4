/*
 * On click, casts the host activity to MainActivity and calls shareReferralLink with 0; any other
 * host makes the cast throw.
 */
package app.dashboard.listeners

import android.view.View
import com.app.rendalix.MainActivity
import com.app.rendalix.ui.dashboard.fragments.ReferralFragment

//listener
internal class ReferralOpenTab0Listener(private val referralFragment: ReferralFragment) : View.OnClickListener {
    override fun onClick(view: View) {

        (referralFragment.activity as MainActivity).shareReferralLink(0)

    }
}
