/*
 * Shows a tabbed pager of subject chapters whose tabs use custom views with a card and a title,
 * highlighted in the primary color when selected. On each view creation it takes the starting tab
 * from the navigation arguments. When a medium and a nonzero subject id are given, it requests
 * subjects from the shared DocsViewModel. It then passes subjectsLiveData to a
 * SubjectChapterListObserver built with this fragment. tabListener and selectTab are public, and
 * this class does not register tabListener itself.
 */
package com.app.rendalix.ui.docs.fragments

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import app.ui.binding.TabbedPagerBinding
import app.docs.viewmodel.DocsViewModel
import app.docs.ui.SubjectChapterListFragmentArgs
import app.docs.ui.SubjectChapterListObserver
import com.app.rendalix.MainActivity
import com.app.rendalix.R
import com.google.android.material.tabs.TabLayout
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class SubjectChapterListFragment : Fragment(R.layout.fragment_video_list) {

    private val viewModel: DocsViewModel by sharedViewModel()
    val args: SubjectChapterListFragmentArgs by navArgs()

    /**
     * Hides the activity header when the view goes away.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        (activity as MainActivity).setHeaderVisible(false)
    }

    override fun onDestroy() {
        super.onDestroy()
        viewCache.clear()
    }

    var binding: TabbedPagerBinding? = null
    private val viewCache = mutableMapOf<Int, View?>()

    var selectedTab: Int = 0

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding = TabbedPagerBinding.bind(view)

        // Reset from the arguments on every view creation, which replaces any tab chosen on an
        // earlier view.
        selectedTab = args.selectedPosition

        val medium = args.medium
        // Without a medium, or with subject id 0, no request is made, and the observer only gets
        // what subjectsLiveData already holds, if anything.
        if (medium != null && args.subjectId != 0) {
            viewModel.getNcertSubjects(medium)
        }

        viewModel.subjectsLiveData.observe(viewLifecycleOwner, SubjectChapterListObserver(this))
    }

    val tabListener = object : TabLayout.OnTabSelectedListener {
        override fun onTabSelected(tab: TabLayout.Tab?) {
            tab?.let {
                selectTab(tab)
                (activity as MainActivity).setToolbarTitle(tab.customView?.findViewById<TextView>(R.id.tvTitle)?.text.toString())
            }

        }

        override fun onTabReselected(tab: TabLayout.Tab?) = Unit
        // Paints an unselected tab white with primary text, the reverse of the highlight set in
        // selectTab.
        override fun onTabUnselected(tab: TabLayout.Tab?) {
            tab?.customView?.findViewById<CardView>(R.id.cardView)?.setCardBackgroundColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.white
                )
            )
            tab?.customView?.findViewById<TextView>(R.id.tvTitle)
                ?.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorPrimary))
        }
    }

    /**
     * A null tab counts as position 0. When this is reached from onTabSelected, the tab is already
     * selected, so select() only triggers onTabReselected, which does nothing, and the call does
     * not recurse.
     */
    fun selectTab(tab: TabLayout.Tab?) {
        selectedTab = tab?.position ?: 0
        // Throws if called before onViewCreated has set binding, or if there is no tab at the
        // position.
        val cachedView = binding!!.tabLayout.getTabAt(tab?.position ?: 0)
        // If tabListener is registered, select() on another tab fires onTabUnselected for the
        // previous tab, which paints it white. The colors below are set afterwards so the
        // highlight stays.
        cachedView!!.select()
        binding!!.viewPager.setCurrentItem(tab?.position ?: 0, true)
        tab?.customView?.findViewById<CardView>(R.id.cardView)?.setCardBackgroundColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.colorPrimary
            )
        )
        tab?.customView?.findViewById<TextView>(R.id.tvTitle)
            ?.setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
    }

    companion object {
        const val INITIAL_TAB = 0
    }

}
