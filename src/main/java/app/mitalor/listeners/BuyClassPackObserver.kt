/*
 * Reacts to the class pack purchase state in PaymentViewModel.message by showing or dismissing the
 * info fragment's progress dialog. Success and Error both reset the message to Empty, so each
 * outcome is handled once. Only Success toasts and may navigate to mentor selection.
 */
package app.mitalor.listeners;

import android.widget.Toast;

import androidx.lifecycle.Observer;
import androidx.navigation.fragment.findNavController;

import com.app.rendalix.R;
import com.app.rendalix.common.Resource;
import com.app.rendalix.ui.mitalor.fragments.MitaLorInfoFragment;
import app.rendalix.ui.payment.data.PaymentViewModel;

class BuyClassPackObserver(
  private val mitaLorInfoFragment: MitaLorInfoFragment,
  private val viewModel: PaymentViewModel
) : Observer<Resource<*>> {
  override fun onChanged(resource: Resource<*>?) {
    when (resource) {
      is Resource.Success -> {
        mitaLorInfoFragment.progressDialog?.dismiss()
        Toast.makeText(
          mitaLorInfoFragment.requireContext(),
          "Class Pack bought successfully",
          Toast.LENGTH_SHORT
        ).show()
        viewModel.message.postValue(Resource.Empty())
        // hasLoaded guards the navigation: it fires only while false and then becomes true, so a
        // repeated Success does not navigate twice. CheckoutClickListener sets it back to false
        // before checkout.
        if (!mitaLorInfoFragment.hasLoaded) {
          mitaLorInfoFragment.findNavController().navigate(R.id.selectMentorFragment)
          mitaLorInfoFragment.hasLoaded = true
        }
      }

      is Resource.Error -> {
        mitaLorInfoFragment.progressDialog?.dismiss()
        viewModel.message.postValue(Resource.Empty())
      }

      is Resource.Loading -> {
        mitaLorInfoFragment.progressDialog?.show()
      }
      else -> {}
    }
  }

}
