/*
 * Click handler for the mentor-selection screen that navigates straight to the info destination by
 * its ID rather than through an action, with no arguments or options.
 */
package app.mitalor.mentor.listeners;

import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.app.rendalix.R;
import com.app.rendalix.ui.mitalor.fragments.mentor.SelectMentorFragment;

public final class MentorInfoClickListener implements View.OnClickListener {

    public final SelectMentorFragment fragment;

    public MentorInfoClickListener(SelectMentorFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        NavController controller = NavHostFragment.findNavController(this.fragment);
        controller.navigate(R.id.mitaLorInfoFragment, null, null);
    }
}
