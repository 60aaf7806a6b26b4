/*
 * Shows the reset-password screen. onViewCreated wraps the five views in an InputBinding and
 * observes deviceTokenResult of the fragment's AuthViewModel through ResetPassObserver. It also
 * gives the submit button a ResetPassClickListener holding the binding and this fragment. onResume
 * hides the activity header each time the screen returns, and viewModelDelegate exposes the same
 * view model to Java code.
 */
package com.app.rendalix.ui.auth.fragments

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import app.ui.binding.InputBinding
import app.auth.data.AuthViewModel
import app.ui.auth.listeners.ResetPassClickListener
import app.ui.auth.listeners.ResetPassObserver
import com.app.rendalix.MainActivity
import com.app.rendalix.R
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import org.koin.androidx.viewmodel.ext.android.viewModel

class ResetPassFragment : Fragment(R.layout.fragment_reset_password) {
    private var binding: InputBinding? = null
    /**
     * viewModelDelegate below wraps this delegated property, so its first read resolves the same
     * Koin instance.
     */
    private val viewModel: AuthViewModel by viewModel()

    // The view model as the Java click listener reads it.
    @JvmField
    val viewModelDelegate: Lazy<AuthViewModel> = lazy { viewModel }
    companion object {
        const val NO_VALUE = 0
    }

    /**
     * Casting activity to MainActivity throws if the fragment is hosted by any other activity.
     */
    override fun onResume() {
        super.onResume()
        (activity as MainActivity).setHeaderVisible(false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Reports the first view the layout does not contain
        fun missing(id: Int): Nothing =
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

        val btnSubmit = view.findViewById<MaterialButton>(R.id.btnSubmit) ?: missing(R.id.btnSubmit)
        val edtUserName = view.findViewById<TextInputLayout>(R.id.edt_user_name) ?: missing(R.id.edt_user_name)
        val etEmail = view.findViewById<TextInputEditText>(R.id.etEmail) ?: missing(R.id.etEmail)
        val ivLogo = view.findViewById<ImageView>(R.id.ivLogo) ?: missing(R.id.ivLogo)
        val textView31 = view.findViewById<TextView>(R.id.textView31) ?: missing(R.id.textView31)
        // The root must be a ConstraintLayout, or the cast throws ClassCastException.
        binding = InputBinding(view as ConstraintLayout, btnSubmit, edtUserName, etEmail, ivLogo, textView31)
        viewModel.deviceTokenResult.observe(viewLifecycleOwner, ResetPassObserver(this))
        // binding was assigned just above, so !! cannot fail here; the local val hands the
        // listener a non-null reference.
        val currentBinding = binding!!
        currentBinding.button.setOnClickListener(ResetPassClickListener(currentBinding, this))
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
