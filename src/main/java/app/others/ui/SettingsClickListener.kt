/*
 * Makes a click on any view it is attached to open MainActivity's logout dialog. The fragment's
 * activity must be a MainActivity.
 */
package app.others.ui

import android.view.View
import com.app.rendalix.MainActivity
import com.app.rendalix.ui.others.SettingsFragment

class SettingsClickListener(private val fragment: SettingsFragment) : View.OnClickListener {
    override fun onClick(it: View?) {
        (fragment.activity as MainActivity).showLogoutDialog()
    }
}
