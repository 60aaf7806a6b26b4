package app.ui.auth.listeners

import android.view.View
import com.app.mirrorscore.MainActivity
import com.app.mirrorscore.ui.auth.fragments.SignUpFragment

class SignUpBackClickListener(private val fragment: SignUpFragment): View.OnClickListener {
    /**
     * Goes through the activity, so this acts like the system back key.
     */
    override fun onClick(view: View?) {
        (fragment.activity as MainActivity).onBackPressed()
    }

}
