/*
 * Shows the videos for one chapter as tabbed pages backed by the activity-scoped VideosViewModel.
 * onViewCreated stores the selected chapter index in contentType, reloads the chapters when the
 * shared LiveData does not hold a Resource.Success, and attaches VideoListObserver to
 * chaptersLiveData. tabSelectionListener keeps the ViewPager page, the tab colours and the toolbar
 * title in step with the selected tab, and uses updateTabStyle for the highlighted look.
 */
package com.app.rendalix.ui.videos.fragments

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import app.ui.binding.TabbedPagerBinding
import app.videos.viewmodel.VideosViewModel
import app.ui.videos.listeners.VideoListFragmentArgs
import app.ui.videos.listeners.VideoListObserver
import com.app.rendalix.MainActivity
import com.app.rendalix.R
import com.app.rendalix.common.Resource
import com.google.android.material.tabs.TabLayout
import androidx.navigation.fragment.navArgs
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class VideoListFragment : Fragment(R.layout.fragment_video_list) {

    @JvmField
    var binding: TabbedPagerBinding? = null
    private val viewModel: VideosViewModel by sharedViewModel()
    val navArgs: VideoListFragmentArgs by navArgs()
    /**
     * Holds navArgs.selectedChapter, not the content type; it stays INITIAL_VALUE (0) until
     * onViewCreated runs.
     */
    @JvmField
    var contentType = INITIAL_VALUE

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding = TabbedPagerBinding.bind(view)
        contentType = navArgs.selectedChapter
        // Back from the player, the chapters screen has emptied the shared chapters: load them again.
        if (viewModel.chaptersLiveData.value !is Resource.Success)
            // Takes the same branch as VideoChaptersFragment, so the reloaded list matches the one
            // the chapter was picked from.
            if (navArgs.contentType == 1) viewModel.loadImpChapters("Mathematics") else viewModel.loadConceptChapters()
        viewModel.chaptersLiveData.observe(
            viewLifecycleOwner, VideoListObserver(this@VideoListFragment)
        )
    }

    @JvmField
    val tabSelectionListener = object : TabLayout.OnTabSelectedListener {
        // A null tab is ignored. Selecting the tab at position 2 highlights it, smooth-scrolls the
        // ViewPager to page 2 and copies that tab's tvTitle text into the toolbar.
        override fun onTabSelected(tab: TabLayout.Tab?) {
            tab?.let {
                updateTabStyle(it)
                binding!!.viewPager.setCurrentItem(it.position, true)
                (activity as MainActivity).setToolbarTitle(
                    it.customView?.findViewById<TextView>(R.id.tvTitle)?.text.toString()
                )
            }
        }

        // Reverses updateTabStyle: the card goes back to white and the title to the primary
        // colour.
        override fun onTabUnselected(tab: TabLayout.Tab?) {
            tab?.customView?.findViewById<CardView>(R.id.cardView)?.setCardBackgroundColor(
                ContextCompat.getColor(requireContext(), R.color.white)
            )
            tab?.customView?.findViewById<TextView>(R.id.tvTitle)?.setTextColor(
                ContextCompat.getColor(requireContext(), R.color.colorPrimary)
            )
        }

        override fun onTabReselected(tab: TabLayout.Tab?) {
        }
    }


    /**
     * Gives the inverse of the unselected colours: a primary-coloured card and a white title. A
     * null tab, or one without a custom view, is left unchanged.
     */
    fun updateTabStyle(tab: TabLayout.Tab?) {
        tab?.customView?.findViewById<CardView>(R.id.cardView)?.setCardBackgroundColor(
            ContextCompat.getColor(requireContext(), R.color.colorPrimary)
        )
        tab?.customView?.findViewById<TextView>(R.id.tvTitle)?.setTextColor(
            ContextCompat.getColor(requireContext(), R.color.white)
        )
    }
    companion object {
        private const val INITIAL_VALUE = 0
    }
}
