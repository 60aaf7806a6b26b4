/*
 * Drives the registration screen. onViewCreated binds the views, slides them in from offset
 * positions, reads the device's ANDROID_ID, requests the Firebase messaging token and prefills the
 * referral code from navigation arguments. It then wires observers and click listeners that are
 * given this fragment. submitCode sends a referral code with the stored device ID to
 * AuthViewModel.checkReferralCode, whose success and error LiveData are observed here. Google
 * sign-in comes back through onActivityResult with request code 2 and navigates to sign-up.
 * validateInputs checks the email, phone and password fields for callers.
 */
package com.app.rendalix.ui.auth.fragments

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.ScrollView
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.navArgs
import app.ui.helpers.UiHelpers
import app.ui.binding.RegisterBinding
import app.auth.data.AuthViewModel
import app.ui.auth.listeners.GuestSignUpClickListener
import app.ui.auth.listeners.ReferralApplyClickListener
import app.ui.auth.listeners.ReferralCodeClickListener
import app.ui.auth.listeners.ReferralErrorObserver
import app.ui.auth.listeners.ReferralResultObserver
import app.ui.auth.listeners.RegisterClickListener2
import app.ui.auth.listeners.RegisterFragmentArgs
import app.ui.auth.listeners.RegisterLoginClickListener
import app.ui.auth.listeners.RegisterSuccessListener
import com.app.rendalix.R
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.google.firebase.messaging.FirebaseMessaging
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.signin.helper.GoogleSignInHelper
import app.utils.isValidEmail
import org.koin.androidx.viewmodel.ext.android.viewModel

class RegisterFragment : Fragment(R.layout.fragment_register) {
    companion object {
        const val NO_VALUE = 0
    }

    /**
     * Scoped to this fragment by Koin, so it outlives the view and keeps its LiveData values when
     * the view is recreated.
     */
    val viewModel: AuthViewModel by viewModel()
    /**
     * Empty until onViewCreated reads ANDROID_ID; a submitCode call before that sends the empty
     * string.
     */
    private var androidId = ""
    lateinit var binding: RegisterBinding
    /**
     * Read only at the prefill step in onViewCreated, where refCode may be null.
     */
    private  val navArgs: RegisterFragmentArgs by navArgs()

    lateinit var googleSignInOptions: GoogleSignInOptions
    var googleClient: GoogleSignInClient? = null

    /**
     * requireContext throws IllegalStateException if the fragment is no longer attached.
     */
    fun submitCode(code: String) {
        viewModel.checkReferralCode(code, androidId, requireContext())
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful result for request code 2 is handled; a cancelled sign-in or any other
        // request code falls through with no effect.
        if (resultCode == Activity.RESULT_OK && requestCode == 2) {
            val task = GoogleSignInHelper.getSignedInAccountFromIntent(data)
            try {
                // getResult rethrows the task's failure as ApiException, caught below; a null
                // account leaves the user on this screen with no message.
                val account = task.getResult(ApiException::class.java)
                if (account != null) {
                    // The sign-up destination receives the Google account id as uid, its ID token
                    // as accessToken, and whatever the referral field holds at this moment, which
                    // may be empty.
                    val bundle = Bundle().apply {
                        putString("loginMethod", "google")
                        putString("uid", account.id)
                        putString("accessToken", account.idToken)
                        putString("refCode", binding.etRefCode.text.toString())
                    }
                    NavHostFragment.findNavController(this).navigate(R.id.action_registerFragment_to_signUpFragment, bundle, null)
                }
            } catch (e: ApiException) {
                // sign-in failed; say so and stay on this screen
                Toast.makeText(requireContext(), "Google sign-in failed", Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * Checks email, then phone, then password, stopping at the first failure, which gets an error
     * message and focus. Example: a valid email with phone 12345 (5 characters) fails at phone,
     * and the password is not looked at.
     */
    fun validateInputs(): Boolean {
        if (!binding.edtUserEmail.text.toString().isValidEmail()) {
            binding.edtUserEmail.error = "Please enter a valid email id."
            binding.edtUserEmail.requestFocus()
            return false
        }
        // Counts characters, not digits, so 123-456-789 (11 characters) passes while 987654321 (9)
        // fails.
        if (binding.edtUserPhone.text.toString().length < 10) {
            binding.edtUserPhone.error = "Please enter a valid phone number"
            binding.edtUserPhone.requestFocus()
            return false
        }
        // Eight characters is the shortest password accepted.
        if (binding.password.text.toString().length < 8) {
            binding.password.error = "Password should have at least 8 characters"
            binding.password.requestFocus()
            return false
        }
        return true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Reports the first view the layout does not contain
        fun missing(id: Int): Nothing =
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

        // Each lookup throws NullPointerException naming the first ID the layout lacks, before any
        // binding exists.
        val btnApply = view.findViewById<MaterialButton>(R.id.btnApply) ?: missing(R.id.btnApply)
        val btnGuestLogin = view.findViewById<MaterialButton>(R.id.btnGuestLogin) ?: missing(R.id.btnGuestLogin)
        val btnLogin = view.findViewById<MaterialButton>(R.id.btnLogin) ?: missing(R.id.btnLogin)
        val btnRegister = view.findViewById<MaterialButton>(R.id.btnRegister) ?: missing(R.id.btnRegister)
        val edtUserEmail = view.findViewById<TextInputLayout>(R.id.edt_user_email) ?: missing(R.id.edt_user_email)
        val edtUserPhone = view.findViewById<TextInputLayout>(R.id.edt_user_phone) ?: missing(R.id.edt_user_phone)
        val etRefCode = view.findViewById<EditText>(R.id.etRefCode) ?: missing(R.id.etRefCode)
        val imageView5 = view.findViewById<ImageView>(R.id.imageView5) ?: missing(R.id.imageView5)
        val ivGoogle = view.findViewById<ImageView>(R.id.iv_google) ?: missing(R.id.iv_google)
        val parent = view.findViewById<RelativeLayout>(R.id.parent) ?: missing(R.id.parent)
        val passwordEtext = view.findViewById<TextInputLayout>(R.id.passwordEtext) ?: missing(R.id.passwordEtext)
        val progressBar = view.findViewById<ProgressBar>(R.id.progressBar) ?: missing(R.id.progressBar)
        val textEmail = view.findViewById<TextInputEditText>(R.id.textEmail) ?: missing(R.id.textEmail)
        val textPassword = view.findViewById<TextInputEditText>(R.id.textPassword) ?: missing(R.id.textPassword)
        val textPhone = view.findViewById<TextInputEditText>(R.id.textPhone) ?: missing(R.id.textPhone)
        val textView = view.findViewById<TextView>(R.id.textView) ?: missing(R.id.textView)
        val textView16 = view.findViewById<TextView>(R.id.textView16) ?: missing(R.id.textView16)
        val textView18 = view.findViewById<TextView>(R.id.textView18) ?: missing(R.id.textView18)
        val viewLine = view.findViewById<View>(R.id.view) ?: missing(R.id.view)
        val view3 = view.findViewById<View>(R.id.view3) ?: missing(R.id.view3)
        // The root must be a ScrollView, or the cast throws ClassCastException.
        binding = RegisterBinding(
            view as ScrollView,
            btnApply,
            btnGuestLogin,
            btnLogin,
            btnRegister,
            edtUserEmail,
            edtUserPhone,
            etRefCode,
            imageView5,
            ivGoogle,
            parent,
            passwordEtext,
            progressBar,
            textEmail,
            textPassword,
            textPhone,
            textView,
            textView16,
            textView18,
            viewLine,
            view3
        )

        // Start positions in pixels: the two header views sit 500 above, the email and password
        // fields and Apply button 1000 to the left, the image, Register button and referral field
        // 1000 to the right, and the lower controls 800 below.
        binding.txtAppName.translationY = -500f
        binding.tvSigninCreateAcc.translationY = -500f

        binding.textEmail.translationX = -1000f
        binding.textPassword.translationX = -1000f
        binding.btnApply.translationX = -1000f
        binding.imageView5.translationX = 1000f
        binding.btnRegister.translationX = 1000f
        binding.etRefCode.translationX = 1000f
        binding.progressBar.translationY = 800f
        binding.ivGoogle.translationY = 800f
        binding.parent.translationY = 800f
        binding.textView18.translationY = 800f
        binding.btnGuestLogin.translationY = 800f
        binding.btnLogin.translationY = 800f

        // Each of the fourteen offset views animates back to its laid-out position over 800 ms.
        // Setting duration on the returned animator still takes effect because the animation only
        // starts on the next frame, so all of them slide in together.
        binding.etRefCode.animate().translationX(0f).duration = 800
        binding.btnRegister.animate().translationX(0f).duration = 800
        binding.textEmail.animate().translationX(0f).duration = 800
        binding.textPassword.animate().translationX(0f).duration = 800
        binding.imageView5.animate().translationX(0f).duration = 800
         binding.btnApply.animate().translationX(0f).duration = 800
        binding.txtAppName.animate().translationY(0f).duration = 800
        binding.tvSigninCreateAcc.animate().translationY(0f).duration = 800
        binding.progressBar.animate().translationY(0f).duration = 800
        binding.ivGoogle.animate().translationY(0f).duration = 800
        binding.parent.animate().translationY(0f).duration = 800
        binding.textView18.animate().translationY(0f).duration = 800
        binding.btnGuestLogin.animate().translationY(0f).duration = 800
        binding.btnLogin.animate().translationY(0f).duration = 800

        // Read before any listener is attached, so androidId is set by the time a click can
        // arrive.
        androidId = Settings.Secure.getString(requireContext().contentResolver, Settings.Secure.ANDROID_ID)
        // The token arrives asynchronously and reaches RegisterSuccessListener only on success; no
        // failure listener is attached.
        FirebaseMessaging.getInstance().token.addOnSuccessListener(
            RegisterSuccessListener(this)
        )
        // A null refCode leaves the field as laid out; a given code is filled in before any
        // observer or listener is attached.
        navArgs.refCode?.let { binding.etRefCode.setText(it) }
        // Observing with viewLifecycleOwner detaches these observers when the view is destroyed,
        // so a recreated view does not stack duplicates.
        viewModel.referralSuccessResult.observe(viewLifecycleOwner, ReferralResultObserver(this))
        viewModel.referralErrorResult.observe(viewLifecycleOwner, ReferralErrorObserver(this))
        binding.btnApply.setOnClickListener(ReferralApplyClickListener(this, binding))
        binding.btnRegister.setOnClickListener(ReferralCodeClickListener(binding, this))
        binding.ivGoogle.setOnClickListener(RegisterClickListener2(this))
        binding.btnLogin.setOnClickListener(GuestSignUpClickListener(this))
        binding.btnGuestLogin.setOnClickListener(RegisterLoginClickListener(this, binding))
    }

    /**
     * The view model outlives the view, and LiveData hands its latest value to each new observer,
     * so a value left in referralSuccessResult would reach ReferralResultObserver again on the
     * next onViewCreated. Only that result goes through UiHelpers.postEmptyResource;
     * referralErrorResult is left as it is.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        UiHelpers.postEmptyResource(viewModel.referralSuccessResult)
    }
}
