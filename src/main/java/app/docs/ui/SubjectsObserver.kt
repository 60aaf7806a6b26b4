/*
 * Drives the subjects list from a Resource of subjects. Loading shows the activity header, and
 * Error hides it and shows a toast. On Success with a non-empty list, the RecyclerView gets a
 * SubjectAdapter, which is handed the fragment, and a vertical LinearLayoutManager.
 */
package app.docs.ui

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import android.view.View
import com.app.rendalix.MainActivity
import com.app.rendalix.common.Resource
import com.app.rendalix.ui.docs.fragments.SubjectsFragment
import com.app.rendalix.ui.docs.models.ncertBooks.Subject
import app.docs.adapters.SubjectAdapter
import app.ui.helpers.UiHelpers

class SubjectsObserver(private val fragment: SubjectsFragment) : Observer<Resource<List<Subject>>?> {
    override fun onChanged(it: Resource<List<Subject>>?) {
        when (it) {
            is Resource.Success -> {
                (fragment.activity as MainActivity).setHeaderVisible(false)
                // A null list and an empty list both take the else branch.
                if (!it.data.isNullOrEmpty()) {
                    fragment.binding!!.subjectList.apply {
                        adapter = SubjectAdapter(fragment.requireContext(), it.data!!, fragment)
                        layoutManager =
                            LinearLayoutManager(fragment.requireContext(), RecyclerView.VERTICAL, false)
                    }
                } else {
                    // The coming-soon image is only ever made visible here and never hidden again,
                    // even by a later non-empty Success.
                    fragment.binding!!.comingSoonImage.visibility = View.VISIBLE
                }
            }

            is Resource.Error -> {
                (fragment.activity as MainActivity).setHeaderVisible(false)
                UiHelpers.showResourceToast(it, fragment.requireContext(), 0)
            }

            is Resource.Loading -> (fragment.activity as MainActivity).setHeaderVisible(true)

            else -> {}
        }
    }
}
