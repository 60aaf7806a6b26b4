/*
 * On click, finds the NavController that hosts the test fragment and follows the action from the
 * test screen to the all-questions dialog.
 */
package app.test.ui.listeners;

import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.app.rendalix.R;
import com.app.rendalix.ui.test.fragments.TestFragment;

public final class AllQueOpenClickListener implements View.OnClickListener {
    public final TestFragment fragment;

    public AllQueOpenClickListener(TestFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        TestFragment this$0 = this.fragment;
        NavController navController = NavHostFragment.findNavController(this$0);
        // The two nulls mean no argument bundle and default navigation options.
        navController.navigate(R.id.action_testFragment_to_allQueDialogFragment, null, null);
    }
}
