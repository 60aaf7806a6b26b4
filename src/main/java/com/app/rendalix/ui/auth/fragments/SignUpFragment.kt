/*
 * Gathers what registration needs: the login method from the navigation args, the device ID, the
 * messaging token and the class picked from a list. State is kept in public fields that separate
 * listener classes read and write. SignUpValueListener stores the token, onClassSelected stores
 * the class, and SignUpSubmitClickListener gets this fragment and the binding. Login results from
 * the view model reach SignUpResultObserver while the view lives.
 */
package com.app.rendalix.ui.auth.fragments

import android.provider.Settings
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import com.app.rendalix.R
import com.app.rendalix.ui.auth.models.StudentClass
import com.google.firebase.messaging.FirebaseMessaging
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.ui.binding.ChatInputBinding as FragmentSignupBinding
import app.common.HomeContent
import app.auth.adapter.StudentClassAdapter
import app.auth.adapter.StudentBoardAdapter
import app.auth.data.AuthViewModel
import app.ui.auth.listeners.SignUpFragmentArgs
import app.ui.auth.listeners.SignUpResultObserver
import app.ui.auth.listeners.SignUpValueListener
import app.ui.auth.listeners.SignUpBackClickListener
import app.ui.auth.listeners.SignUpSubmitClickListener

class SignUpFragment : Fragment(R.layout.fragment_signup), StudentClassAdapter.OnClassSelectedListener {

    lateinit var binding: FragmentSignupBinding

    // Navigation args
    val args: SignUpFragmentArgs by navArgs()

    // The Java listeners read the navigation args through this name.
    fun getViewModel(): SignUpFragmentArgs = args

    // View model
    val repository: AuthViewModel by viewModel()

    @JvmField
    var currentStep = 1
    @JvmField
    var isGuest = false

    lateinit var loginMethod: String

    // User info
    @JvmField
    var className = ""
    @JvmField
    var classId = 0
    var fcmToken: String? = null
    // The FCM token as the Java listeners name it: set by SignUpValueListener, sent as deviceToken.
    @JvmField
    var boardName: String? = null
    /**
     * Set in onViewCreated. Reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var deviceId: String

    @Override
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding = FragmentSignupBinding.bind(view)

        loginMethod = args.loginMethod
        // Any other value, such as google from the sign-in screen, leaves isGuest false.
        isGuest = loginMethod == "guest"

        // Tying the observer to viewLifecycleOwner removes it when the view is destroyed, so a
        // recreated view never stacks a second observer.
        repository.loginResult.observe(viewLifecycleOwner, SignUpResultObserver(this))

        deviceId = Settings.Secure.getString(
            requireContext().contentResolver,
            Settings.Secure.ANDROID_ID
        )

        FirebaseMessaging.getInstance().token.addOnSuccessListener(SignUpValueListener(this))

        binding.btnBack.setOnClickListener(
            SignUpBackClickListener(this)
        )
        // Setup adapters
        binding.rvClasses.adapter = StudentClassAdapter(HomeContent.studentClasses, this)

        binding.rvBoards.adapter = StudentBoardAdapter(HomeContent.studentBoards)

        binding.btnContinue.setOnClickListener(
            SignUpSubmitClickListener(this, binding)
        )
    }

    fun setProgressVisible(visible: Boolean) {
        binding.progressBar.isVisible = visible
    }

    @Override
    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * A later pick overwrites both fields. Until a pick is made, they stay 0 and empty.
     */
    override fun onClassSelected(klass: StudentClass) {
        classId = klass.id
        className = klass.klass

    }
}
