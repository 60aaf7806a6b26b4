/*
 * Fills the test report screen when a result arrives, acting only on a successful Resource. It
 * wires the three score card buttons to share listeners and reveals the score card, the tabs, the
 * content and the time and accuracy section. It builds the congratulation text with bold black
 * name, rank, total and percentile. It fills the summary fields and attaches the three report
 * lists to adapters. It then sets up two pie charts: time split by correct, incorrect and skipped
 * questions, and the count of each. The fragment is captured at construction, and its binding is
 * read on each change.
 */
package app.test.ui.listeners;

import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;

import com.app.rendalix.R;
import com.app.rendalix.common.Resource;
import com.app.rendalix.ui.test.fragments.TestReportFragment;
import com.app.rendalix.ui.test.models.result.TestResult;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.PercentFormatter;

import app.ui.binding.TestReportBinding;
import app.data.Preferences;
import app.result.adapters.AnswerAdapter;
import app.result.adapters.RemarkAdapter;
import app.result.adapters.TopPerformerAdapter;
import app.ui.helpers.UiHelpers;
import app.utils.AppUtilsKt;

import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;

public final class ResultObserver implements Observer {
    public final TestReportFragment fragment;

    @Override
    public final void onChanged(Object obj) {
        TestReportFragment this$0 = fragment;
        Resource result = (Resource) obj;
        int INITIAL_INDEX = TestReportFragment.INITIAL_INDEX;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // Loading, error or any other Resource state leaves every view as it was, including the
        // progress bar.
        if (result instanceof Resource.Success) {
            TestResult testResult = (TestResult) result.getData();
            // A success carrying no data throws NullPointerException here, before any view is
            // touched.
            Intrinsics.checkNotNull(testResult);
            TestResult t = testResult;
            TestReportBinding binding = this$0.getBinding();
            // The binding must still exist when the result is delivered; if the view is gone this
            // check throws.
            Intrinsics.checkNotNull(binding);
            final TestReportBinding this_apply = binding;
            // The button listeners capture this TestResult, so each later click shares the values
            // from the result that was current when they were set.
            this_apply.includeScoreCard.btnScore.setOnClickListener(new ScoreClickListener(this$0, t));
            this_apply.includeScoreCard.btnScoreSummary.setOnClickListener(new ScoreSummaryClickListener(this$0, t));
            this_apply.includeScoreCard.btnScoreCategory.setOnClickListener(new ScoreCategoryClickListener(this$0, t));
            // Hiding the progress bar and showing the content together switches the screen from
            // loading to showing results in one pass.
            this_apply.progressBar.setVisibility(View.GONE);
            this_apply.includeScoreCard.root.setVisibility(View.VISIBLE);
            this_apply.layoutTabs.setVisibility(View.VISIBLE);
            this_apply.layoutContent.setVisibility(View.VISIBLE);
            this_apply.includeTimeAccuracy.root.setVisibility(View.VISIBLE);
            int black = ContextCompat.getColor(this$0.requireContext(), R.color.black);
            TextView textView = this_apply.includeScoreCard.tvCongrats;
            // Name, rank, total and percentile are shown bold and black
            SpannableStringBuilder nameBuilder = new SpannableStringBuilder().append("Congrats ");
            Intrinsics.checkNotNullExpressionValue(nameBuilder, "SpannableStringBuilder()\u2026     .append(\"Congrats \")");
            ForegroundColorSpan nameColor = new ForegroundColorSpan(black);
            // SpannableStringBuilder.append returns the same builder, so nameBuilder, rankBuilder,
            // totalBuilder and percentileBuilder are one object. Each span start is taken before
            // its text is appended, so the span covers only that piece. For example, after
            // "Congrats " the length is 9. With the default first name "Student" and an empty last
            // name, "Student  !\n" (11 chars) is appended, and the spans cover characters 9 to 20.
            int nameColorStart = nameBuilder.length();
            StyleSpan nameBold = new StyleSpan(1);
            int nameBoldStart = nameBuilder.length();
            // The first name falls back to "Student" and the last name to an empty string when
            // nothing is stored, which leaves two spaces before " !".
            nameBuilder.append((new Preferences()).readString("firstName", "Student") + " "
                    + (new Preferences()).readString("lastName", "") + " !\n");
            nameBuilder.setSpan(nameBold, nameBoldStart, nameBuilder.length(), 17);
            nameBuilder.setSpan(nameColor, nameColorStart, nameBuilder.length(), 17);
            SpannableStringBuilder rankBuilder = nameBuilder.append("Your rank is ");
            Intrinsics.checkNotNullExpressionValue(rankBuilder, "SpannableStringBuilder()\u2026 .append(\"Your rank is \")");
            ForegroundColorSpan rankColor = new ForegroundColorSpan(black);
            int rankColorStart = rankBuilder.length();
            StyleSpan rankBold = new StyleSpan(1);
            int rankBoldStart = rankBuilder.length();
            // Rank and total are written with String.valueOf, so they appear exactly as held in
            // the result.
            rankBuilder.append(String.valueOf(t.getRank()));
            rankBuilder.setSpan(rankBold, rankBoldStart, rankBuilder.length(), 17);
            rankBuilder.setSpan(rankColor, rankColorStart, rankBuilder.length(), 17);
            SpannableStringBuilder totalBuilder = rankBuilder.append(" out of ");
            Intrinsics.checkNotNullExpressionValue(totalBuilder, "SpannableStringBuilder()\u2026      .append(\" out of \")");
            ForegroundColorSpan totalColor = new ForegroundColorSpan(black);
            int totalColorStart = totalBuilder.length();
            StyleSpan totalBold = new StyleSpan(1);
            int totalBoldStart = totalBuilder.length();
            totalBuilder.append(String.valueOf(t.getTotal()));
            totalBuilder.setSpan(totalBold, totalBoldStart, totalBuilder.length(), 17);
            totalBuilder.setSpan(totalColor, totalColorStart, totalBuilder.length(), 17);
            SpannableStringBuilder percentileBuilder = totalBuilder.append(" Test Takers\n You are better than ");
            Intrinsics.checkNotNullExpressionValue(percentileBuilder, "SpannableStringBuilder()\u2026\\n You are better than \")");
            ForegroundColorSpan percentileColor = new ForegroundColorSpan(black);
            int percentileColorStart = percentileBuilder.length();
            StyleSpan percentileBold = new StyleSpan(1);
            int percentileBoldStart = percentileBuilder.length();
            // The percentile is rounded to two decimals by roundToTwoDecimals before the "%" sign
            // is added. The same rounding is used for tvPercentile below, so both places show the
            // same figure.
            percentileBuilder.append(AppUtilsKt.roundToTwoDecimals(t.getPercentile()) + "%");
            percentileBuilder.setSpan(percentileBold, percentileBoldStart, percentileBuilder.length(), 17);
            percentileBuilder.setSpan(percentileColor, percentileColorStart, percentileBuilder.length(), 17);
            // The closing text is appended after the last span, so " of the\n Test Takers" stays
            // in the default style.
            textView.setText(percentileBuilder.append(" of the\n Test Takers"));
            this_apply.tvScore.setText(String.valueOf(t.getScore()));
            // The attempted count is shown over the number of answers in the result, for example 7
            // attempted out of 10 answers gives "7/10".
            this_apply.tvAttempted.setText(t.getAttempted() + "/" + t.getAnswers().size());
            this_apply.tvTimeSpent.setText(AppUtilsKt.formatSeconds(t.getTimeSpent()));
            this_apply.tvAccuracy.setText(t.getAccuracy() + " %");
            this_apply.tvPercentile.setText(String.valueOf(AppUtilsKt.roundToTwoDecimals(t.getPercentile())));
            // Each list gets a new adapter built from this result, so a later success replaces the
            // earlier rows rather than adding to them.
            this_apply.includeQsWiseReport.rvAnswers.setAdapter(new AnswerAdapter(t.getAnswers()));
            this_apply.includeTopPerformers.rvTopPerformers.setAdapter(new TopPerformerAdapter(t.getTop_performer()));
            this_apply.includePersonalizedRemarks.rvRemarks.setAdapter(new RemarkAdapter(t.getRemarks()));
            this_apply.includeTimeAccuracy.tvTimeTaken.setText(
                    Intrinsics.stringPlus("Time Taken : ", AppUtilsKt.formatSeconds(t.getTimeSpent())));
            // The sentence reuses formatSeconds for the total time and for each of the three
            // parts, so all four durations share one format.
            this_apply.includeTimeAccuracy.tvTimeBreakRemarks.setText(UiHelpers.newBuilderWithText("Out of ")
                    .append(AppUtilsKt.formatSeconds(t.getTimeSpent())).append(" that you spent, ")
                    .append(AppUtilsKt.formatSeconds(t.getPie_time().getCorrect_time()))
                    .append(" was spent on Correctly solved questions, ")
                    .append(AppUtilsKt.formatSeconds(t.getPie_time().getIncorrect_time()))
                    .append(" time was spent on incorrectly solved questions and ")
                    .append(AppUtilsKt.formatSeconds(t.getPie_time().getSkipped_time()))
                    .append(" was spent on unanswered questions.").toString());
            PieChart pieTime = this_apply.includeTimeAccuracy.pieTime;
            // Slices are listed correct, incorrect, skipped. setColors applies its colors in the
            // same order, so correct is blue, incorrect red and skipped orange.
            PieDataSet data = new PieDataSet(Arrays.asList(new PieEntry[]{
                    new PieEntry(t.getPie_time().getCorrect_time(), "correct"),
                    new PieEntry(t.getPie_time().getIncorrect_time(), "incorrect"),
                    new PieEntry(t.getPie_time().getSkipped_time(), "skipped")
            }), "");
            data.setColors(Color.rgb(51, 102, 204), Color.rgb(221, 56, 18), Color.rgb(255, 152, 1));
            data.setSliceSpace(1.0f);
            // Text size 0 hides the slice name labels; the names remain readable through the
            // legend configured below.
            pieTime.setEntryLabelTextSize(0.0f);
            data.setValueTextSize(10.0f);
            data.setValueTextColor(Color.WHITE);
            TestReportBinding binding2 = this$0.getBinding();
            Intrinsics.checkNotNull(binding2);
            // PercentFormatter is given the chart so it can add a "%" sign when the chart uses
            // percent values. For example, times of 60, 30 and 10 seconds show as 60%, 30% and
            // 10%.
            data.setValueFormatter(new PercentFormatter(binding2.includeTimeAccuracy.pieTime));
            pieTime.setData(new PieData(data));
            // Hole and transparent circle radii of 0 draw a full pie rather than a ring.
            pieTime.setHoleRadius(0.0f);
            pieTime.setTransparentCircleRadius(0.0f);
            // With percent values on, each slice shows its share of the three-part total rather
            // than the raw seconds.
            pieTime.setUsePercentValues(true);
            pieTime.getDescription().setEnabled(false);
            // The legend alignment values are kept in locals so the accuracy chart below can reuse
            // them, placing both legends top-right, vertical and outside the chart.
            Legend.LegendVerticalAlignment legendVertical = Legend.LegendVerticalAlignment.TOP;
            pieTime.getLegend().setVerticalAlignment(legendVertical);
            Legend.LegendHorizontalAlignment legendHorizontal = Legend.LegendHorizontalAlignment.RIGHT;
            pieTime.getLegend().setHorizontalAlignment(legendHorizontal);
            Legend.LegendOrientation legendOrientation = Legend.LegendOrientation.VERTICAL;
            pieTime.getLegend().setOrientation(legendOrientation);
            pieTime.getLegend().setWordWrapEnabled(true);
            pieTime.getLegend().setDrawInside(false);
            pieTime.animate();
            this_apply.includeTimeAccuracy.tvAccuracy.setText(UiHelpers.newBuilderWithText("Accuracy : ")
                    .append(t.getAccuracy()).append('%').toString());
            // Counts are appended as stored in the result; the sentence does not check that
            // correct, incorrect and skipped add up to the total.
            this_apply.includeTimeAccuracy.tvAccuracyRemarks.setText(UiHelpers.newBuilderWithText("Out of ")
                    .append(t.getPei_accuracy().getTotal())
                    .append(" Questions, you solved ").append(t.getPei_accuracy().getCorrect())
                    .append(" Questions Correctly, ").append(t.getPei_accuracy().getIncorrect())
                    .append(" Questions incorrectly and skipped ").append(t.getPei_accuracy().getSkipped())
                    .append(" Questions.").toString());
            PieChart pieAccuracy = this_apply.includeTimeAccuracy.pieAccuracy;
            // The accuracy chart uses the same correct, incorrect, skipped order and colors as the
            // time chart, so equal colors mean the same category on both.
            PieDataSet data2 = new PieDataSet(Arrays.asList(new PieEntry[]{
                    new PieEntry(t.getPei_accuracy().getCorrect(), "correct"),
                    new PieEntry(t.getPei_accuracy().getIncorrect(), "incorrect"),
                    new PieEntry(t.getPei_accuracy().getSkipped(), "skipped")
            }), "");
            data2.setColors(Color.rgb(51, 102, 204), Color.rgb(221, 56, 18), Color.rgb(255, 152, 1));
            data2.setSliceSpace(1.0f);
            pieAccuracy.setEntryLabelTextSize(0.0f);
            data2.setValueTextSize(10.0f);
            data2.setValueTextColor(Color.WHITE);
            TestReportBinding binding3 = this$0.getBinding();
            Intrinsics.checkNotNull(binding3);
            data2.setValueFormatter(new PercentFormatter(binding3.includeTimeAccuracy.pieAccuracy));
            // Percent mode makes slices show each count's share. For example, 6 correct, 3
            // incorrect and 1 skipped show as 60%, 30% and 10%.
            pieAccuracy.setUsePercentValues(true);
            pieAccuracy.setData(new PieData(data2));
            pieAccuracy.setHoleRadius(0.0f);
            pieAccuracy.setTransparentCircleRadius(0.0f);
            pieAccuracy.getDescription().setEnabled(false);
            pieAccuracy.getLegend().setVerticalAlignment(legendVertical);
            pieAccuracy.getLegend().setHorizontalAlignment(legendHorizontal);
            pieAccuracy.getLegend().setOrientation(legendOrientation);
            pieAccuracy.getLegend().setWordWrapEnabled(true);
            pieAccuracy.getLegend().setDrawInside(false);
            pieAccuracy.animate();
        }
    }

    public ResultObserver(TestReportFragment fragment) {
        this.fragment = fragment;
    }
}
