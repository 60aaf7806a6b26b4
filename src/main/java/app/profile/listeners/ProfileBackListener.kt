/*
 * Click listener for the profile screen that hands a tap to the host activity's back handling,
 * which requires a MainActivity host.
 */
package app.profile.listeners

import android.view.View
import com.app.rendalix.MainActivity
import com.app.rendalix.ui.dashboard.fragments.profile.ProfileFragment

class ProfileBackListener(private val fragment: ProfileFragment) : View.OnClickListener {

    override fun onClick(button: View?) {
        fragment.apply {
            (requireActivity() as MainActivity).onBackPressed()
        }
    }

}
