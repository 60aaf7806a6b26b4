/*
 * Runs the login screen: it slides its widgets in from off-screen, reads the device's ANDROID_ID,
 * and asks Firebase for the messaging token. It then hands click handling and login-result
 * handling to separate listener and observer objects, each of which receives this fragment. Those
 * objects share state with the fragment through its public fields, which are exposed as plain JVM
 * fields. A successful Google sign-in comes back through onActivityResult and is passed to
 * AuthViewModel.performSocialSignIn with the account id and ID token.
 */
package com.app.rendalix.ui.auth.fragments

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import com.app.rendalix.R
import app.ui.auth.listeners.ForgotPasswordClickListener
import app.ui.auth.listeners.GoogleSignInClickListener
import app.ui.auth.listeners.LoginFragmentArgs
import app.ui.auth.listeners.LoginResultObserver
import app.ui.auth.listeners.LoginTextObserver
import app.ui.auth.listeners.RegisterClickListener
import com.app.rendalix.ui.auth.listeners.LoginClickListener
import app.ui.binding.FragmentLoginBinding
import app.ui.main.MainViewModel
import app.data.Preferences
import app.auth.data.AuthViewModel
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException
import com.google.firebase.messaging.FirebaseMessaging
import com.signin.helper.GoogleSignInHelper
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class LoginFragment : Fragment(R.layout.fragment_login) {
    /**
     * Koin scopes this view model to the fragment, unlike mainViewModel, which is shared with the
     * activity.
     */
    val viewModel: AuthViewModel by viewModel()
    @JvmField
    var googleSignInOptions: GoogleSignInOptions? = null
    @JvmField
    var googleSignInClient: GoogleSignInClient? = null
    // Holds the FCM token (LoginTextObserver), sent and stored as deviceToken.
    @JvmField
    var email: String = ""
    private lateinit var binding: FragmentLoginBinding
    @JvmField
    var androidId = ""
    @JvmField
    var loginMethod = "email"

    // Shared with the activity, so the profile fetched after login reaches the drawer header.
    private val mainViewModel: MainViewModel by sharedViewModel()
    private val sessionManager: Preferences by inject()
    @JvmField
    val args: Lazy<LoginFragmentArgs> = navArgs()

    // The session store and the shared MainViewModel as the Java observers read them.
    @JvmField
    val sessionStoreLazy: Lazy<Preferences> = lazy { sessionManager }
    @JvmField
    val userRepositoryLazy: Lazy<MainViewModel> = lazy { mainViewModel }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Both the OK result and the matching request code are required, so a cancelled sign-in is
        // ignored and shows no toast.
        if (resultCode == Activity.RESULT_OK && requestCode == RC_GOOGLE_SIGN_IN) {
            val task = GoogleSignInHelper.getSignedInAccountFromIntent(data)
            try {
                // getResult throws ApiException when sign-in failed; the catch below logs the
                // status code and shows a toast.
                val account = task.getResult(ApiException::class.java)
                if (account != null) {
                    Log.d("MyActivity", "handleGoogleSignInResult: ${account.id}")
                    // This switches the method from the default "email" before the social sign-in
                    // call.
                    loginMethod = "google"
                    viewModel.performSocialSignIn(
                        account.id!!,
                        account.idToken!!,
                        "google",
                        requireContext()
                    )
                }

            } catch (e: ApiException) {
                Log.w("MyActivity", "handleGoogleSignInResult failed: ${e.statusCode}", e)
                Toast.makeText(requireContext(), "Google sign-in failed", Toast.LENGTH_SHORT).show()
            }
        }
    }

    fun showProgress(show: Boolean) {
        // GONE lets the bar free its layout space. Because binding is lateinit, calling this
        // before onViewCreated has run throws.
        binding.progressBar.visibility = if (show) View.VISIBLE else View.GONE
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentLoginBinding.bind(view)
        // The binding is assigned before any observer or listener is attached, so showProgress
        // works once results start arriving.
        viewModel.loginResult.observe(viewLifecycleOwner, LoginResultObserver(this))
        binding.imageView5.translationY = -500f // Start off-screen
        binding.edtUserName.translationX = -1000f // Start off-screen
        binding.btnLogin.translationX = -1000f
        binding.passwordEtext.translationX = 1000f
        binding.btnForgotPass.translationX = 1000f
        binding.btnRegister.translationX = 1000f
        binding.textView16.translationX = 1000f


        binding.parent.translationY = 800f // Start off-screen
        binding.ivGoogle.translationY = 800f // Start off-screen
        binding.textView.translationY = 800f

        // Each view animates from its starting offset back to its laid-out position over 800 ms.
        // For example, edtUserName moves from -1000 px to 0 while passwordEtext moves from 1000 px
        // to 0, so the two sides meet in the middle.
        binding.imageView5.animate().translationY(0f).duration = 800
        binding.edtUserName.animate().translationX(0f).duration = 800
        binding.passwordEtext.animate().translationX(0f).duration = 800
        binding.btnForgotPass.animate().translationX(0f).duration = 800
        binding.btnLogin.animate().translationX(0f).duration = 800
        binding.btnRegister.animate().translationX(0f).duration = 800
        binding.textView16.animate().translationX(0f).duration = 800

        binding.parent.animate().translationY(0f).duration = 800
        binding.ivGoogle.animate().translationY(0f).duration = 800
        binding.textView.animate().translationY(0f).duration = 800

        // This is read again each time the view is created and stored in androidId.
        androidId = Settings.Secure.getString(requireContext().contentResolver, Settings.Secure.ANDROID_ID)

        // The token arrives asynchronously, so email stays an empty string until the success
        // listener runs. On failure it is never set.
        FirebaseMessaging.getInstance().token.addOnSuccessListener(LoginTextObserver(this))
        binding.btnLogin.setOnClickListener(LoginClickListener(binding,this))
        binding.btnForgotPass.setOnClickListener(ForgotPasswordClickListener(this))
        binding.btnRegister.setOnClickListener(RegisterClickListener(this))
        binding.ivGoogle.setOnClickListener(GoogleSignInClickListener(this))
    }

    companion object {
        /**
         * onActivityResult handles only results that carry this request code.
         */
        private const val RC_GOOGLE_SIGN_IN = 2
    }
}
