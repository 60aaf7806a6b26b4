/*
 * Makes a tap act as a back press by forwarding it to the hosting MainActivity; the cast throws if
 * the fragment is detached or hosted by another activity.
 */
package app.classroom.fragment.listeners

import android.view.View
import com.app.rendalix.MainActivity
import com.app.rendalix.ui.classroom.fragment.UploadConfirmationFragment

class BackButtonListener(private val fragment: UploadConfirmationFragment) :
    View.OnClickListener {
    override fun onClick(view: View?) {
        (fragment.activity as MainActivity).onBackPressed()
    }
}
