/*
 * Keeps the root, two PieChart views and four label TextViews of a charts layout in final fields.
 * There is no lookup here, so the caller supplies every view.
 */
package app.ui.binding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.github.mikephil.charting.charts.PieChart;

/**
 * Binding for a charts screen with two pie charts and labels.
 */
public final class ChartsBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final PieChart chartOne;

    @NonNull
    public final PieChart chartTwo;

    @NonNull
    public final TextView labelOne;

    @NonNull
    public final TextView labelTwo;

    @NonNull
    public final TextView labelThree;

    @NonNull
    public final TextView labelFour;

    /**
     * titleText is taken but not stored, which leaves labelOne to labelFour as the only text views
     * reachable. All four share the TextView type, so their argument order is matched only by
     * position.
     */
    public ChartsBinding(@NonNull ConstraintLayout root,
                         @NonNull PieChart chartOne,
                         @NonNull PieChart chartTwo,
                         @NonNull TextView titleText,
                         @NonNull TextView labelOne,
                         @NonNull TextView labelTwo,
                         @NonNull TextView labelThree,
                         @NonNull TextView labelFour) {
        this.root = root;
        this.chartOne = chartOne;
        this.chartTwo = chartTwo;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
        this.labelFour = labelFour;
    }
}
