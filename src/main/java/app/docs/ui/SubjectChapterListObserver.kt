/*
 * Drives the subject chapter-list screen from a Resource of subjects. Loading shows the activity
 * header, Error hides it and shows a toast, and Success hides it and builds a ViewPager2 page plus
 * a custom tab for each subject. Tabs and pages stay in step both ways: tab clicks go through the
 * fragment's tabListener, and swipes go through TabPageChangeCallback. The initial tab comes from
 * args.subjectId when it is nonzero, otherwise from fragment.selectedTab. That selection is
 * applied through fragment.selectTab before tabListener is attached.
 */
package app.docs.ui

import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.app.rendalix.MainActivity
import com.app.rendalix.R
import com.app.rendalix.common.Resource
import com.app.rendalix.ui.docs.fragments.SubjectChapterListFragment
import com.app.rendalix.ui.docs.models.ncertBooks.Subject
import app.docs.adapters.SubjectPagerAdapter
import app.ui.helpers.UiHelpers
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class SubjectChapterListObserver(private val fragment: SubjectChapterListFragment) : Observer<Resource<List<Subject>>?> {
    override fun onChanged(it: Resource<List<Subject>>?) {
        when (it) {
            is Resource.Success -> {
                (fragment.activity as MainActivity).setHeaderVisible(false)

                val binding = fragment.binding!!

                // Set the adapter for viewPager2
                binding.viewPager.adapter =
                    SubjectPagerAdapter(fragment.requireActivity(), it.data!!, fragment.args.medium ?: "English")

                // The page change waits one second on the main thread and always uses
                // fragment.selectedTab, not the position derived from subjectId.
                fragment.lifecycleScope.launch(Dispatchers.Main) {
                    delay(1000)
                    binding.viewPager.setCurrentItem(fragment.selectedTab, true)
                }
                // Set up TabLayout
                binding.tabLayout.tabSelectedIndicator.setVisible(false, true)
                // Clearing the tabs first means a repeated Success rebuilds them rather than
                // appending duplicates.
                binding.tabLayout.removeAllTabs()

                // Add a tab for each subject
                for (subject in it.data!!) {
                    val tabLayout = binding.tabLayout
                    val tabTitle = subject.subject
                    // The second argument is true only for the first tab added, so only that tab
                    // is selected while the tabs are built.
                    tabLayout.addTab(
                        fragment.binding!!.tabLayout.newTab().apply {
                            // Padding is zeroed so the custom_tab layout fills the tab; its
                            // tvTitle shows the subject name.
                            view.setPadding(
                                0,
                                0,
                                0,
                                0
                            ); setCustomView(R.layout.custom_tab); customView?.findViewById<TextView>(
                            R.id.tvTitle
                        )?.text = tabTitle
                        }, tabLayout.tabCount == 0
                    )
                }


                if (fragment.args.subjectId != 0) {
                    // For subjects with ids [4, 7, 9] and subjectId 7 the position is 1. An
                    // unknown id gives -1, which is coerced to 0.
                    val position =
                        it.data!!.indexOfFirst { subject -> subject.subjectId == fragment.args.subjectId }.coerceAtLeast(0)
                    binding.tabLayout.getTabAt(position)?.select()
                    // The tab is passed to the fragment directly as well as selected, since
                    // tabListener is not registered yet.
                    fragment.selectTab(binding.tabLayout.getTabAt(position))
                } else {
                    binding.tabLayout.getTabAt(fragment.selectedTab)?.select()
                    fragment.selectTab(binding.tabLayout.getTabAt(fragment.selectedTab))
                }

                // TabLayout Listener
                binding.tabLayout.addOnTabSelectedListener(fragment.tabListener)

                // PageChangeCallback
                binding.viewPager.registerOnPageChangeCallback(TabPageChangeCallback(binding))

            }

            is Resource.Error -> {
                (fragment.activity as MainActivity).setHeaderVisible(false)

                UiHelpers.showResourceToast(
                    it,
                    fragment.requireContext(),
                    0
                )
            }

            is Resource.Loading -> {
                (fragment.activity as MainActivity).setHeaderVisible(true)
            }

            else -> {}
        }

    }
}
