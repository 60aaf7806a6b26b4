/*
 * Shows the info fragment's feedback list once feedback loads, binding a fresh FeedbackAdapter to
 * the loaded items. Only Success acts; Loading, Error and null leave the list as it was.
 */
package app.mitalor.listeners;

import android.view.View;

import androidx.lifecycle.Observer;

import app.mitalor.adapter.FeedbackAdapter;
import com.app.rendalix.common.Resource;
import com.app.rendalix.ui.mitalor.fragments.MitaLorInfoFragment;
import com.app.rendalix.ui.mitalor.models.ClassFeedback;

class FeedbackListObserver(
  private val mitaLorInfoFragment: MitaLorInfoFragment
) : Observer<Resource<List<ClassFeedback>>> {
  override fun onChanged(resource: Resource<List<ClassFeedback>>?) {
    when (resource) {
      is Resource.Success -> {
        mitaLorInfoFragment.binding!!.feedbackList.visibility = View.VISIBLE
        // An empty entry goes ahead of the loaded feedback items
        val list = arrayListOf(ClassFeedback(0, null, null, null, null, null, null, null, null))
        // A Success with null data throws here, after the list has already been made visible.
        list.addAll(resource.data!!)
        mitaLorInfoFragment.binding!!.feedbackList.adapter = FeedbackAdapter(list)
      }
      else -> {}
    }
  }
}
