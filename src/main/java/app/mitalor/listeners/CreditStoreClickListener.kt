/*
 * Opens the credit store from the dashboard on click, passing tabId 0. ClassesCountObserver
 * installs it on the footer when no classes remain.
 */
package app.mitalor.listeners;

import android.view.View;

import androidx.core.os.bundleOf;
import androidx.navigation.fragment.findNavController;

import com.app.rendalix.R;
import com.app.rendalix.ui.mitalor.fragments.MitaLorDashboardFragment;

class CreditStoreClickListener(
  private val dashboardFragment: MitaLorDashboardFragment
) : View.OnClickListener {
  override fun onClick(v: View?) {
    dashboardFragment.findNavController().navigate(R.id.action_mitaLorFragment_to_creditStoreFragment, bundleOf("tabId" to 0))
  }

}
