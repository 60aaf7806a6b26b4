/*
 * Shows the captured doubt image for review before it is submitted, and wires the screen's
 * buttons. onViewCreated reads imagePath from the navigation arguments, parses it as a Uri into
 * imageView, builds a non-cancelable progress dialog, and hands this fragment or its binding to
 * listener classes for the description and send buttons. Results from doubtsViewModel.roomResponse
 * go to a PreviewResourceObserver tied to the view lifecycle. Unlike DoubtsFragment, this fragment
 * gets its own DoubtsViewModel through viewModel() rather than the activity-shared instance.
 */
package com.app.rendalix.ui.doubts.fragments

import android.app.Dialog
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import app.ui.binding.FragmentPreviewBinding
import app.doubts.coroutines.DoubtsViewModel
import app.doubts.chat.PreviewFragmentArgs
import app.doubts.chat.PreviewPanelClickListener
import app.doubts.chat.PreviewResourceObserver
import app.doubts.chat.PreviewSendClickListener
import com.app.rendalix.MainActivity
import com.app.rendalix.R
import org.koin.androidx.viewmodel.ext.android.viewModel

class PreviewFragment : Fragment(R.layout.fragment_preview) {
    /**
     * Cleared in onDestroyView, so each !! below is valid only between onViewCreated and onDestroyView.
     */
    var binding: FragmentPreviewBinding? = null
    val previewViewModel: PreviewFragmentArgs by navArgs()

    /**
     * Rebuilt on each onViewCreated; because setCancelable(false) is applied, back presses do not
     * close it, so it has to be dismissed in code.
     */
    var progressDialog: Dialog? = null
    var isSubmitting = false

    val doubtsViewModel: DoubtsViewModel by viewModel()

    override fun onDestroy() {
        super.onDestroy()
        binding = null
    }
    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    companion object {
        const val initialPosition = 0
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding = FragmentPreviewBinding.bind(view)
        (activity as MainActivity).setToolbarTitle("Submit Doubt")

        val imagePath = previewViewModel.imagePath
        val imageUri = Uri.parse(imagePath)
        Log.d("PREVIEWFRAGMENT", "$imageUri")
        binding!!.imageView.setImageURI(imageUri)

        progressDialog = Dialog(requireContext())
        progressDialog!!.setContentView(R.layout.dialog_progress)
        progressDialog!!.window?.setBackgroundDrawable(ColorDrawable(0))
        progressDialog!!.findViewById<TextView>(R.id.tvTitle).text =
            "Submitting Doubt Plz Wait..."
        progressDialog!!.setCancelable(false)




        binding!!.btnAddDescription.setOnClickListener(PreviewPanelClickListener(binding!!))
        binding!!.btnGetSolution.setOnClickListener(PreviewSendClickListener(this))



        // Observing with viewLifecycleOwner rather than the fragment stops delivery when the view
        // is destroyed, so a re-created view does not stack observers.
        doubtsViewModel.roomResponse.observe(viewLifecycleOwner,
            PreviewResourceObserver(this)
        )

    }
}
