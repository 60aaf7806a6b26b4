/*
 * Runs the reset-password screen. Navigation arguments supply userId and token, and when both are
 * present onViewCreated asks MainViewModel.verifyResetToken to check them. A non-cancelable
 * progress dialog is built on each view creation. ResetPasswordObserver watches
 * passwordResetCheckResult and ForgotPasswordObserver watches passwordResetResult, and the
 * fragment exposes its dialog and a form toggle for them. The dialog is dismissed on pause and on
 * destroy.
 */
package com.app.rendalix.ui.others

import android.app.Dialog
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import app.ui.binding.LoginFormBinding
import app.ui.main.MainViewModel
import app.others.ui.ForgotPasswordFragmentArgs
import app.others.ui.ForgotPasswordObserver
import app.others.ui.ResetPasswordObserver
import com.app.rendalix.R
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import org.koin.androidx.viewmodel.ext.android.viewModel

class ForgotPasswordFragment : Fragment(R.layout.fragment_forgot_password) {

    lateinit var binding: LoginFormBinding
    /**
     * Koin's viewModel() scopes this instance to the fragment, not the activity. Its LiveData and
     * any verification result are dropped together with the fragment.
     */
    val sharedViewModel: MainViewModel by viewModel()
    /**
     * This holds the navigation arguments, not a view model. navArgs reads them lazily from the
     * fragment's arguments bundle on first access.
     */
    val viewModel: ForgotPasswordFragmentArgs by navArgs()
    lateinit var dialog:Dialog

    // The progress dialog, as the Java observers name it.
    fun getProgressDialog(): Dialog = dialog

    // Shows the new-password form, or the error text in its place.
    fun setFormVisible(visible: Boolean) {
        binding.apply {
            btnChangePassword.visibility = if (visible) View.VISIBLE else View.GONE
            etNewPass1.visibility = if (visible) View.VISIBLE else View.GONE
            etNewPass2.visibility = if (visible) View.VISIBLE else View.GONE
            textInputLayout3.visibility = if (visible) View.VISIBLE else View.GONE
            textInputLayout4.visibility = if (visible) View.VISIBLE else View.GONE
            // tvError is always set opposite to the other five views, so after each call exactly
            // one of the form or the error text is showing.
            tvError.visibility = if (visible) View.GONE else View.VISIBLE
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val btnChangePassword = view.findViewById<MaterialButton>(R.id.btnChangePassword)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.btnChangePassword))
        val etNewPass1 = view.findViewById<TextInputEditText>(R.id.etNewPass1)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.etNewPass1))
        val etNewPass2 = view.findViewById<TextInputEditText>(R.id.etNewPass2)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.etNewPass2))
        val imageView = view.findViewById<ImageView>(R.id.imageView21)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.imageView21))

        val tfNewPass1 = view.findViewById<TextInputLayout>(R.id.textInputLayout3)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.textInputLayout3))
        val tfNewPass2 = view.findViewById<TextInputLayout>(R.id.textInputLayout4)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.textInputLayout4))
        val tvError = view.findViewById<TextView>(R.id.tvError)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.tvError))

        binding = LoginFormBinding(
            view as ConstraintLayout,
            btnChangePassword,
            etNewPass1,
            etNewPass2,
            imageView,
            tfNewPass1,
            tfNewPass2,
            tvError
        )
        val userId = viewModel.userId
        val token = viewModel.token
        // If either argument is null, this screen makes no verification request at all.
        if (userId != null && token != null) {
            sharedViewModel.verifyResetToken(userId, token)
        }

        // A new Dialog replaces the old one each time the view is made. The earlier one was
        // already dismissed, because onPause always runs before the view is torn down.
        dialog=Dialog(requireActivity()).apply {
            setContentView(R.layout.dialog_progress)
            // ColorDrawable(0) is fully transparent, so only the dialog_progress layout shows,
            // without the default window background.
            window?.apply { setBackgroundDrawable(ColorDrawable(0)) }
            findViewById<TextView>(R.id.tvTitle)?.apply{this.text="Verifying Link. Plz wait..."}
            // Because it is not cancelable, back presses and outside taps do not close it; only a
            // dismiss call does, as in onPause and onDestroy.
            this.setCancelable(false)
        }

        // Both observers are tied to viewLifecycleOwner. They stop with the view and are
        // registered again on each onViewCreated.
        sharedViewModel.passwordResetCheckResult.observe( viewLifecycleOwner ,
            ResetPasswordObserver(this,sharedViewModel))
        sharedViewModel.passwordResetResult.observe( viewLifecycleOwner ,
            ForgotPasswordObserver(this))

    }


    private val viewsById: MutableMap<Int, View> = mutableMapOf()


    override fun onDestroy() {
        super.onDestroy()
        // dialog is lateinit and set only in onViewCreated. The check avoids
        // UninitializedPropertyAccessException when the fragment is destroyed before any view was
        // made.
        if (::dialog.isInitialized) dialog.dismiss()
    }
    override fun onDestroyView() {
        super.onDestroyView()
        viewsById.clear()
    }



    override fun onPause() {
        super.onPause()
        dialog.dismiss()
    }

    companion object {

        const val defaultFlag = 0
    }

}
