/*
 * On click, navigates from the MitaLor fragment to the help center destination through the
 * fragment's NavController, passing no arguments and no navigation options.
 */
package app.mitalor.listeners;

import android.os.Bundle;
import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.NavOptions;
import androidx.navigation.fragment.NavHostFragment;

import com.app.rendalix.R;
import com.app.rendalix.ui.mitalor.fragments.MitaLorFragment;

import kotlin.jvm.internal.Intrinsics;

public final class MitaLorHelpClickListener implements View.OnClickListener {
    public final MitaLorFragment fragment;

    public MitaLorHelpClickListener(MitaLorFragment mitaLorFragment) {
        this.fragment = mitaLorFragment;
    }

    @Override
    public final void onClick(View view) {
        MitaLorFragment mitaLorFragment = this.fragment;
        int i = MitaLorFragment.initialPosition;
        Intrinsics.checkNotNullParameter(mitaLorFragment, "this$0");
        // findNavController looks up the NavHostFragment hosting this fragment and throws
        // IllegalStateException if there is none; the following check throws if the result is
        // null.
        NavController findNavController = NavHostFragment.findNavController(mitaLorFragment);
        Intrinsics.checkNotNullExpressionValue(findNavController, "NavHostFragment.findNavController(this)");
        findNavController.navigate(R.id.helpCenterFragment, (Bundle) null, (NavOptions) null);
    }
}
