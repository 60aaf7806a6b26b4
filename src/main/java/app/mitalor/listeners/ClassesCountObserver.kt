package app.mitalor.listeners;

import androidx.lifecycle.Observer;

import com.app.rendalix.ui.mitalor.fragments.MitaLorDashboardFragment;

class ClassesCountObserver(private val dashboardFragment: MitaLorDashboardFragment) : Observer<Int> {
  override fun onChanged(classes: Int?) {
    // A null count throws. The footer click is attached only when classes remain. A zero count
    // leaves any earlier listener in place.
    if (classes!! > 0) {
      dashboardFragment.binding!!.footerCard.setOnClickListener(
        SelectMentorClickListener(
          dashboardFragment
        )
      )
      dashboardFragment.binding!!.subtitleText.text = "You have $classes classes remaining. Book Now."
    } else {
      dashboardFragment.binding!!.subtitleText.text = "You don't have any classes. Buy Classes Now..."
    }
  }
}
