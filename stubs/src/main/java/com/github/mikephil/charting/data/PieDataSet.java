// Replacement for MPAndroidChart's pie chart (not served here), with the members the app calls.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.formatter.ValueFormatter;
import java.util.ArrayList;
import java.util.List;

public class PieDataSet {
    final List<PieEntry> entries;
    final String label;
    final List<Integer> colors = new ArrayList<>();
    float sliceSpace, valueTextSize = 12f;
    int valueTextColor = 0xFF000000;
    ValueFormatter formatter;

    public PieDataSet(List<PieEntry> entries, String label) {
        this.entries = entries;
        this.label = label;
    }

    public void setColors(int... colors) {
        this.colors.clear();
        for (int c : colors) this.colors.add(c);
    }

    /**
     * Stored but never drawn: this stub's chart leaves no gap between slices, unlike
     * MPAndroidChart.
     */
    public void setSliceSpace(float space) { sliceSpace = space; }

    public void setValueTextSize(float size) { valueTextSize = size; }

    public void setValueTextColor(int color) { valueTextColor = color; }

    public void setValueFormatter(ValueFormatter formatter) { this.formatter = formatter; }

    public List<PieEntry> getEntries() { return entries; }
}
