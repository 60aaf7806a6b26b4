/*
 * Shows the tree of document sections as a drill-down list and opens a PDF list when a leaf
 * section is tapped. The view model's sectionStack holds one list per level, and its top is what
 * docSectionsLiveData shows, observed here through DashboardListObserver. Tapping an item with
 * children pushes them and republishes the new top. A back press goes through
 * DocumentBackCallback, registered against the view lifecycle so it is dropped with the view. The
 * first sections are requested inside viewModelScope.
 */
package com.app.rendalix.ui.docs.fragments

import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import app.data.Preferences
import app.docs.adapters.DocsHomeAdapter
import app.docs.ui.DashboardListObserver
import app.docs.ui.DocumentBackCallback
import app.docs.viewmodel.DocSectionsContinuation
import app.docs.viewmodel.DocsViewModel
import app.ui.binding.ImageListBinding
import com.app.rendalix.R
import com.app.rendalix.ui.docs.models.docsHome.Value
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.io.Serializable

class DocumentDashboardFragment : Fragment(R.layout.fragment_document_dashboard),
    DocsHomeAdapter.DocsClickListener {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    @JvmField
    var binding: ImageListBinding? = null
    val viewModel: DocsViewModel by viewModel()
    @JvmField
    var adapter: DocsHomeAdapter? = null

    override fun onDestroy() {
        super.onDestroy()
        binding = null
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding = ImageListBinding.bind(view)
        adapter = DocsHomeAdapter(this)
        Preferences().readInt("studentClassId", 1)
        viewModel.viewModelScope.launch {
            DocSectionsContinuation(viewModel)
        }
        binding!!.itemList.adapter = adapter
        viewModel.docSectionsLiveData.observe(viewLifecycleOwner, DashboardListObserver(this))
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, DocumentBackCallback(this))

    }


    override fun onDocClick(position: Int) {
        // Not handled when the clicked section has no children or the lookup fails; its PDF list is opened then
        val handled = try {
            // Peeks the current level and indexes the tapped item; an out-of-range position throws
            // and is caught below.
            val firstChild = viewModel.sectionStack.peek()?.get(position)

            firstChild?.let { viewModel.sectionStack.push(it.data) }

            // A child list of size 0 marks a leaf; a null child leaves canBeLeaf false, so nothing
            // is pushed and the current level is just republished.
            val canBeLeaf = firstChild?.data?.size == 0

            if (!canBeLeaf) {
                val currentList = viewModel.sectionStack.peek()
                if (currentList != null) {
                    viewModel.docSectionsLiveData.value = currentList
                }
                true
            } else {
                // Undoes the push of the empty child list, so the stack top again matches the
                // visible level.
                viewModel.sectionStack.pop()
                false
            }
        } catch (e: Exception) {
            false
        }

        if (!handled) {
            // Reads the tapped item from the list currently shown; an item with a null value opens
            // nothing.
            val selectedItem = viewModel.docSectionsLiveData.value!![position]

            selectedItem.value?.let { value ->
                findNavController().navigate(
                    R.id.docsFragment_to_pdfListFragemnt,
                    Bundle().apply {
                        // Stores the value under pdf_value as Parcelable or Serializable,
                        // whichever Value implements; if it is neither, the key is absent.
                        if (Parcelable::class.java.isAssignableFrom(Value::class.java)) {
                            putParcelable("pdf_value", value as Parcelable)
                        } else if (Serializable::class.java.isAssignableFrom(Value::class.java)) {
                            putSerializable("pdf_value", value as Serializable)
                        }
                    }
                )
            }
        }
    }
}
