/*
 * Opens the feedback bottom sheet from the timeline for an existing feedback, passing its rating,
 * text and session id with isNew set to false. The session id is read with !!, so feedback without
 * a session throws on click rather than when the listener is built.
 */
package app.mitalor.listeners;

import android.view.View;

import androidx.core.os.bundleOf;
import androidx.navigation.fragment.findNavController;

import com.app.rendalix.R;
import com.app.rendalix.ui.mitalor.fragments.TimeLineFragment;
import com.app.rendalix.ui.mitalor.models.Feedback;
import com.app.rendalix.ui.mitalor.models.rating
import com.app.rendalix.ui.mitalor.models.session
import com.app.rendalix.ui.mitalor.models.text

class TimeLineFeedbackClickListener(
  private val timeLineFragment: TimeLineFragment,
  private val feedback: Feedback
) : View.OnClickListener {
  override fun onClick(v: View?) {
    timeLineFragment.findNavController()
      .navigate(
        R.id.action_timeLineFragment_to_feedbackBottomSheet,
        bundleOf(
          "rating" to feedback.rating,
          "text" to feedback.text,
          "isNew" to false,
          "sessionId" to feedback.session!!
        )
      )
  }

}
