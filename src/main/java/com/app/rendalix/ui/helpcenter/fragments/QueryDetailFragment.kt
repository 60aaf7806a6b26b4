/*
 * Shows one help-center query: reads its id from navigation arguments, starts the load in the view
 * model and hands each loaded detail to an observer given this fragment.
 */
package com.app.rendalix.ui.helpcenter.fragments

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import app.helpcenter.HelpCenterViewModel
import app.helpcenter.complaint.QueryDetailArgs
import app.helpcenter.complaint.QueryDetailObserver
import app.ui.binding.ListHeaderBinding
import com.app.rendalix.MainActivity
import com.app.rendalix.R
import org.koin.androidx.viewmodel.ext.android.viewModel

class QueryDetailFragment : Fragment(R.layout.fragment_query_detail) {

    private val args : QueryDetailArgs by navArgs()
    /**
     * Exposed as a plain public field with no getter, set while the view exists.
     */
    @JvmField
    var binding: ListHeaderBinding? = null
    private val viewModel: HelpCenterViewModel by viewModel()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding = ListHeaderBinding.bind(view)
        (activity as MainActivity).setToolbarTitle("Query Detail")
        // Starts loading the query detail in the view model's scope
        viewModel.getQueryDetail(args.qId)
        // LiveData delivers the latest value once the view is started, so registering after the
        // request misses nothing.
        viewModel.queryDetail.observe(viewLifecycleOwner, QueryDetailObserver(this@QueryDetailFragment))
    }

    override fun onDestroy() {
        super.onDestroy()
        binding = null
    }
}
