package app.classroom.fragment.listeners;

import android.widget.LinearLayout;

import com.app.rendalix.ui.classroom.fragment.ClassroomHomeFragment;

import app.ui.binding.TabPagerBinding2;
import h.u.c.Intrinsics;
import k.u.g0;

/**
 * Switches the header layout between two states from a Boolean flag: one call for true and another
 * for false.
 */
public final class LoadingVisibilityObserver implements g0 {
    public final ClassroomHomeFragment fragment;

    public LoadingVisibilityObserver(ClassroomHomeFragment classroomHomeFragment) {
        this.fragment = classroomHomeFragment;
    }

    @Override
    public final void a(Object obj) {
        ClassroomHomeFragment classroomHomeFragment = this.fragment;
        Boolean loading = (Boolean) obj;
        int noValue = ClassroomHomeFragment.NO_VALUE;
        Intrinsics.e(classroomHomeFragment, "this$0");
        // A null value changes nothing.
        if (loading != null) {
            if (loading.booleanValue()) {
                TabPagerBinding2 binding = classroomHomeFragment.binding;
                Intrinsics.c(binding);
                LinearLayout linearLayout = binding.headerLayout;
                Intrinsics.d(linearLayout, "binding.loadingCard");
                k.a0.a.d0(linearLayout);
                return;
            }
            TabPagerBinding2 binding2 = classroomHomeFragment.binding;
            Intrinsics.c(binding2);
            LinearLayout linearLayout2 = binding2.headerLayout;
            Intrinsics.d(linearLayout2, "binding.loadingCard");
            k.a0.a.w(linearLayout2);
        }
    }
}
