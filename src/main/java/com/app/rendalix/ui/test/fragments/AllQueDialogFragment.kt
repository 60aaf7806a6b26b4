/*
 * Shows a dialog listing questions in a RecyclerView whose adapter reports taps back to this
 * fragment. TestViewModel comes from Koin's sharedViewModel, so it is shared with the hosting
 * activity. Writing a tapped id into scoreLiveData therefore reaches that state's other observers
 * before the dialog closes. Views are bound and observed in onViewCreated, after onCreateView has
 * inflated the layout.
 */
package com.app.rendalix.ui.test.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.app.rendalix.R
import app.ui.binding.TableRecyclerBinding
import app.test.data.TestViewModel
import app.test.adapter.QuestionAdapter
import app.test.ui.listeners.AllQueIndexObserver
import app.test.ui.listeners.AnswerListObserver
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class AllQueDialogFragment : DialogFragment(),
    QuestionAdapter.QuestionClickListener {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    private val viewModel by sharedViewModel<TestViewModel>()
    private var binding: TableRecyclerBinding? = null
    var adapter: QuestionAdapter? = null


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.dialog_all_questions, container, false)
        return view
    }
    override fun onQuestionClick(id: Int) {
        // The id is set before dismiss so shared observers receive it.
        viewModel.scoreLiveData.value = id
        dismiss()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Dropping the binding releases its view references.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding = TableRecyclerBinding.bind(view)
        adapter = QuestionAdapter(this)
        // The !! holds because binding was assigned just above.
        binding!!.rvQuestions.adapter = adapter
        // Both observers use viewLifecycleOwner, so they stop with this view.
        viewModel.answersLiveData.observe(viewLifecycleOwner, AnswerListObserver(this))
        viewModel.scoreLiveData.observe(viewLifecycleOwner, AllQueIndexObserver(this))
    }

}
