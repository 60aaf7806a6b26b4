/*
 * Turns the password change result into UI. On success it hides the header, toasts the returned
 * text and goes back. On error it hides the header and toasts the message. Any other state except
 * Empty shows the header. Before branching, it resets the status shared through the activity to
 * Empty after a Success or an Error.
 */
package app.others.ui

import android.widget.Toast
import androidx.lifecycle.Observer
import com.app.rendalix.MainActivity
import com.app.rendalix.common.Resource
import com.app.rendalix.ui.others.ChangePassFragment

class ChangePassObserver(private val fragment: ChangePassFragment) : Observer<Resource<Any>> {
    override fun onChanged(it: Resource<Any>) {
        // The answer lives on the activity's view model: used up here, so the screen opened again starts afresh.
        if (it is Resource.Success<*> || it is Resource.Error<*>) fragment.sharedViewModelLazy.value.passwordResetStatus.value = Resource.Empty()
        // Empty does nothing, so if the reset above is delivered back here, the screen stays as it
        // is.
        when (it) {
            is Resource.Empty<*> -> {}
            is Resource.Success<*> -> {
                (fragment.activity as MainActivity).setHeaderVisible(false)
                Toast.makeText(fragment.requireContext(), it.data as CharSequence?, Toast.LENGTH_SHORT)
                    .show()
                (fragment.activity as MainActivity).onBackPressed()
            }
            is Resource.Error<*> -> {
                (fragment.activity as MainActivity).setHeaderVisible(false)
                Toast.makeText(fragment.requireContext(), it.message, Toast.LENGTH_SHORT).show()
            }

            else -> {
                (fragment.activity as MainActivity).setHeaderVisible(true)
            }

        }
    }

}
