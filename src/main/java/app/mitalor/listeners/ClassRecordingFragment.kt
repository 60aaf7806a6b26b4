/*
 * Shows a paged, vertical list of recordings and opens one in an external viewer when the adapter
 * reports a selection. The view binding is built by hand in onViewCreated and cleared in both
 * onDestroyView and onDestroy. The paging flow is collected in the view lifecycle scope, so
 * collection stops with the view, and each new page snapshot replaces the previous one in the
 * adapter.
 */
package app.mitalor.listeners

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.data.mitalor.MitaLorViewModel
import app.data.mitalor.StudentRequestProvider
import app.mitalor.adapter.RecordingAdapter
import app.ui.binding.RecyclerListBinding2
import com.app.rendalix.R
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

class ClassRecordingFragment
    : Fragment(R.layout.fragment_class_recording), RecordingAdapter.RecordingListener {

    private var binding: RecyclerListBinding2? = null

    private lateinit var adapter: RecordingAdapter

    private val viewModel by viewModel<MitaLorViewModel>()

    // The binding is cleared when the view is destroyed, so it does not outlive the view.
    override fun onDestroyView() {
        super.onDestroyView()
        this.binding = null
    }

    override fun onDestroy() {
        super.onDestroy()
        this.binding = null
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The layout must contain rvRecordings and its root must be a ConstraintLayout; otherwise
        // this throws, or the cast below fails.
        val list = view.findViewById<RecyclerView>(R.id.rvRecordings)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.rvRecordings))
        binding = RecyclerListBinding2(
            view as ConstraintLayout,
            list
        )

        adapter = RecordingAdapter(this)
        binding!!.list.adapter = adapter
        binding!!.list.setLayoutManager(LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false))


        viewLifecycleOwner.lifecycleScope.launch {
            // Loads 10 items per page with no placeholders; at most 100 items stay in memory, so
            // scrolling past that drops earlier pages, which load again on return.
            Pager(
                config = PagingConfig(pageSize = 10, enablePlaceholders = false, maxSize = 100),
                pagingSourceFactory = StudentRequestProvider(viewModel.repository)
            ).flow.collectLatest {
                adapter.submitData(viewLifecycleOwner.lifecycle, it)
            }
        }
    }

    // Hands the URL to any app that handles ACTION_VIEW; startActivity throws if none does.
    override fun onRecordingSelected(url: String) {
        startActivity(Intent(Intent.ACTION_VIEW,
            Uri.parse(url)
           ))
    }
}
