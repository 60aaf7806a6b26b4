/*
 * Navigates from the info fragment straight to the help center destination on click, with no
 * arguments and regardless of the clicked view.
 */
package app.mitalor.listeners;

import android.view.View;

import androidx.navigation.fragment.findNavController;

import com.app.rendalix.R;
import com.app.rendalix.ui.mitalor.fragments.MitaLorInfoFragment;

class HelpCenterClickListener(
  private val mitaLorInfoFragment: MitaLorInfoFragment
) : View.OnClickListener {
  override fun onClick(v: View?) {
    mitaLorInfoFragment.findNavController().navigate(R.id.helpCenterFragment)
  }
}
