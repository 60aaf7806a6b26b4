/*
 * On click, copies the current scoreLiveData value into pageLiveData so the page follows that
 * value. When the score is null, nothing is posted.
 */
package app.test.ui.listeners;

import android.view.View;

import com.app.rendalix.ui.test.fragments.TestFragment;

public final class TestSubmitClickListener implements View.OnClickListener {
    public final TestFragment fragment;

    public TestSubmitClickListener(TestFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        TestFragment fragment = this.fragment;
        Integer position = fragment.getViewModel().scoreLiveData.getValue();
        if (position != null) {
            fragment.getViewModel().pageLiveData.setValue(position);
        }
    }
}
