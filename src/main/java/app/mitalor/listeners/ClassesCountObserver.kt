package app.mitalor.listeners;

import androidx.lifecycle.Observer;

import com.app.rendalix.ui.mitalor.fragments.MitaLorDashboardFragment;

class ClassesCountObserver(private val dashboardFragment: MitaLorDashboardFragment) : Observer<Int> {
  override fun onChanged(classes: Int?) {
    // A null count throws. With classes left the footer books one; with none it opens the
    // credit store.
    if (classes!! > 0) {
      dashboardFragment.binding!!.footerCard.setOnClickListener(
        SelectMentorClickListener(
          dashboardFragment
        )
      )
      dashboardFragment.binding!!.subtitleText.text = "You have $classes classes remaining. Book Now."
    } else {
      dashboardFragment.binding!!.footerCard.setOnClickListener(CreditStoreClickListener(dashboardFragment))
      dashboardFragment.binding!!.subtitleText.text = "You don't have any classes. Buy Classes Now..."
    }
  }
}
