/*
 * On click, sets up Google sign-in for the sign-in options screen, requesting the email and an ID
 * token for the web client id. It stores the options and the client on the fragment and launches
 * the sign-in intent. The result comes back to the fragment with request code 2.
 */
package app.ui.auth.listeners

import android.view.View
import com.app.rendalix.MainActivity
import com.app.rendalix.ui.auth.fragments.SignInOptionsFragment
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInOptions

class SignInOptionsClickListener(private val fragment: SignInOptionsFragment):View.OnClickListener{
    override fun onClick(view: View?) {
        val gsoBuilder = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
        val GOOGLE_WEB_CLIENT_ID = "GOOGLE_WEB_CLIENT_ID_PLACEHOLDER.apps.googleusercontent.com"
        gsoBuilder.requestEmail()
        gsoBuilder.requestIdToken(GOOGLE_WEB_CLIENT_ID)
        fragment.googleSignInOptions = gsoBuilder.build()
        // Built from the options field assigned just above; the fragment must be hosted by
        // MainActivity for this cast.
        fragment.googleSignInClient = GoogleSignIn.getClient(fragment.activity as MainActivity, fragment.googleSignInOptions!!)
        fragment.startActivityForResult(
            fragment.googleSignInClient!!.signInIntent, 2
        )
    }

}
