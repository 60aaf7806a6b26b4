/*
 * Observes a Resource of classes for the info screen and switches the layout to match. A success
 * with a non-empty list hides the home and payment panels and shows the list with a fresh adapter.
 * A success with no items shows only the payment panel, and an error shows a toast. Any other
 * resource, such as loading, leaves the screen unchanged.
 */
package app.mitalor.listeners;

import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.rendalix.common.Resource;
import com.app.rendalix.ui.mitalor.fragments.MitaLorInfoFragment;

import app.classroom.adapter.ClassroomAdapter;
import app.ui.binding.BannerBinding;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;
import androidx.lifecycle.Observer;
import app.utils.AppUtilsKt;

public final class DoubtInfoObserver implements Observer {
    public final MitaLorInfoFragment fragment;

    @Override
    public final void onChanged(Object obj) {
        MitaLorInfoFragment this$0 = this.fragment;
        Resource resource = (Resource) obj;
        int zeroIndex = MitaLorInfoFragment.ZERO_INDEX;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // The binding is required here, so a result that arrives after the fragment's binding has
        // been cleared throws.
        if (resource instanceof Resource.Success) {
            BannerBinding it = this$0.binding;
            Intrinsics.checkNotNull(it);
            List list = (List) resource.getData();
            // A null data value counts as empty, so it leads to the payment panel rather than to
            // an empty list.
            boolean isNotEmpty = true ^ (list == null || list.isEmpty());
            if (isNotEmpty) {
                List classes = (List) resource.getData();
                ConstraintLayout home = it.home;
                Intrinsics.checkNotNullExpressionValue(home, "home");
                AppUtilsKt.hide(home);
                RecyclerView rvHome = it.rvHome;
                Intrinsics.checkNotNullExpressionValue(rvHome, "rvHome");
                AppUtilsKt.show(rvHome);
                // Each success builds a new vertical layout manager and a new ClassroomAdapter, so
                // the list always shows the latest data instead of updating an older adapter.
                it.rvHome.setLayoutManager(new LinearLayoutManager(this$0.requireContext(), 1, false));
                it.rvHome.setAdapter(new ClassroomAdapter(this$0, classes));
                ConstraintLayout paymentDone = it.paymentDone;
                Intrinsics.checkNotNullExpressionValue(paymentDone, "paymentDone");
                AppUtilsKt.hide(paymentDone);
                return;
            } else {
                ConstraintLayout home = it.home;
                Intrinsics.checkNotNullExpressionValue(home, "home");
                AppUtilsKt.hide(home);
                RecyclerView rvHome = it.rvHome;
                Intrinsics.checkNotNullExpressionValue(rvHome, "rvHome");
                AppUtilsKt.hide(rvHome);
                ConstraintLayout paymentDone = it.paymentDone;
                Intrinsics.checkNotNullExpressionValue(paymentDone, "paymentDone");
                AppUtilsKt.show(paymentDone);
                return;
            }
        }
        if (resource instanceof Resource.Error) {
            Toast.makeText(this$0.requireContext(), "Error ", Toast.LENGTH_SHORT).show();
        }
    }

    public DoubtInfoObserver(MitaLorInfoFragment mitaLorInfoFragment) {
        this.fragment = mitaLorInfoFragment;
    }
}
