/*
 * Presents the sign-in choices and turns a successful Google account result into navigation to the
 * sign-up screen. The binding exists only between onViewCreated and onDestroyView, and
 * onActivityResult also reads it for the referral code. Button clicks and the messaging token
 * callback are handed to separate listener classes that receive this fragment, and some also
 * receive the binding. A referral code passed in the navigation args is copied into the text field
 * before any listener can read it.
 */
package com.app.rendalix.ui.auth.fragments

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.util.Log
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.app.rendalix.R
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException
import com.google.firebase.messaging.FirebaseMessaging
import app.ui.binding.ScrollFormBinding as FragmentSignInOptionsBinding
import app.ui.auth.listeners.SignInOptionsFragmentArgs
import app.ui.auth.listeners.GuestLoginClickListener
import app.ui.auth.listeners.SignInOptionsLoginClickListener
import app.ui.auth.listeners.SignInOptionsClickListener
import app.ui.auth.listeners.SignInOptionsSuccessListener
import app.ui.auth.listeners.SignInOptionsRegisterClickListener
import com.signin.helper.GoogleSignInHelper

class SignInOptionsFragment : Fragment(R.layout.fragment_sign_in_options) {

    // View Binding
    private var _binding: FragmentSignInOptionsBinding? = null
    /**
     * Throws if read while _binding is null, which is before onViewCreated or after onDestroyView.
     */
    private val binding get() = _binding!!

    // Google Sign-In
    var googleSignInClient: GoogleSignInClient? = null
    var googleSignInOptions: GoogleSignInOptions? = null

    // Navigation args
    private val args: SignInOptionsFragmentArgs by navArgs()

    @Deprecated("Deprecated in Java")
    @Override
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request code 2 is the Google sign-in intent
        if (resultCode == Activity.RESULT_OK && requestCode == 2) {
            // Only an OK result with request code 2 gets here. getResult throws ApiException when
            // the task failed, so navigation is never reached for a failed sign-in.
            val task = GoogleSignInHelper.getSignedInAccountFromIntent(data)
            Log.d("MyActivity", "handleGoogleSignInResult: " + task.getResult(ApiException::class.java))
            val account = task.getResult(
                ApiException::class.java
            )
            if (account != null) {
                try {
                    // The sign-up screen receives loginMethod google, the account id, the ID token
                    // and the current referral field text. An empty field gives an empty string,
                    // not null.
                    findNavController().navigate(
                        R.id.action_signInOptionsFragment_to_signUpFragment,
                        bundleOf(
                            "loginMethod" to "google",
                            "uid" to account.id,
                            "accessToken" to account.idToken,
                            "refCode" to binding.etRefCode.text.toString()
                        )
                    )
                } catch (e: ApiException) {
                }
            }
        }
    }

    @Override
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        _binding = FragmentSignInOptionsBinding.bind(view)

        // Prefill the referral code passed in the navigation args
        if (args.refCode != null) {
            // Only a non-null refCode replaces the field text, so otherwise the field keeps its
            // existing content.
            binding.etRefCode.setText(args.refCode ?: "")

        }

        @SuppressLint("HardwareIds")
        val deviceId: String = Settings.Secure.getString(
            requireContext().contentResolver,
            Settings.Secure.ANDROID_ID
        )

        // The token is delivered later to SignInOptionsSuccessListener, which holds this fragment,
        // not during this method.
        FirebaseMessaging.getInstance().token.addOnSuccessListener(SignInOptionsSuccessListener(this))

        binding.btnGoogle.setOnClickListener(GuestLoginClickListener(this))
        binding.btnApply.setOnClickListener(SignInOptionsRegisterClickListener(this, binding))
        binding.btnGuestLogin.setOnClickListener(SignInOptionsLoginClickListener(this, binding))
        binding.btnEmail.setOnClickListener(SignInOptionsClickListener(this))
    }

    @Override
    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding lets the old view be collected while the fragment instance itself
        // stays alive, for example on the back stack.
        _binding = null

    }
}
