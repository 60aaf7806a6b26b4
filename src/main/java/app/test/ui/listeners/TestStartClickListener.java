/*
 * On click, sets the view model's loadingLiveData to true and then asks the view model to submit
 * the test with this test detail's id.
 */
package app.test.ui.listeners;

import android.view.View;

import com.app.rendalix.ui.test.fragments.TestFragment;
import com.app.rendalix.ui.test.models.TestDetail;

public final class TestStartClickListener implements View.OnClickListener {
    public final TestFragment fragment;
    public final TestDetail testDetail;

    public TestStartClickListener(TestFragment fragment, TestDetail testDetail) {
        this.fragment = fragment;
        this.testDetail = testDetail;
    }

    @Override
    public final void onClick(View v) {
        TestFragment this$0 = this.fragment;
        TestDetail $test = this.testDetail;
        // The loading flag is set first, so its active observers react before the submit call
        // starts.
        this$0.getViewModel().loadingLiveData.setValue(Boolean.TRUE);
        this$0.getViewModel().submitTest($test.getId());
    }
}
