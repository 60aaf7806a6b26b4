/*
 * Hosts three pages (Tests, Videos, Docs) in a ViewPager2, with a TabLayout kept in step in both
 * directions: a page change selects its tab, and a tab selection moves the pager. Both paths
 * record the position in selectedTabIndex. After a 600 ms delay the pager moves to the stored
 * index, which is taken from the navigation arguments only on the first view this fragment
 * instance creates.
 */
package com.app.rendalix.ui.docs.fragments

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import androidx.viewpager2.widget.ViewPager2
import app.ui.binding.TabPagerBinding3
import app.docs.adapters.HomePagerAdapter
import app.docs.ui.StudyMaterialFragmentArgs
import com.app.rendalix.MainActivity
import com.app.rendalix.R
import com.google.android.material.tabs.TabLayout
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class StudyMaterialFragment : Fragment(R.layout.fragment_study_material) {

    private var binding: TabPagerBinding3? = null
    /**
     * This flag lives on the fragment rather than the view, so it stays true when the view is
     * recreated and the tabId argument is not applied again.
     */
    private var tabRestored = false
    private val viewCache = mutableMapOf<Int, View?>()
    private val navArgs by navArgs<StudyMaterialFragmentArgs>()

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onDestroy() {
        super.onDestroy()
        viewCache.clear()
    }

    private var selectedTabIndex: Int = 0

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding = TabPagerBinding3.bind(view)
        (activity as MainActivity).setToolbarTitle("Study Material")

        binding?.apply {

            // The second argument selects a tab only when no tabs exist yet, so Tests is the one
            // selected. No tab listener is attached at this point.
            tabs.addTab(
                tabs.newTab().setText("Tests"),
                tabs.tabCount == 0
            )
            tabs.addTab(
                tabs.newTab().setText("Videos"),
                tabs.tabCount == 0
            )
            tabs.addTab(
                tabs.newTab().setText("Docs"),
                tabs.tabCount == 0
            )

            pager.adapter = HomePagerAdapter(this@StudyMaterialFragment)

            pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    tabs.selectTab(tabs.getTabAt(position))
                    selectedTabIndex = position
                }
            })

            tabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab?) {
                    val pos = tab?.position ?: 0
                    pager.setCurrentItem(pos, true)
                    selectedTabIndex = pos
                }

                override fun onTabUnselected(tab: TabLayout.Tab?) = Unit
                override fun onTabReselected(tab: TabLayout.Tab?) = Unit
            })

            // lifecycleScope follows the fragment rather than its view, so binding is read again
            // after the delay. If the view was destroyed in the meantime, binding is null and the
            // pager is left alone.
            lifecycleScope.launch(Dispatchers.Main) {
                delay(600)
                // The tab from the arguments is applied only the first time
                if (!tabRestored) {
                    selectedTabIndex = navArgs.tabId
                    tabRestored = true
                }
                binding?.pager?.setCurrentItem(selectedTabIndex, true)
            }
        }
    }

}
