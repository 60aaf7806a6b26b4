/*
 * Back button handler for FreeCreditFragment: it asks the NavController found from the fragment to
 * navigate up to the previous destination, and the boolean it returns is ignored.
 */
package app.credit;

import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.app.rendalix.ui.payment.fragments.coins.FreeCreditFragment;

public final class NavigateUpClickListener implements View.OnClickListener {
    public final FreeCreditFragment fragment;

    public NavigateUpClickListener(FreeCreditFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        NavController controller = NavHostFragment.findNavController(this.fragment);
        controller.navigateUp();
    }
}
