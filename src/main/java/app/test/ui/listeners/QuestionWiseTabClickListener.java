/*
 * Switches a TestReportFragment's report screen to its question-wise tab when that tab is clicked.
 * The fragment and report binding are captured at construction. Each click styles the
 * question-wise title as selected and the overall, top performers and personalized remarks titles
 * as unselected. It then makes the question-wise report section the only visible one of the four
 * content sections.
 */
package app.test.ui.listeners;

import android.view.View;
import android.widget.TextView;

import com.app.rendalix.ui.test.fragments.TestReportFragment;

import app.ui.binding.TestReportBinding;

import kotlin.jvm.internal.Intrinsics;

public final class QuestionWiseTabClickListener implements View.OnClickListener {
    public final TestReportFragment fragment;
    public final TestReportBinding binding;

    @Override
    public final void onClick(View view) {
        TestReportFragment this$0 = fragment;
        TestReportBinding this_apply = binding;
        int INITIAL_INDEX = TestReportFragment.INITIAL_INDEX;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(this_apply, "$this_apply");
        TextView tvOverall = this_apply.tvOverall;
        Intrinsics.checkNotNullExpressionValue(tvOverall, "tvOverall");
        // All four titles are restyled on every click, so whichever tab was active before ends up
        // unselected.
        this$0.setSelectedStyle(tvOverall, false);
        TextView tvTopPerformers = this_apply.tvTopPerformers;
        Intrinsics.checkNotNullExpressionValue(tvTopPerformers, "tvTopPerformers");
        this$0.setSelectedStyle(tvTopPerformers, false);
        TextView tvQsWiseReport = this_apply.tvQsWiseReport;
        Intrinsics.checkNotNullExpressionValue(tvQsWiseReport, "tvQsWiseReport");
        this$0.setSelectedStyle(tvQsWiseReport, true);
        TextView tvPersonalizedRemarks = this_apply.tvPersonalizedRemarks;
        Intrinsics.checkNotNullExpressionValue(tvPersonalizedRemarks, "tvPersonalizedRemarks");
        this$0.setSelectedStyle(tvPersonalizedRemarks, false);
        // Only the question-wise section is VISIBLE; the other three are GONE, removing them from
        // layout rather than leaving blank space.
        this_apply.includeTimeAccuracy.root.setVisibility(View.GONE);
        this_apply.includeQsWiseReport.root.setVisibility(View.VISIBLE);
        this_apply.includeTopPerformers.root.setVisibility(View.GONE);
        this_apply.includePersonalizedRemarks.root.setVisibility(View.GONE);
    }

    public QuestionWiseTabClickListener(TestReportFragment fragment, TestReportBinding binding) {
        this.fragment = fragment;
        this.binding = binding;
    }
}
