/*
 * Observer that mirrors a loading flag onto the home fragment's header layout: true shows it and
 * false hides it. A null value is ignored and leaves the header as it was. For any non-null value,
 * the fragment's binding must exist or the check throws.
 */
package app.classroom.fragment.listeners;

import kotlin.jvm.internal.Intrinsics;

import app.utils.AppUtilsKt;
import androidx.lifecycle.Observer;
import android.widget.LinearLayout;

import com.app.rendalix.ui.classroom.fragment.ClassroomHomeFragment;

import app.ui.binding.TabPagerBinding2;

public final class LoadingVisibilityObserver implements Observer {
    public final ClassroomHomeFragment fragment;

    public LoadingVisibilityObserver(ClassroomHomeFragment classroomHomeFragment) {
        this.fragment = classroomHomeFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        ClassroomHomeFragment classroomHomeFragment = this.fragment;
        Boolean loading = (Boolean) obj;
        int noValue = ClassroomHomeFragment.NO_VALUE;
        Intrinsics.checkNotNullParameter(classroomHomeFragment, "this$0");
        if (loading != null) {
            // The true branch returns after showing the header, so exactly one of show or hide
            // runs for each non-null value.
            if (loading.booleanValue()) {
                TabPagerBinding2 binding = classroomHomeFragment.binding;
                Intrinsics.checkNotNull(binding);
                LinearLayout linearLayout = binding.headerLayout;
                Intrinsics.checkNotNullExpressionValue(linearLayout, "binding.loadingCard");
                AppUtilsKt.show(linearLayout);
                return;
            }
            // The binding is fetched separately in each branch, so the hide path also needs the
            // view to still exist when a false value arrives.
            TabPagerBinding2 binding2 = classroomHomeFragment.binding;
            Intrinsics.checkNotNull(binding2);
            LinearLayout linearLayout2 = binding2.headerLayout;
            Intrinsics.checkNotNullExpressionValue(linearLayout2, "binding.loadingCard");
            AppUtilsKt.hide(linearLayout2);
        }
    }
}
