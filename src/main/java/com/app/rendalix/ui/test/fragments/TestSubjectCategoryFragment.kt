/*
 * Lists a fixed set of two subject names in a vertical list. A tap comes back through
 * onSubjectClick, which navigates to the test dashboard with the subject's name and a numeric id.
 */
package com.app.rendalix.ui.test.fragments

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.app.rendalix.R
import app.ui.binding.RecyclerOnlyBinding
import app.test.adapter.SubjectAdapter

class TestSubjectCategoryFragment : Fragment(R.layout.fragment_test_subject_catgory),
    SubjectAdapter.SubjectClickListener {
    private lateinit var binding: RecyclerOnlyBinding
    private lateinit var adapter: SubjectAdapter
    private val subjects = listOf("Maths", "Science")
    override fun onSubjectClick(data: String) {
        // Only "Maths" maps to 1; every other name, including "Science", maps to 2.
        val i = if (data == "Maths") {
            1
        } else {
            2
        }
        findNavController().apply {
            navigate(
                R.id.action_studyMaterialFragment_to_testdashboardFragment,
                Bundle().apply {
                    putString("subject", data)
                    putInt("subjectId", i)
                }
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The adapter is created before the RecyclerView takes it, and the subject list is set
        // only after it is attached.
        binding = RecyclerOnlyBinding.bind(view).also {
            adapter = SubjectAdapter(this@TestSubjectCategoryFragment)
            it.rvMockTestSubject.apply {
                layoutManager =
                    LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
                adapter = this@TestSubjectCategoryFragment.adapter
            }

            this@TestSubjectCategoryFragment.adapter.subjects = subjects
        }
    }
}
