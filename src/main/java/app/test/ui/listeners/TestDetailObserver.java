/*
 * Builds the TestFragment screen from test-detail loading results. On success, unless the fragment
 * is paused, it sets the question count and opens the instructions dialog once. It also reveals
 * the test views, wires the start, next and report buttons and the question pager, and creates a
 * countdown timer for the test's duration. Error shows a toast, and both outcomes then reset
 * detailLiveData. Loading only shows the progress bar, which the success branch hides again.
 */
package app.test.ui.listeners;

import androidx.lifecycle.Observer;

import app.utils.AppUtilsKt;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.navigation.fragment.NavHostFragment;

import com.app.rendalix.R;
import com.app.rendalix.common.Resource;
import com.app.rendalix.ui.test.fragments.TestFragment;
import com.app.rendalix.ui.test.models.TestDetail;

import app.ui.helpers.UiHelpers;
import app.test.data.TestViewModel;
import app.test.adapter.QuestionAdapter;
import app.test.adapter.QuizPagerAdapter;

import kotlin.jvm.internal.Intrinsics;

public final class TestDetailObserver implements Observer<Object> {
    public final TestFragment fragment;
    public final TestViewModel viewModel;

    public TestDetailObserver(TestFragment fragment, TestViewModel viewModel) {
        this.fragment = fragment;
        this.viewModel = viewModel;
    }

    @Override
    public final void onChanged(Object obj) {
        TestFragment this$0 = this.fragment;
        TestViewModel this_apply = this.viewModel;
        Resource resource = (Resource) obj;
        int i = TestFragment.INITIAL_POSITION;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(this_apply, "$this_apply");
        if (resource instanceof Resource.Success) {
            // A paused fragment ignores the success result entirely; AttemptedStateObserver clears
            // isPaused when it sees true.
            if (this$0.isPaused) {
                return;
            }
            Object data = resource.getData();
            Intrinsics.checkNotNull(data);
            TestDetail detail = (TestDetail) data;
            // remainingSeconds receives the question count, which NextQuestionClickListener
            // compares with the current index to detect the last question.
            this$0.remainingSeconds = detail.getQuestionsDetail().size();
            // isSubmitted is set only after the first success opens instructionsDialog with the
            // detail under the key test, so later successes skip the dialog.
            if (!this$0.isSubmitted) {
                Bundle bundle = new Bundle();
                bundle.putParcelable("test", detail);
                NavHostFragment.findNavController(this$0).navigate(R.id.instructionsDialog, bundle, null);
                this$0.isSubmitted = true;
            }
            this$0.getBinding().progressBar.setVisibility(View.GONE);
            this$0.getBinding().topBar.setVisibility(View.VISIBLE);
            this$0.getBinding().bottomBar.setVisibility(View.VISIBLE);
            this$0.getBinding().viewPager.setVisibility(View.VISIBLE);
            this$0.getBinding().contentLayout.setVisibility(View.VISIBLE);
            this$0.getBinding().startButton.setOnClickListener(new TestStartClickListener(this$0, detail));
            this$0.getBinding().nextButton.setOnClickListener(new NextQuestionClickListener(this$0, detail));
            // The pager adapter gets the question list plus the detail's getPMark and getNMark
            // values.
            this$0.getBinding().viewPager.setAdapter(new QuizPagerAdapter(this$0, detail.getQuestionsDetail(), detail.getPMark(), detail.getNMark()));
            this$0.getBinding().reportButton.setOnClickListener(new ReportQuestionClickListener(this$0, detail));
            QuestionAdapter questionAdapter = this$0.questionAdapter;
            if (questionAdapter != null) {
                // An existing question adapter is moved back to the first question and redrawn.
                questionAdapter.selectedPosition = 0;
                questionAdapter.notifyDataSetChanged();
            }
            // Registers the page change callback on the pager's callback list
            this$0.getBinding().viewPager.registerOnPageChangeCallback(new TestPageChangeCallback(this$0, detail));
            // With questions present, every page is kept offscreen (12 questions give a limit of
            // 12). An empty list gives -1, ViewPager2's OFFSCREEN_PAGE_LIMIT_DEFAULT.
            this$0.getBinding().viewPager.setOffscreenPageLimit(detail.getQuestionsDetail().isEmpty() ^ true ? detail.getQuestionsDetail().size() : -1);
            // Duration is treated as minutes: 30 gives 30 * 60 * 1000 = 1,800,000 ms, which also
            // fills the timer text.
            this$0.endTime = detail.getDuration() * 60 * 1000;
            TextView textView = this$0.getBinding().timerText;
            textView.setText(AppUtilsKt.formatElapsedTime(this$0.endTime));
            // The timer is only built and stored here; this method does not start it.
            this$0.timer = new TestCountDownTimer(this$0, detail, this$0.endTime);
            UiHelpers.resetLiveData(this_apply.detailLiveData);
            return;
        }
        if (resource instanceof Resource.Error) {
            Toast.makeText(this$0.requireContext(), "An Error while loading Test", Toast.LENGTH_SHORT).show();
            UiHelpers.resetLiveData(this_apply.detailLiveData);
        } else if (resource instanceof Resource.Loading) {
            this$0.getBinding().progressBar.setVisibility(View.VISIBLE);
        }
    }
}
