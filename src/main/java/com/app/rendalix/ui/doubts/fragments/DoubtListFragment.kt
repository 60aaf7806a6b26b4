/*
 * Shows a paged list of chat rooms filtered by a status picked from the fragment's "type"
 * argument, and opens the chat screen when a room is tapped. onViewCreated binds the view and
 * creates the RoomAdapter before calling fetchRooms, which depends on both being set. fetchRooms
 * streams paging data from the shared DoubtsViewModel's repository into the adapter. Adapter load
 * states drive the progress bar and the empty text. Pull-to-refresh, view model progress and, for
 * "My Doubts" only, dashboard banners are handled by helper listeners and observers that receive
 * this fragment.
 */
package com.app.rendalix.ui.doubts.fragments

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.paging.LoadState
import androidx.paging.cachedIn
import com.app.rendalix.R
import app.ui.binding.RoomListBinding
import app.common.LoadStateFooterAdapter
import app.dashboard.DashBoardViewModel
import app.doubts.coroutines.DoubtsViewModel
import app.doubts.adapter.RoomAdapter
import app.doubts.chat.BannerListObserver
import app.doubts.chat.DoubtListRefreshListener
import app.doubts.chat.DoubtListRefreshObserver
import com.app.rendalix.ui.doubts.models.SendStatus
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.collectLatest
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class DoubtListFragment : Fragment(R.layout.fragment_doubtlist),
    RoomAdapter.RoomSelectListener {

    private val doubtsViewModel: DoubtsViewModel by sharedViewModel()

    private val dashBoardViewModel: DashBoardViewModel by sharedViewModel()

    private var selectedIndex: Int = INITIAL_VALUE

    // Number of banners shown, read by the auto scroll to wrap around.
    @JvmField var bannerCount = 0


    lateinit var binding: RoomListBinding

    lateinit var adapter: RoomAdapter


    companion object {
        const val INITIAL_VALUE: Int = 0
    }


    /**
     * Collection runs in the view lifecycle scope, so it stops when the view is destroyed.
     * cachedIn keeps the paged data cached in the view model's scope. collectLatest drops work on
     * an older PagingData as soon as a newer one arrives.
     */
    private fun fetchRooms(status: String, classId: Int) {
        viewLifecycleOwner.lifecycleScope.launch {

            doubtsViewModel.repository.getChatRooms(status, classId, doubtsViewModel)
                .cachedIn(doubtsViewModel.viewModelScope)
                .collectLatest { pagingData ->
                    withContext(Dispatchers.Main) {
                        // Clears the swipe-refresh spinner on every emission, so a pull-to-refresh
                        // ends once fresh data arrives.
                        binding.refreshLayout.isRefreshing = false
                    }
                    // Passing the view lifecycle lets the adapter pause and resume loading along
                    // with the view.
                    adapter.submitData(viewLifecycleOwner.lifecycle, pagingData)
                }
        }
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onDetach() {
        super.onDetach()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding = RoomListBinding.bind(view)

        // A missing key, or missing arguments, yields a value that matches none of the named cases
        // below.
        val type = arguments?.getString("type", "")

        adapter = RoomAdapter(this)
        // Maps the tab type to a status filter. For example, "New Doubts" gives "[1]" and "My
        // Doubts" gives "[1,2]". Any other value, including null, gives "[3]". classId defaults to
        // 1 when the key is absent.
        when (type) {
            "New Doubts" -> {
                fetchRooms("[1]", arguments?.getInt("classId", 1)!!)
            }
            "Active Doubts" -> {
                fetchRooms("[2]", arguments?.getInt("classId", 1)!!)
            }
            "My Doubts" -> {
                fetchRooms("[1,2]", arguments?.getInt("classId", 1)!!)
            }
            else -> {
                fetchRooms("[3]", arguments?.getInt("classId", 1)!!)
            }

        }


        // Only the "My Doubts" list requests dashboard data and shows banners.
        if (type == "My Doubts") {
            dashBoardViewModel.getDashBoardData()
            dashBoardViewModel.dashBoardData.observe(
                viewLifecycleOwner, BannerListObserver(this)
            )
        }
        binding.noClassesText.text = if (type == "My Doubts") {
            "You Don't have any active doubts"
        } else {
            "You Don't have any recent doubts"
        }

        binding.recyclerView.apply {
            setHasFixedSize(true)
            // The header and footer both show load states and retry failed page loads on the same
            // adapter.
            adapter = this@DoubtListFragment.adapter.withLoadStateHeaderAndFooter(
                header = LoadStateFooterAdapter { this@DoubtListFragment.adapter.retry() },
                footer = LoadStateFooterAdapter { this@DoubtListFragment.adapter.retry() }
            )

            // The empty text shows only once loading has finished without any rooms
            this@DoubtListFragment.adapter.addLoadStateListener { loadState ->
                binding.progressBar.isVisible = loadState.source.refresh is LoadState.Loading
                binding.noClassesText.isVisible =
                    loadState.source.refresh is LoadState.NotLoading && loadState.append.endOfPaginationReached
                            && this@DoubtListFragment.adapter.itemCount < 1

            }


        }

        // The listener gets this fragment so it can trigger a reload of the list.
        binding.refreshLayout.setOnRefreshListener(
            DoubtListRefreshListener(
                this
            )
        )
        // The observer is bound to the view lifecycle, so no updates reach it after the view is
        // gone.
        doubtsViewModel.progress.observe(
            viewLifecycleOwner,
            DoubtListRefreshObserver(this)
        )
    }


    override fun onRoomSelected(
        roomId: Int,
        status: String?,
        doubtCount: Int,
        feedbackDone: Boolean,
        createdAt: Long
    ) {
        // Marks the room as seen. If no socket exists, nothing is sent, but navigation still
        // happens.
        doubtsViewModel.socket?.sendStatus(SendStatus("seenStatus", roomId))
        // The chat screen must read these exact keys. roomId is passed as a string, and createdAt
        // is stored under "cratedAt".
        findNavController().navigate(
            R.id.action_doubtsFragment_to_chatFragment,
            Bundle().apply {
                putString("roomId", roomId.toString())
                putString("status", status)
                putInt("doubtCount", doubtCount)
                putBoolean("feedbackDone", feedbackDone)
                putBoolean("isFromPreview", false)
                putLong("cratedAt", createdAt)
            },
            null
        )
    }
}
