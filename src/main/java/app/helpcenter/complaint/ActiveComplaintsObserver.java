/*
 * Updates the help center header text whenever the active complaint count changes.
 */
package app.helpcenter.complaint;

import androidx.lifecycle.Observer;

import com.app.rendalix.ui.helpcenter.fragments.HelpCenterFragment;

public final class ActiveComplaintsObserver implements Observer<Integer> {
    public final HelpCenterFragment fragment;

    public ActiveComplaintsObserver(HelpCenterFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Integer count) {
        // A count of 3 shows "3 active complaints"; the text is not singularised for 1.
        fragment.binding.headerText.setText(count + " active complaints");
    }
}
