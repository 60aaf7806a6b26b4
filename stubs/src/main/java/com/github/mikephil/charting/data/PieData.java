// Replacement for MPAndroidChart's pie chart (not served here), with the members the app calls.
package com.github.mikephil.charting.data;

public class PieData {
    final PieDataSet dataSet;

    public PieData(PieDataSet dataSet) {
        this.dataSet = dataSet;
    }

    public PieDataSet getDataSet() { return dataSet; }

    public int getColor(int i) { return dataSet.colors.isEmpty() ? 0xFF9E9E9E : dataSet.colors.get(i % dataSet.colors.size()); }

    public String label(int i, float percent, boolean usePercent) {
        PieEntry e = dataSet.entries.get(i);
        return dataSet.formatter != null ? dataSet.formatter.getFormattedValue(usePercent ? percent : e.value) : String.valueOf(e.value);
    }

    public float textSize() { return dataSet.valueTextSize; }

    public int textColor() { return dataSet.valueTextColor; }
}
