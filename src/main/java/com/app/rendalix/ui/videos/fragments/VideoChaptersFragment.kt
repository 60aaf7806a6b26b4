/*
 * Shows the chapter list for one content type and leads from a tapped chapter to the video list.
 * onViewCreated binds the view, sets the toolbar title, asks the activity-scoped VideosViewModel
 * for chapters and attaches VideoChaptersObserver to its chaptersLiveData. The click callback
 * passes the content type and the chapter position on as navigation arguments. The binding is set
 * only between onViewCreated and onDestroyView.
 */
package com.app.rendalix.ui.videos.fragments

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.binding.ChapterListBinding
import app.videos.viewmodel.VideosViewModel
import app.videos.adapters.ChaptersAdapter
import app.ui.videos.listeners.VideoChaptersFragmentArgs
import app.ui.videos.listeners.VideoChaptersObserver
import com.app.rendalix.MainActivity
import com.app.rendalix.R
import app.ui.helpers.UiHelpers
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class VideoChaptersFragment : Fragment(R.layout.fragment_chapters), ChaptersAdapter.OnChapterClickListener {

    @JvmField
    var binding: ChapterListBinding? = null
    /**
     * sharedViewModel scopes the ViewModel to the host activity, so VideoListFragment reads the
     * same chaptersLiveData.
     */
    val viewModel: VideosViewModel by sharedViewModel()
    private val navArgs: VideoChaptersFragmentArgs by navArgs()


    /**
     * position is the adapter index and becomes selectedChapter for the list screen; type is
     * always sent as null.
     */
    override fun onChapterClicked(position: Int) {
        findNavController().navigate(
            R.id.action_videoChaptersFragment_to_videoListFragment, bundleOf(
                "contentType" to navArgs.contentType,
                "selectedChapter" to position,
                "type" to null,
            )
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Hands the shared chapters LiveData to UiHelpers.postEmptyResource on leaving;
        // VideoListFragment reloads whenever that value is not a Resource.Success.
        UiHelpers.postEmptyResource(viewModel.chaptersLiveData)
        binding = null
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding = ChapterListBinding.bind(view)
        // content type 1 lists the important questions
        if (navArgs.contentType == 1) {
            (activity as MainActivity).setToolbarTitle("Important Questions")
            viewModel.loadImpChapters("Mathematics")
        } else {
            (activity as MainActivity).setToolbarTitle("Concept Videos")
            viewModel.loadConceptChapters()
        }
        binding!!.chapterList.layoutManager = LinearLayoutManager(activity)
        // Bound to viewLifecycleOwner, so observation stops at onDestroyView, before binding is
        // set back to null.
        viewModel.chaptersLiveData.observe(
            viewLifecycleOwner,
            VideoChaptersObserver(this@VideoChaptersFragment)
        )
    }
}
