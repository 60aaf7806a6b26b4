/*
 * On click, it closes the get-doubts dialog fragment passed at construction by calling dismiss,
 * with no navigation.
 */
package app.dashboard.listeners;

import android.view.View;

import com.app.rendalix.ui.dashboard.fragments.GetDoubtsDialogFragment;

public final class GetDoubtsDismissListener implements View.OnClickListener {
    public final GetDoubtsDialogFragment fragment;

    @Override
    public final void onClick(View view) {
        fragment.dismiss();
    }

    public GetDoubtsDismissListener(GetDoubtsDialogFragment fragment) {
        this.fragment = fragment;
    }
}
