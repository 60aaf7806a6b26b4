package com.signin.helper

import android.content.Intent
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.tasks.Task

/**
 * Reads the result of the Google sign-in activity that the sign-in screens start for a result.
 * getResult(ApiException::class.java) on the returned task gives the account or throws the
 * sign-in failure.
 */
object GoogleSignInHelper {

    @JvmStatic
    fun getSignedInAccountFromIntent(data: Intent?): Task<GoogleSignInAccount> =
        GoogleSignIn.getSignedInAccountFromIntent(data)
}
