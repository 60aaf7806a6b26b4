/*
 * On click, follows a fixed navigation action from the info fragment with tabId 1 as its only
 * argument. navigate throws if the current destination does not define that action.
 */
package app.mitalor.listeners;

import android.view.View;

import androidx.core.os.bundleOf;
import androidx.navigation.fragment.findNavController;

import com.app.rendalix.R;
import com.app.rendalix.ui.mitalor.fragments.MitaLorInfoFragment;

class MitaLorInfoTabClickListener(
  private val mitaLorInfoFragment: MitaLorInfoFragment
) : View.OnClickListener {
  override fun onClick(v: View?) {
    mitaLorInfoFragment.findNavController()
      .navigate(R.id.action_mitaLorInfoFragment_to_mitaLorFragment, bundleOf("tabId" to 1))
  }
}
