/*
 * Click handler for the mentor-selection screen that opens the call-us destination through the
 * fragment's NavController, using the action defined from selectMentorFragment and passing no
 * arguments or options.
 */
package app.mitalor.mentor.listeners;

import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.app.rendalix.R;
import com.app.rendalix.ui.mitalor.fragments.mentor.SelectMentorFragment;

public final class MentorCallUsClickListener implements View.OnClickListener {

    public final SelectMentorFragment fragment;

    public MentorCallUsClickListener(SelectMentorFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        NavController controller = NavHostFragment.findNavController(this.fragment);
        controller.navigate(R.id.action_selectMentorFragment_to_callus, null, null);
    }
}
