/*
 * Lists notifications as paged data in a vertical RecyclerView. After the view is bound, the
 * adapter is attached and the view model's notification flow is collected for as long as the view
 * lifecycle lasts. The adapter reports link taps back to this fragment, which hands the link to
 * navigation as a deep link URI.
 */
package com.app.rendalix.ui.dashboard.fragments

import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.ListOnlyBinding2
import app.common.Utils
import app.dashboard.DashBoardViewModel
import app.dashboard.adapters.NotificationAdapter
import com.app.rendalix.MainActivity
import com.app.rendalix.R
import kotlinx.coroutines.flow.collectLatest
import org.koin.androidx.viewmodel.ext.android.viewModel

class NotificationsFragment : Fragment(R.layout.fragment_notifications) , NotificationAdapter.NotificationLinkListener {

    private var binding: ListOnlyBinding2? = null
    lateinit var notificationAdapter: NotificationAdapter

    private val viewModel: DashBoardViewModel by viewModel()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?)    {
        super.onViewCreated(view, savedInstanceState)
        binding = ListOnlyBinding2.bind(view)
        (activity as MainActivity).setToolbarTitle("Notifications")
        Utils.hideKeyboard(view)
        // Created before setupHistoryRecyclerView, which attaches it and would otherwise read an
        // uninitialized lateinit.
        notificationAdapter = NotificationAdapter(this)
        setupHistoryRecyclerView()

        // Runs in the view lifecycle scope. collectLatest cancels the handling of an earlier
        // PagingData when a newer one arrives.
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            viewModel
                .getNotifications()
                .collectLatest { pagingData ->
                    notificationAdapter.submitData(viewLifecycleOwner.lifecycle, pagingData)
                }
        }
    }

    private fun setupHistoryRecyclerView() {
        // Non-null only once onViewCreated has bound the view.
        binding!!.recyclerView.apply {
            layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
            adapter = notificationAdapter
        }
    }


    override fun onLinkClick(link: String) {
        try {
            val uri: Uri = Uri.parse(link)
            // Throws when no destination in the graph matches the URI. The catch swallows this, so
            // a tap on such a link does nothing.
            findNavController().navigate(uri)
        } catch (e: Exception) {
            // Links the navigation graph cannot handle are ignored.
        }
    }

}
