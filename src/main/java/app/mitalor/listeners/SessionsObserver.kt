/*
 * Fills the dashboard's two session cards from the loaded list: the first session goes to
 * headerItem with a SessionOpenClickListener, the second to firstItem with a
 * SessionDetailClickListener, and any further sessions are not shown. An empty list reveals
 * timeText instead. The refresh spinner stops on every change, including Loading and Error, which
 * otherwise do nothing.
 */
package app.mitalor.listeners;

import android.view.View;

import androidx.lifecycle.Observer;
import app.utils.formatDate;

import com.app.rendalix.common.Resource;
import com.app.rendalix.ui.mitalor.fragments.MitaLorDashboardFragment;
import com.app.rendalix.ui.mitalor.models.Session;

class SessionsObserver(
  private val dashboardFragment: MitaLorDashboardFragment
) : Observer<Resource<List<Session>>> {
  override fun onChanged(resource: Resource<List<Session>>?) {
    dashboardFragment.binding!!.refreshLayout.isRefreshing = false
    when (resource) {
      is Resource.Success -> {
        resource.data?.let { sessions ->
          if (sessions.isNotEmpty()) {
            sessions.first().run {
              dashboardFragment.binding!!.headerItem.apply {
                // Cards are only ever made visible here, so a later shorter or empty list leaves
                // earlier cards showing with their old data.
                rootLayout.visibility = View.VISIBLE
                titleText.text = sessionType
                // A null teacher or fixedTime is not skipped: the template renders it as "null",
                // giving for example "Faculty: null".
                facultyText.text = "Faculty: ${this@run.teacher?.fullName}"
                timeStampText.text = "${this@run.fixedTime?.let { formatDate(it) }} $slotTime"
                rootLayout.setOnClickListener(
                  SessionOpenClickListener(
                    dashboardFragment,
                    this@run
                  )
                )
              }
            }
            if (sessions.size > 1) {
              sessions[1].run {
                dashboardFragment.binding!!.firstItem.apply {
                  rootLayout.visibility = View.VISIBLE
                  titleText.text = sessionType
                  facultyText.text = "Faculty: ${this@run.teacher?.fullName}"
                  timeStampText.text = "${this@run.fixedTime?.let { formatDate(it) }} $slotTime"
                  rootLayout.setOnClickListener(
                    SessionDetailClickListener(
                      dashboardFragment,
                      this@run
                    )
                  )
                }
              }
            }
          } else {
            dashboardFragment.binding!!.timeText.visibility = View.VISIBLE
          }
        }
      }
      else -> {}
    }
  }

}
