/*
 * Handles the intro screen's sign-in button the same way as the login button except for the
 * destination: it sets the is_intro_show preference to true and opens the sign-in options screen
 * with the intro's refCode argument.
 */
package app.ui.main;

import android.os.Bundle;
import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import app.data.Preferences;

import com.app.rendalix.R;
import com.app.rendalix.ui.IntroFragment;

import kotlin.jvm.internal.Intrinsics;

public final class IntroSignInClickListener implements View.OnClickListener{

    public final IntroFragment intro;

    public IntroSignInClickListener(IntroFragment intro) {this.intro = intro;}
    @Override
    public final void onClick(View view) {
        int index = IntroFragment.DEFAULT_VALUE;
        Intrinsics.checkNotNullParameter(intro, "this$0");
        new Preferences()
                .writeBoolean("is_intro_show", true);
        Intrinsics.checkNotNullParameter(intro, "$this$findNavController");
        NavController controller = NavHostFragment.findNavController(intro);
        Intrinsics.checkNotNullExpressionValue(controller, "NavHostFragment.findNavController(this)");
        Bundle bundle = new Bundle();
        bundle.putString("refCode", ((IntroFragmentArgs) intro.args.getValue()).refCode);
        // Passing null NavOptions navigates with the options defined on the action in the
        // navigation graph.
        controller.navigate(R.id.action_introFragment_to_signInOptionsFragment, bundle, null);
    }
}
