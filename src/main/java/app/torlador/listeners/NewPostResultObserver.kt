/*
 * Reacts to the publish result of the new post screen. Loading marks an attachment as in progress
 * and shows the activity header. Success and error both clear that flag, hide the header, reset
 * publishedPostId to Empty and show a toast, and success also navigates to the main torlador
 * screen. Any other value, such as Empty, is ignored.
 */
package app.torlador.listeners

import android.widget.Toast
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.app.rendalix.MainActivity
import com.app.rendalix.R
import com.app.rendalix.common.Resource
import com.app.rendalix.ui.torlador.fragments.NewPostFragment

class NewPostResultObserver(
    private val fragment: NewPostFragment
) : Observer<Any> {
    override fun onChanged(t: Any?) {
        with(fragment) {
            when (t) {
                is Resource.Success<*> -> {
                    hasAttachment = false
                    (activity as MainActivity).apply { setHeaderVisible(false) }
                    // On success the data is the message to show, cast to CharSequence.
                    Toast.makeText(
                        activity,
                        t.data!! as CharSequence,
                        Toast.LENGTH_SHORT
                    ).show()
                    // reset the result so it is not handled again
                    koinViewModel.publishedPostId.value = Resource.Empty()
                    findNavController()
                        .navigate(R.id.action_newPostFragment_to_torlaDorFragment)
                }
                is Resource.Error<*> -> {
                    hasAttachment = false
                    (activity as MainActivity).apply { setHeaderVisible(false) }
                    // After this reset, a later delivery of the same value reaches the Empty case
                    // and is ignored.
                    koinViewModel.publishedPostId.value = Resource.Empty()
                    Toast.makeText(
                        activity,
                        t.message,
                        Toast.LENGTH_SHORT
                    ).show()
                }
                is Resource.Loading<*> -> {
                    // Set while publishing is in flight; both finishing branches turn it back off.
                    hasAttachment = true
                    (activity as MainActivity).apply { setHeaderVisible(true) }
                }
                else -> {}
            }
        }
    }
}
