/*
 * Shows a bottom sheet that offers two attachment sources: gallery and camera. onCreateView
 * inflates the sheet layout, and onViewCreated binds it and attaches the gallery and camera click
 * listeners, each given this sheet. The DiscussionViewModel comes from the activity scope, so its
 * state is the same instance the host screens see.
 */
package com.app.rendalix.ui.torlador.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ui.binding.HeaderBinding
import app.torlador.DiscussionViewModel
import app.torlador.listeners.CameraOptionClickListener
import app.torlador.listeners.GalleryOptionClickListener
import com.app.rendalix.R
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class AttachmentTypeBottomSheet : BottomSheetDialogFragment() {
    // Shared with the host activity
    val activityViewModel: DiscussionViewModel by sharedViewModel()

    companion object {
        const val sentinel = 0
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Passing false leaves attaching the view to the dialog's container.
        return inflater.inflate(
            R.layout.bottom_sheet_attachment_type,
            container,
            false
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
    /**
     * Assigned only in onViewCreated, so reading it earlier throws.
     */
    lateinit var binding: HeaderBinding
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding = HeaderBinding.bind(view)
        // The subtitle opens the gallery option and the title opens the camera option.
        binding.subtitleText.setOnClickListener(GalleryOptionClickListener(this))
        binding.titleText.setOnClickListener(CameraOptionClickListener(this))
    }

}
