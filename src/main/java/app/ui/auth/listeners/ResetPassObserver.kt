/*
 * Reacts to reset-password results by toggling the MainActivity header and giving feedback. On
 * success it shows the returned text and navigates to the login screen. On error it shows the
 * message. Any other value, including null, shows the header again.
 */
package app.ui.auth.listeners

import android.widget.Toast
import androidx.lifecycle.Observer
import androidx.navigation.fragment.NavHostFragment
import com.app.rendalix.MainActivity
import com.app.rendalix.R
import com.app.rendalix.common.Resource
import com.app.rendalix.ui.auth.fragments.ResetPassFragment

class ResetPassObserver(private val fragment: ResetPassFragment) : Observer<Any> {
    override fun onChanged(t: Any?) {
        // The observer is typed Any, so each value is cast to a Resource before the when can match
        // its state.
        val resetPassResponse = t as Resource<*>?
        when (resetPassResponse) {
            is Resource.Success -> {
                (fragment.activity as MainActivity).setHeaderVisible(false)
                // The success data is used directly as toast text, so it is expected to be a
                // CharSequence.
                Toast.makeText(fragment.requireContext(), resetPassResponse.data as CharSequence?, Toast.LENGTH_SHORT).show();
                NavHostFragment.findNavController(fragment)
                    .navigate(R.id.loginFragment)
            }
            is Resource.Error -> {
                (fragment.activity as MainActivity).setHeaderVisible(false)
                Toast.makeText(fragment.requireContext(), resetPassResponse.message, Toast.LENGTH_SHORT).show()
            }
            else -> {
                (fragment.activity as MainActivity).setHeaderVisible(true)
            }
        }

    }

}
