package app.test.ui.listeners;

import androidx.lifecycle.Observer;

import androidx.navigation.fragment.NavHostFragment;

import com.app.rendalix.R;

import com.app.rendalix.ui.test.fragments.TestFragment;

import app.test.data.TestViewModel;

import kotlin.jvm.internal.Intrinsics;

/**
 * On true, resets finishedLiveData to false before navigating, so the stored value no longer reads
 * true when delivered again. False does nothing. The test screen is popped with any dialog still
 * over it (a dismissed dialog leaves the back stack only later).
 */
public final class NavigateOnResultObserver implements Observer<Object> {
    public final TestViewModel viewModel;
    public final TestFragment fragment;

    public NavigateOnResultObserver(TestViewModel viewModel, TestFragment fragment) {
        this.viewModel = viewModel;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        TestViewModel this_apply = this.viewModel;
        TestFragment this$0 = this.fragment;
        Boolean result = (Boolean) obj;
        int i = TestFragment.INITIAL_POSITION;
        Intrinsics.checkNotNullParameter(this_apply, "$this_apply");
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullExpressionValue(result, "it");
        if (result.booleanValue()) {
            this_apply.finishedLiveData.setValue(Boolean.FALSE);
            NavHostFragment.findNavController(this$0).popBackStack(R.id.testFragment, true);
        }
    }
}
