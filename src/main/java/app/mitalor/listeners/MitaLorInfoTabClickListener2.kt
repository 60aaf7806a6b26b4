/*
 * Any clicked view triggers the route, and the view argument is unused, so one instance can serve
 * several views of the info fragment.
 */
package app.mitalor.listeners;

import android.view.View;

import androidx.core.os.bundleOf;
import androidx.navigation.fragment.findNavController;

import com.app.rendalix.R;
import com.app.rendalix.ui.mitalor.fragments.MitaLorInfoFragment;

class MitaLorInfoTabClickListener2(
  private val mitaLorInfoFragment: MitaLorInfoFragment
) : View.OnClickListener {
  override fun onClick(v: View?) {
    // Same navigation as MitaLorInfoTabClickListener: opens the doubt class screen with tabId
    // 1.
    mitaLorInfoFragment.findNavController()
      .navigate(R.id.action_mitaLorInfoFragment_to_mitaLorFragment, bundleOf("tabId" to 1))
  }
}
