/*
 * Switches the test report screen to the personalized remarks tab. The other three tab labels get
 * the unselected style and the remarks label the selected one, and the matching content layouts
 * are hidden or shown to agree.
 */
package app.test.ui.listeners;

import android.view.View;
import android.widget.TextView;

import com.app.rendalix.ui.test.fragments.TestReportFragment;

import app.ui.binding.TestReportBinding;

public final class ReportTabClickListener implements View.OnClickListener {
    public final TestReportFragment fragment;
    public final TestReportBinding binding;

    public ReportTabClickListener(TestReportFragment fragment, TestReportBinding binding) {
        this.fragment = fragment;
        this.binding = binding;
    }

    @Override
    public final void onClick(View v) {
        TestReportFragment this$0 = this.fragment;
        TestReportBinding $this_apply = this.binding;
        TextView textView = $this_apply.tvOverall;
        // The boolean passed to setSelectedStyle tells whether the label is the active tab.
        this$0.setSelectedStyle(textView, false);
        TextView textView2 = $this_apply.tvTopPerformers;
        this$0.setSelectedStyle(textView2, false);
        TextView textView3 = $this_apply.tvQsWiseReport;
        this$0.setSelectedStyle(textView3, false);
        TextView textView4 = $this_apply.tvPersonalizedRemarks;
        this$0.setSelectedStyle(textView4, true);
        // only the personalized remarks section stays visible
        $this_apply.overallLayout.root.setVisibility(View.GONE);
        $this_apply.qsWiseReportLayout.root.setVisibility(View.GONE);
        $this_apply.topPerformersLayout.root.setVisibility(View.GONE);
        $this_apply.personalizedRemarksLayout.root.setVisibility(View.VISIBLE);
    }
}
