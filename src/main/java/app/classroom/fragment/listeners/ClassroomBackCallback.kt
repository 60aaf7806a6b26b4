/*
 * Handles back presses on the resource tab in two stages. While the tab's dataLoaded flag is set,
 * a back press rebuilds the resource list and clears the flag; otherwise it navigates to the class
 * info screen.
 */
package app.classroom.fragment.listeners

import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import app.classroom.adapter.ResourcesAdapter
import com.app.rendalix.R

class ClassroomBackCallback(private val chatFragment: ResourceTabFragment) : OnBackPressedCallback(true) {
    override fun handleOnBackPressed() {
        if (chatFragment.dataLoaded) {
            val binding = chatFragment.binding!!
            val vModel = chatFragment.viewModel
            val resources = vModel.resources.value
            if (resources != null) {
                binding.recyclerView.layoutManager = LinearLayoutManager(chatFragment.requireContext())
                // A fresh adapter is built over the view model's current resources data. With no
                // resources loaded the list is left as it is, yet the flag below is still cleared.
                binding.recyclerView.adapter = ResourcesAdapter(chatFragment,resources.data)
            }
            chatFragment.dataLoaded = false
        } else {
            chatFragment.findNavController().navigate(R.id.action_classroomHomeFragment_to_classInfoFragment, Bundle(), null)
        }
    }
}
