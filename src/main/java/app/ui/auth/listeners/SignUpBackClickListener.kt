/*
 * Makes the sign-up back button act like a system back press by delegating to the host
 * MainActivity.
 */
package app.ui.auth.listeners

import android.view.View
import com.app.rendalix.MainActivity
import com.app.rendalix.ui.auth.fragments.SignUpFragment

class SignUpBackClickListener(private val fragment: SignUpFragment): View.OnClickListener {
    override fun onClick(view: View?) {
        (fragment.activity as MainActivity).onBackPressed()
    }

}
