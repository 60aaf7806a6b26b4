/*
 * Builds the change-password screen. onViewCreated looks up the three password fields, their input
 * layouts, an image and the submit button, bundles them into a FormInputBinding, and hands that
 * binding with this fragment to ChangePassClickListener on the submit button. Results come back
 * through passwordResetStatus on the activity-scoped MainViewModel, which ChangePassObserver
 * watches while the view exists. The toolbar title is set each time the view is made, and the
 * activity header is hidden only when the fragment itself is destroyed.
 */
package com.app.rendalix.ui.others

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import app.ui.binding.FormInputBinding
import app.ui.main.MainViewModel
import app.others.ui.ChangePassClickListener
import app.others.ui.ChangePassObserver
import com.app.rendalix.MainActivity
import com.app.rendalix.R
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class ChangePassFragment : Fragment(R.layout.fragment_change_password) {

    private var binding: FormInputBinding?=null

    /**
     * Scoped to the activity through Koin, so this MainViewModel and its LiveData outlive the
     * fragment. ChangePassObserver uses up each status, so a new observer does not get it again.
     */
    private val viewModel: MainViewModel by sharedViewModel()

    // The same view model as the Java click listener reads it.
    @JvmField
    val sharedViewModelLazy: Lazy<MainViewModel> = lazy { viewModel }

    /**
     * This runs on fragment destruction, not view destruction. While the fragment sits on the back
     * stack with its view gone, the header is left as it is.
     */
    override fun onDestroy() {
        super.onDestroy()
        (activity as MainActivity).setHeaderVisible(false)
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val btnChangePassword = view.findViewById<MaterialButton>(R.id.btnChangePassword)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.btnChangePassword))
        val etCurrentPassword = view.findViewById<TextInputEditText>(R.id.etCurrentPassword)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.etCurrentPassword))
        val etNewPass1 = view.findViewById<TextInputEditText>(R.id.etNewPass1)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.etNewPass1))
        val etNewPass2 = view.findViewById<TextInputEditText>(R.id.etNewPass2)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.etNewPass2))
        val imageView = view.findViewById<ImageView>(R.id.imageView21)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.imageView21))

        val tfCurrentPassword = view.findViewById<TextInputLayout>(R.id.textInputLayout2)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.textInputLayout2))
        val tfNewPass1 = view.findViewById<TextInputLayout>(R.id.textInputLayout3)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.textInputLayout3))
        val tfNewPass2 = view.findViewById<TextInputLayout>(R.id.textInputLayout4)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.textInputLayout4))
        // The cast requires the layout root to be a ConstraintLayout; any other root throws
        // ClassCastException. The arguments go in constructor order: button, current field, two
        // new fields, image, then the three input layouts.
        binding= FormInputBinding(view as ConstraintLayout,
            btnChangePassword,etCurrentPassword,etNewPass1,etNewPass2,imageView
            ,tfCurrentPassword,tfNewPass1,tfNewPass2
            )

        (activity as MainActivity).setToolbarTitle("Change Password")

        binding!!.submitButton.setOnClickListener(ChangePassClickListener(binding!!,this))
        // Observing with viewLifecycleOwner removes the observer when the view is destroyed.
        // Re-creating the view therefore does not stack a second observer on the same LiveData.
        viewModel.passwordResetStatus.observe(viewLifecycleOwner, ChangePassObserver(this) )

    }


    private val viewsById: MutableMap<Int, View> = mutableMapOf()


    override fun onDestroyView() {
        super.onDestroyView()
        viewsById.clear()
    }

    companion object {
        const val defaultFlag = 0
    }

}
