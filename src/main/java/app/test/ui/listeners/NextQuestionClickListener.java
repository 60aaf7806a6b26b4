/*
 * Advances the test when the next button is tapped. On the last question it shows loading and
 * submits the test by its id; otherwise it moves the ViewPager2 forward one page.
 */
package app.test.ui.listeners;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import com.app.rendalix.ui.test.fragments.TestFragment;
import com.app.rendalix.ui.test.models.TestDetail;

import kotlin.jvm.internal.Intrinsics;

public final class NextQuestionClickListener implements View.OnClickListener {
    public final TestFragment fragment;
    public final TestDetail test;

    public NextQuestionClickListener(TestFragment fragment, TestDetail test) {
        this.fragment = fragment;
        this.test = test;
    }

    @Override
    public final void onClick(View view) {
        TestFragment this$0 = this.fragment;
        TestDetail test = this.test;
        int i = TestFragment.INITIAL_POSITION;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(test, "$test");
        try {
            // scoreLiveData holds the current question index and remainingSeconds holds the
            // question count set by TestDetailObserver. With 10 questions, index 9 submits, while
            // 0 to 8 or a null index pages forward.
            Integer position = (Integer) this$0.getViewModel().scoreLiveData.getValue();
            int i2 = this$0.remainingSeconds - 1;
            if (position != null && position.intValue() == i2) {
                this$0.getViewModel().loadingLiveData.setValue(Boolean.TRUE);
                this$0.getViewModel().submitTest(test.getId());
            } else {
                ViewPager2 viewPager2 = this$0.getBinding().viewPager;
                viewPager2.setCurrentItem(viewPager2.getCurrentItem() + 1);
            }
        } catch (Exception e) {
        }
    }
}
