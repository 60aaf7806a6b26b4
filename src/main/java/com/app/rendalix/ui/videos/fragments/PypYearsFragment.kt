/*
 * Shows previous-year paper years. On view creation it sets the toolbar title and asks the shared
 * VideosViewModel to load years for the stored student class. It then observes the resulting
 * LiveData through a PypYearsObserver bound to this fragment. Selecting a year navigates to the
 * video player, passing the chosen id and title as arguments.
 */
package com.app.rendalix.ui.videos.fragments

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.app.rendalix.MainActivity
import com.app.rendalix.R
import app.data.Preferences
import app.ui.binding.ChapterListBinding
import app.videos.viewmodel.VideosViewModel
import app.videos.adapters.YearsAdapter
import app.ui.videos.listeners.PypYearsObserver
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class PypYearsFragment : Fragment(R.layout.fragment_chapters), YearsAdapter.OnYearClickListener {
    private var _binding: ChapterListBinding? = null

    /**
     * The current view's binding, or null once the view is destroyed.
     */
    val binding: ChapterListBinding? get() = _binding

    /**
     * Activity-scoped through sharedViewModel, so other fragments using it see the same
     * pypYearsLiveData.
     */
    private val viewModel: VideosViewModel by sharedViewModel()

    companion object {
        const val defaultId = 0
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        _binding = ChapterListBinding.bind(view)
        (activity as MainActivity).setToolbarTitle("Previous Year Papers")
        // Uses an empty class string when no studentClass preference is stored; the subject is
        // fixed.
        viewModel.getPypYears(Preferences().getString("studentClass", ""), "Mathematics")
        viewModel.pypYearsLiveData.observe(viewLifecycleOwner, PypYearsObserver(this))
    }

    override fun onYearSelected(id: Int, title: String) {
        findNavController().navigate(
            R.id.action_pypYearsFragment_to_videoPlayerFragment, bundleOf(
                "pypId" to id, "pypTitle" to title
            )
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // After this, binding returns null, so any code reaching it after the view is gone must
        // handle null.
        _binding = null
    }

}
