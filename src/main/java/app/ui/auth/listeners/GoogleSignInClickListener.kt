/*
 * Handles a click on the Google sign-in control. It builds sign-in options that request an ID
 * token and the email, creates a client from the hosting MainActivity and launches the client's
 * sign-in intent from the fragment. The options and the client are stored in the fragment's fields
 * before the intent starts.
 */
package app.ui.auth.listeners

import android.view.View
import com.app.rendalix.MainActivity
import com.app.rendalix.ui.auth.fragments.LoginFragment
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInOptions

class GoogleSignInClickListener(
    private val fragment: LoginFragment
) : View.OnClickListener {

    override fun onClick(v: View) {

        val clientId =
            "YOUR_SERVER_CLIENT_ID.apps.googleusercontent.com"

        fragment.googleSignInOptions =
            GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestIdToken(clientId)
                .requestEmail()
                .build()

        // This cast throws if the fragment's activity is null or is not a MainActivity.
        val activity = fragment.activity as MainActivity

        fragment.googleSignInClient =
            GoogleSignIn.getClient(activity, fragment.googleSignInOptions!!)

        fragment.startActivityForResult(
            fragment.googleSignInClient!!.signInIntent,
            2,
            null
        )
    }
}
