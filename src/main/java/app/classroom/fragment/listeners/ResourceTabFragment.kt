/*
 * Shows classroom resources in a list. It starts a fetch, observes the shared view model's
 * resources, and lets a tap on a resource replace the list with that resource's files. The binding
 * exists only between onViewCreated and onDestroyView.
 */
package app.classroom.fragment.listeners

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.classroom.ClassroomViewModel
import app.classroom.adapter.ResourcesAdapter
import com.app.rendalix.R
import app.ui.binding.ListWithToolbarBinding
import com.app.rendalix.ui.classroom.models.resources.ResourcesResponseItems
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class ResourceTabFragment : Fragment(R.layout.fragment_resource_tab),
    ResourcesAdapter.ResourceListener {

    val viewModel: ClassroomViewModel by sharedViewModel()
    @JvmField
    var binding: ListWithToolbarBinding? = null

    /**
     * Set to true once onResourceClick has swapped in a file list, and reset to false on each new
     * view.
     */
    var dataLoaded = false


    companion object {
        const val  initialIndex = 0
    }
    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the destroyed view is not held. onResourceClick dereferences binding with !!,
        // so it may run only while the view exists.
        binding = null
    }

    private val cachedViews: MutableMap<Int, View> = mutableMapOf()

    override fun onDestroy() {
        super.onDestroy()
        cachedViews.clear()
    }


    /**
     * The position argument carries the document URL. It goes to the PDF viewer destination as
     * url, and the title goes as chapterName.
     */
    override fun onLinkOpen(position: String, title: String) {
        findNavController().navigate(
            R.id.action_home_to_pdf_viewer_fragment,
            Bundle().apply {
                putString("url", position)
                putString("chapterName", title)
            },
            null
        )
    }

    override fun onResourceClick(position: ResourcesResponseItems) {
        // Keeps the same RecyclerView and replaces its adapter with one built from the clicked
        // item's files.
        binding!!.mainRv.layoutManager =
            LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        binding!!.mainRv.adapter =
            ResourcesAdapter(this,filesList = position.files)

        dataLoaded = true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val bindings = ListWithToolbarBinding.bind(view)
        binding = bindings
        // A new view shows the folders.
        dataLoaded = false

        viewModel.fetchResources()
        viewModel.resources.observe(viewLifecycleOwner, ResourcesObserver(this))

        // register for handling backpress
        activity?.onBackPressedDispatcher?.addCallback(
            viewLifecycleOwner,
            ClassroomBackCallback(this)
        )
    }
}
