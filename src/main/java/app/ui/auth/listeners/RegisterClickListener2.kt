/*
 * On click, builds Google sign-in options that ask for the email and an ID token for the web
 * client id. It stores these options and the resulting client on the register fragment, then
 * starts the sign-in activity. The result returns to the fragment with request code 2.
 */
package app.ui.auth.listeners

import android.view.View
import com.app.rendalix.MainActivity
import com.app.rendalix.ui.auth.fragments.RegisterFragment
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInOptions

class RegisterClickListener2(private val fragment: RegisterFragment) : View.OnClickListener {
    override fun onClick(view: View?) {
        val gsoBuilder = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
        val GOOGLE_WEB_CLIENT_ID = "GOOGLE_WEB_CLIENT_ID_PLACEHOLDER.apps.googleusercontent.com"
        gsoBuilder.requestEmail()
        gsoBuilder.requestIdToken(GOOGLE_WEB_CLIENT_ID)
        fragment.googleSignInOptions = gsoBuilder.build()
        // The options field must be set first, because the client is built from it; the cast
        // requires the fragment to be hosted by MainActivity.
        fragment.googleClient = GoogleSignIn.getClient(fragment.activity as MainActivity, fragment.googleSignInOptions!!)
        fragment.startActivityForResult(
            fragment.googleClient!!.signInIntent, 2
        )
    }

}
