/*
 * Turns booking result states into BookClassFragment UI: Loading turns the loading state on, Error
 * turns it off and toasts the message, and Success turns it off, toasts, resets the result and
 * navigates to the dashboard. Other states and null do nothing.
 */
package app.mitalor.listeners;

import android.widget.Toast;

import androidx.lifecycle.Observer;
import androidx.navigation.fragment.findNavController;

import com.app.rendalix.R;
import com.app.rendalix.common.Resource;
import com.app.rendalix.ui.mitalor.fragments.BookClassFragment;
import app.data.mitalor.bookingResult

class BookSessionResultObserver(private val bookClassFragment: BookClassFragment) :
  Observer<Resource<*>> {
  override fun onChanged(resource: Resource<*>?) {
    when (resource) {
      is Resource.Success -> {
        bookClassFragment.setLoading(false)
        Toast.makeText(bookClassFragment.requireContext(), "Session Booked", Toast.LENGTH_SHORT)
          .show()
        // With the result reset to Empty, a later re-delivery of the latest value falls to the
        // empty else branch instead of repeating the toast and navigation.
        bookClassFragment.viewModel.bookingResult.postValue(Resource.Empty())
        bookClassFragment.findNavController().navigate(R.id.mitaLorDashboardFragment)

      }
      is Resource.Error -> {
        bookClassFragment.setLoading(false)
        Toast.makeText(
          bookClassFragment.requireContext(),
          resource.message,
          Toast.LENGTH_SHORT
        ).show()
      }
      is Resource.Loading -> {
        bookClassFragment.setLoading(true)
      }
      else -> {}
    }
  }
}
