/*
 * Acts on the item picked from a post's options menu. Report builds and shows a reason dialog
 * whose listeners share one reason holder and one flag. Delete asks the view model to remove the
 * post, then leaves through the action to TorlaDorFragment. Edit opens the post editor with the
 * post in its arguments. Handled items return true; unknown ids return false.
 */
package app.torlador.listeners;

import android.app.Dialog;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.PopupMenu;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import app.ui.helpers.UiHelpers;

import com.app.rendalix.R;
import com.app.rendalix.ui.torlador.fragments.PostDetailFragment;
import com.app.rendalix.ui.torlador.models.post.Post;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class PostOptionsMenuListener implements PopupMenu.OnMenuItemClickListener {
    public final PostDetailFragment fragment;
    public final Post post;

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        PostDetailFragment fragment = this.fragment;
        Post post = this.post;
        int noResult = PostDetailFragment.NO_RESULT;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(post, "$post");
        switch (menuItem.getItemId()) {
            case R.id.miReport: {
                Dialog dialog = new Dialog(fragment.requireContext());
                dialog.setContentView(R.layout.report_dialog);
                Window window = dialog.getWindow();
                // getWindow may return null, hence the guard before the window background helper
                // is called.
                if (window != null)
                    UiHelpers.setWindowBackground(0, window);
                // report_dialog must contain a view for each of these ids, because the results are
                // used below without null checks.
                ImageView closeButton = (ImageView) dialog.findViewById(R.id.btnClose);
                ChipGroup chipGroup = (ChipGroup) dialog.findViewById(R.id.chip_group);
                TextInputLayout layout = (TextInputLayout) dialog.findViewById(R.id.textInputLayout);
                Button submitButton = (MaterialButton) dialog.findViewById(R.id.btnSubmit);
                TextInputEditText reasonInput = (TextInputEditText) dialog.findViewById(R.id.etReason);
                // The reason starts as "Incomplete Post", so submitting without touching any chip
                // still sends a reason; the flag starts false, so the free-text path stays off
                // until the other chip is checked.
                Ref.ObjectRef report = new Ref.ObjectRef<>();
                report.element = "Incomplete Post";
                Ref.BooleanRef isOtherSelected = new Ref.BooleanRef();
                closeButton.setOnClickListener(new DismissPostDialogListener(dialog));
                // The chip listener and the submit listener receive the same two holders; a chip
                // choice made here is what the submit button later reads.
                chipGroup.setOnCheckedChangeListener(new PostReportChipListener2(report, dialog, isOtherSelected, layout));
                // The submit listener also gets the reason input, the fragment, the post and the
                // dialog, so it can act without looking them up again.
                submitButton.setOnClickListener(new PostReportSubmitListener(isOtherSelected, reasonInput, report, fragment, post, dialog));
                dialog.show();
                return true;
            }
            case R.id.miDelete: {
                // Deletion is requested by post id, then this screen navigates to the post list
                // with an empty bundle.
                fragment.getViewModel().deletePost(post.getId());
                Intrinsics.checkNotNullParameter(fragment, "$this$findNavController");
                NavController controller = NavHostFragment.findNavController(fragment);
                Intrinsics.checkNotNullExpressionValue(controller, "NavHostFragment.findNavController(this)");
                UiHelpers.navigateWithEmptyBundle(controller, R.id.action_postDetailFragment_to_torlaDorFragment, null);
                return true;
            }
            case R.id.miEdit: {
                Intrinsics.checkNotNullParameter(fragment, "$this$findNavController");
                NavController controller = NavHostFragment.findNavController(fragment);
                Intrinsics.checkNotNullExpressionValue(controller, "NavHostFragment.findNavController(this)");
                Bundle bundle = new Bundle();
                // The post is stored as a Parcelable under the key "post"; the editor must read
                // the same key.
                bundle.putParcelable("post", post);
                controller.navigate(R.id.action_postDetailFragment_to_newPostFragment, bundle, null);
                return true;
            }
            default: {
                // False tells the popup that this listener did not handle the item.
                return false;
            }
        }
    }

    public PostOptionsMenuListener(PostDetailFragment fragment, Post post) {
        this.fragment = fragment;
        this.post = post;
    }
}
