/*
 * Shows details of one video passed through navigation arguments. onViewCreated binds the inflated
 * layout, uses Glide to load a thumbnail built from the video's yt_id, and fills the title,
 * chapter line and duration text. The close button's listener receives this sheet. When the video
 * argument is null, the text views keep their layout values and only the listener is set.
 */
package com.app.rendalix.ui.dashboard.fragments.bottomsheets

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.navArgs
import com.app.rendalix.R
import app.ui.binding.VideoInfoBottomSheetBinding
import app.dashboard.listeners.sheets.VideoInfoBottomSheetArgs
import app.dashboard.listeners.sheets.VideoInfoCloseClickListener
import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class VideoInfoBottomSheet : BottomSheetDialogFragment() {

    private val viewModel : VideoInfoBottomSheetArgs by navArgs()
    /**
     * Nullable binding, set in onViewCreated and cleared in onDestroy.
     */
    private var binding : VideoInfoBottomSheetBinding? = null


    companion object {
        const val DEFAULT_STREAK = 0
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.video_info_bottom_sheet, container, false)
    }


    override fun onDestroy() {
        super.onDestroy()
        binding = null
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding = VideoInfoBottomSheetBinding.bind(view).apply {

            val video = viewModel.video

            if(video!=null){
                video.let {
                    // The Glide request is tied to the root view's context, and its address is
                    // built from yt_id, with the image going into ivVideoThumbnail.
                    Glide.with(root.context)
                        .load("https://img.youtube.com/vi/${video.yt_id}/0.jpg")
                        .into(ivVideoThumbnail)
                    tvTitle.text = video.chapter_name
                    tvDesc.text = "Mathematics | Chapter ${video.chapter_number}"
                    tvVideoTitle.text = video.title
                    // The duration number gets " min" appended, so 12 becomes "12 min".
                    tvDuration.text = video.duration.toString() +" min"
                }
            }

            // This sits outside the null check, so the button gets its listener even when there is
            // no video.
            btnClose.setOnClickListener(VideoInfoCloseClickListener(this@VideoInfoBottomSheet))
        }
    }
}
