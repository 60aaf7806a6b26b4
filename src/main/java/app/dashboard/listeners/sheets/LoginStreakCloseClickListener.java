/*
 * Dismisses the login streak bottom sheet when the bound view is tapped, doing nothing else.
 */
package app.dashboard.listeners.sheets;

import android.view.View;

import com.app.rendalix.ui.dashboard.fragments.bottomsheets.LoginStreakBottomSheet;

public final class LoginStreakCloseClickListener implements View.OnClickListener {
    public final LoginStreakBottomSheet sheet;

    public LoginStreakCloseClickListener(LoginStreakBottomSheet sheet) {
        this.sheet = sheet;
    }

    @Override
    public final void onClick(View view) {
        sheet.dismiss();
    }
}
