/*
 * Maps the checked chip in a subject chip group to a subject id string, stores it in the
 * fragment's subjectId and refetches posts with it. Other listeners and observers reuse the stored
 * id when they reload. For that reason the field is written before fetchPosts reads it back.
 */
package app.torlador.listeners;

import com.app.rendalix.R;
import com.app.rendalix.ui.torlador.fragments.TorlaDorFragment;
import com.google.android.material.chip.ChipGroup;

import kotlin.jvm.internal.Intrinsics;

public final class CategoryChipListener implements ChipGroup.OnCheckedChangeListener {
    public final TorlaDorFragment fragment;

    @Override
    public final void onCheckedChanged(ChipGroup group, int id) {
        TorlaDorFragment fragment = this.fragment;
        int initialPage = TorlaDorFragment.INITIAL_PAGE;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        switch (id) {
            case R.id.chipAll: {
                // An empty id is stored and passed to fetchPosts like any other value.
                fragment.subjectId = "";
                fragment.fetchPosts(fragment.subjectId);
                return;
            }
            case R.id.chipPhysics: {
                // Each case writes the field first and then fetches with it, so state and request
                // match; for example, checking the physics chip stores "3" and fetches with "3".
                fragment.subjectId = "3";
                fragment.fetchPosts(fragment.subjectId);
                return;
            }
            case R.id.chipChemistry: {
                fragment.subjectId = "4";
                fragment.fetchPosts(fragment.subjectId);
                return;
            }
            case R.id.chipMaths: {
                fragment.subjectId = "1";
                fragment.fetchPosts(fragment.subjectId);
                return;
            }
            case R.id.chipScience: {
                fragment.subjectId = "2";
                fragment.fetchPosts(fragment.subjectId);
                return;
            }
            case R.id.chipSocialScience: {
                fragment.subjectId = "5";
                fragment.fetchPosts(fragment.subjectId);
                return;
            }
            // Any other id, including no chip checked, leaves subjectId and the list as they were.
            default:
        }
    }

    public CategoryChipListener(TorlaDorFragment fragment) {
        this.fragment = fragment;
    }
}
