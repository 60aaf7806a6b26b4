/*
 * Closes the invite terms bottom sheet when the bound view is tapped, by dismissing the sheet
 * itself with no other side effect.
 */
package app.dashboard.listeners.sheets;

import android.view.View;

import com.app.rendalix.ui.dashboard.fragments.bottomsheets.InviteTermsBottomSheet;

public final class InviteTermsCloseClickListener implements View.OnClickListener {
    public final InviteTermsBottomSheet sheet;

    public InviteTermsCloseClickListener(InviteTermsBottomSheet sheet) {
        this.sheet = sheet;
    }

    @Override
    public final void onClick(View view) {
        sheet.dismiss();
    }
}
