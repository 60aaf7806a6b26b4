/*
 * Builds the classroom home screen as tabs over a view pager. It binds the layout, sets the
 * toolbar title, attaches the tabs adapter and links the tab strip to the pager. It then puts
 * icons on the first three tabs. Finally, it copies the class id from the navigation arguments
 * into the activity-scoped view model and shows or hides loading through a lifecycle-bound
 * observer.
 */
package com.app.rendalix.ui.classroom.fragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import app.ui.binding.TabPagerBinding2
import app.classroom.ClassroomIcons
import app.classroom.ClassroomViewModel
import app.classroom.adapter.TabsAdapter
import app.classroom.fragment.listeners.ClassroomHomeArgs
import app.classroom.fragment.listeners.DefaultSheetCallback
import app.classroom.fragment.listeners.LoadingVisibilityObserver
import com.app.rendalix.MainActivity
import com.app.rendalix.R
import com.google.android.material.tabs.TabLayoutMediator
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class ClassroomHomeFragment : Fragment(R.layout.fragment_classroom_home) {
    @JvmField
    var binding: TabPagerBinding2? = null
    private val sharedViewModel: ClassroomViewModel by sharedViewModel()
    private val homeViewModel: ClassroomHomeArgs by navArgs()

    companion object {
        const val NO_VALUE = 0
    }

    override fun onDestroy() {
        super.onDestroy()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding = TabPagerBinding2.bind(view)
        (activity as MainActivity).setToolbarTitle("Classroom")
        binding!!.apply {
            viewPager.adapter = TabsAdapter(this@ClassroomHomeFragment)
            TabLayoutMediator(tabLayout, viewPager, DefaultSheetCallback.INSTANCE).attach()
            // Tabs only exist after attach(), so icons are set afterwards. getTabAt returns null
            // for a missing tab, which is skipped, but DRAWABLES must have at least three entries.
            repeat(3) {
                tabLayout.getTabAt(it)?.setIcon(ClassroomIcons.DRAWABLES[it])
            }
        }
        sharedViewModel.apply {
            // Storing the id on the shared instance makes it readable by every fragment that uses
            // the same activity-scoped view model.
            classroomId = homeViewModel.classId
            loading.observe(viewLifecycleOwner, LoadingVisibilityObserver(this@ClassroomHomeFragment))
        }
    }
}
