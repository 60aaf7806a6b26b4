/*
 * Click listener that hands a tap to the host activity's back handling; the cast throws unless the
 * fragment's activity is a MainActivity.
 */
package app.profile.listeners

import android.view.View
import com.app.rendalix.MainActivity
import com.app.rendalix.ui.dashboard.fragments.profile.EditProfileFragment

class EditProfileBackListener(private val fragment: EditProfileFragment) : View.OnClickListener {

    override fun onClick(button: View?) {
        fragment.apply {
            (requireActivity() as MainActivity).onBackPressed()
        }
    }

}
