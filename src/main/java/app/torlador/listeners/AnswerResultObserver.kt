/*
 * Reacts to each result that a new-answer submission emits, and drives the answer form from it.
 * Loading marks the fragment as submitting and shows the header. Success and Error clear that
 * flag, hide the header and set the view model's result back to Idle, so the finished outcome is
 * not handled again. Success also raises the post's answer count in the navigation arguments and
 * opens the post detail screen.
 */
package app.torlador.listeners

import android.os.Bundle
import android.widget.Toast
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.app.rendalix.MainActivity
import com.app.rendalix.R
import com.app.rendalix.common.Resource
import com.app.rendalix.ui.torlador.fragments.NewAnswerFragment

class AnswerResultObserver(
    private val newAnswerFragment: NewAnswerFragment
) : Observer<Resource<String>> {

    override fun onChanged(resource: Resource<String>) {
        when (resource) {
            is Resource.Success -> {
                newAnswerFragment.isSubmitting = false
                (newAnswerFragment.activity as MainActivity).setHeaderVisible(false)
                Toast.makeText(
                    newAnswerFragment.activity,
                    resource.data,
                    Toast.LENGTH_SHORT
                ).show()
                // Both post and its answers count must be non-null here, or the !! throws.
                newAnswerFragment.navArgs.post!!.let { it.answers = it.answers!! + 1 }
                newAnswerFragment.viewModel.result.value = Resource.Idle()
                val controller = newAnswerFragment.findNavController()
                val bundle = Bundle()
                // The id goes in as a string under postId, which is the key
                // PostDetailFragmentArgs.fromBundle reads.
                bundle.putString("postId", newAnswerFragment.navArgs.post!!.id.toString())
                controller.navigate(R.id.action_newAnswerFragment_to_postDetailFragment, bundle, null)
            }

            is Resource.Error -> {
                newAnswerFragment.isSubmitting = false
                newAnswerFragment.viewModel.result.value = Resource.Idle()
                (newAnswerFragment.activity as MainActivity).setHeaderVisible(false)
            }

            is Resource.Loading -> {
                newAnswerFragment.isSubmitting = true
                (newAnswerFragment.activity as MainActivity).setHeaderVisible(true)
            }

            else -> {}
        }
    }

}
