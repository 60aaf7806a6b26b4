/*
 * Opens mentor selection from the dashboard with isUpdate set to true. ClassesCountObserver
 * attaches it to the footer only while classes remain, and BuyClassPackObserver reaches the same
 * destination without this flag.
 */
package app.mitalor.listeners;

import android.os.Bundle;
import android.view.View;

import androidx.navigation.fragment.findNavController;

import com.app.rendalix.R;
import com.app.rendalix.ui.mitalor.fragments.MitaLorDashboardFragment;

class SelectMentorClickListener(
  private val dashboardFragment: MitaLorDashboardFragment
) : View.OnClickListener {
  override fun onClick(v: View?) {
    dashboardFragment.findNavController()
      .navigate(
        R.id.selectMentorFragment,
        Bundle().also {
          it.putBoolean("isUpdate", true)
        })
  }

}
