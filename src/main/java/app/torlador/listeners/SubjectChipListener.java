/*
 * Maps the subject chip picked on the new-post screen to the subject id string kept in the
 * fragment's defaultStatus. NewPostSubmitClickListener sends that string as the subjectId part of
 * a new post.
 */
package app.torlador.listeners;

import com.app.rendalix.R;
import com.app.rendalix.ui.torlador.fragments.NewPostFragment;
import com.google.android.material.chip.ChipGroup;

import kotlin.jvm.internal.Intrinsics;

/*** User has selected a Subject in New Post Screen (ChipGroup) ***/
public final class SubjectChipListener implements ChipGroup.OnCheckedChangeListener {

    public final NewPostFragment fragment;

    public SubjectChipListener(final NewPostFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onCheckedChanged(ChipGroup chipGroup, int checkedId) {
        final NewPostFragment this$0 = fragment;
        final int no_result = NewPostFragment.MAX_INDEX;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // Each listed chip writes its own id string, so chipPhysics gives "3". Any unlisted id,
        // including View.NO_ID when the group is cleared, leaves the previous value in place.
        switch (checkedId) {
            case R.id.chipChemistry: {
                this$0.defaultStatus = "4";
                return;
            }
            case R.id.chipMaths: {
                this$0.defaultStatus = "1";
                return;
            }
            case R.id.chipPhysics: {
                this$0.defaultStatus = "3";
                return;
            }
            case R.id.chipScience: {
                this$0.defaultStatus = "2";
                return;
            }
            case R.id.chipSocialScience: {
                this$0.defaultStatus = "5";
                return;
            }
        }
    }

}
