/*
 * Shows one answer and its replies. onViewCreated binds the layout, reads the guest flag and asks
 * the view model for the answer whose id came in the navigation arguments. It then hands the
 * replies and answer LiveData to observers that receive this fragment, and routes the add button
 * to a reply click listener. submitReport sends a report for an answer through the same view
 * model.
 */
package com.app.rendalix.ui.torlador.fragments

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.binding.SearchScreenBinding2
import app.data.Preferences
import app.torlador.DiscussionViewModel
import app.torlador.adapters.ReplyAdapter
import app.torlador.listeners.AnswerDetailFragmentArgs
import app.torlador.listeners.AnswerDetailObserver
import app.torlador.listeners.AnswerListObserver
import app.torlador.listeners.AnswerReplyClickListener
import com.app.rendalix.MainActivity
import com.app.rendalix.R
import com.app.rendalix.ui.torlador.models.answer.Answer
import org.koin.androidx.viewmodel.ext.android.viewModel

class AnswerDetailFragment : Fragment(R.layout.fragment_answer_detail) {
    lateinit var binding: SearchScreenBinding2
    private val navArgs: AnswerDetailFragmentArgs by navArgs()
    @JvmField val args: Lazy<AnswerDetailFragmentArgs> = navArgs()
    val viewModel: DiscussionViewModel by viewModel()
    /**
     * Stays null unless something outside this class assigns it.
     */
    @JvmField var answer: Answer? = null
    @JvmField var isGuest = false
    lateinit var adapter: ReplyAdapter

    companion object {
        const val defaultSlot = 0
    }

    /**
     * Builds a map with keys "answer" (the id) and "report" (the text) and passes it to
     * reportAnswer.
     */
    fun submitReport(
        answerId: Int,
        report: String
    ) {
        var reportData = HashMap<String, Any>()
        reportData["answer"] = answerId
        reportData["report"] = report
        viewModel.reportAnswer(reportData)
    }
    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding = SearchScreenBinding2.bind(view)
        (activity as MainActivity).setToolbarTitle("Answer Detail")
        // A missing "is_guest" preference counts as not a guest.
        isGuest = Preferences().readBoolean("is_guest", false)


        // When answerId is null, no answer is requested.
        navArgs.answerId?.let { id ->
            viewModel.getSingleAnswer(id)
        }
        adapter = ReplyAdapter()

        viewModel.replies.observe(viewLifecycleOwner, AnswerListObserver(this))
        viewModel.answer.observe(viewLifecycleOwner, AnswerDetailObserver(this, viewModel))

        binding.resultList.layoutManager = LinearLayoutManager(activity)

        binding.resultList.adapter = adapter

        binding.addButton.setOnClickListener(AnswerReplyClickListener(this, binding))
    }
}
