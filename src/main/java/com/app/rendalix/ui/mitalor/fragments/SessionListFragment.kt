/*
 * Shows a paged list of sessions picked by a navigation argument and opens a session's timeline
 * when one is tapped. onViewCreated binds the layout, sets up the adapter and streams the view
 * model's paging data for that type into it. A load-state listener drives the progress bar and the
 * empty message, and the fragment serves as both click and refresh listener.
 */
package com.app.rendalix.ui.mitalor.fragments

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.paging.LoadState
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.binding.RoomListBinding
import app.data.mitalor.MitaLorViewModel
import app.mitalor.adapter.SessionAdapter
import app.mitalor.listeners.SessionListFragmentArgs
import app.mitalor.listeners.SessionListRefreshListener
import com.app.rendalix.MainActivity
import com.app.rendalix.R
import com.app.rendalix.ui.mitalor.models.Session
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

class SessionListFragment : Fragment(R.layout.fragment_doubtlist),
    SessionAdapter.SessionListener {
    private var binding: RoomListBinding? = null
    private val args: SessionListFragmentArgs by navArgs()
    private val viewModel: MitaLorViewModel by viewModel()
    /**
     * Assigned only inside the type branch of onViewCreated, so reading it when no type argument
     * was given throws UninitializedPropertyAccessException.
     */
    lateinit var sessionListAdapter: SessionAdapter

    companion object {
        const val DEFAULT_INDEX = 0
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding = RoomListBinding.bind(view)
        // With no type argument nothing is set up: no adapter, no loading. A type starting with
        // "completed" (the dashboard sends "completed,missed") gives the past-classes title; any
        // other value reads as booked.
        args.type?.let { type ->
            (activity as MainActivity).putToolbarTitle(
                if (type.startsWith("completed")) "Past Classes"
                else "Booked Classes"
            )
            sessionListAdapter = SessionAdapter(this)
            binding!!.recyclerView.apply {
                layoutManager = LinearLayoutManager(requireContext())
                adapter = sessionListAdapter
            }

            sessionListAdapter.addLoadStateListener { loadState ->
                binding!!.apply {
                    progressBar.isVisible = loadState.source.refresh is LoadState.Loading
                    // The empty message needs all three at once: the refresh has finished,
                    // appending reached the end, and the adapter has no rows; a refresh returning
                    // zero items shows it, while a loading or failed refresh keeps it hidden.
                    tvNoClasses.isVisible =
                        loadState.source.refresh is LoadState.NotLoading
                                && loadState.append.endOfPaginationReached
                                && sessionListAdapter.itemCount < 1
                }
            }

            binding!!.rootLayout.setPadding(0, 0, 0, 0)
            binding!!.refreshLayout.setOnRefreshListener(SessionListRefreshListener(this@SessionListFragment))

            // Tied to the view lifecycle so collection stops when the view is destroyed;
            // collectLatest drops work on an older PagingData once a newer one arrives.
            viewLifecycleOwner.lifecycleScope.launch {
                viewModel.getSessionList(type)
                    .collectLatest {
                        sessionListAdapter.submitData(viewLifecycleOwner.lifecycle, it)
                        // submitData with a Lifecycle does not suspend, so the pull-to-refresh
                        // spinner clears as soon as each PagingData is handed over, not after its
                        // first page loads.
                        binding!!.refreshLayout.isRefreshing = false
                    }
            }
        }

    }

    override fun onSessionClicked(session: Session) {
        val bundle = Bundle()
        // The tapped Session travels as a Parcelable under the key "session", with no navigation
        // options.
        bundle.putParcelable("session", session)
        findNavController().navigate(
            R.id.action_sessionListFragment_to_timeLineFragment,
            bundle,
            null
        )
    }


}

// The toolbar title setter under the name this screen uses.
private fun MainActivity.putToolbarTitle(title: String) = setToolbarTitle(title)
