// Replacement for MPAndroidChart's pie chart (not served here), with the members the app calls.
// Draws the slices in their colours with their values, and a legend of the labels.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieEntry;
import java.util.List;

public class PieChart extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Description description = new Description();
    private final Legend legend = new Legend();
    private PieData data;
    private boolean usePercentValues;
    private float holeRadius = 50f, transparentCircleRadius = 55f, entryLabelTextSize = 13f;

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setData(PieData data) { this.data = data; invalidate(); }

    public void setUsePercentValues(boolean use) { usePercentValues = use; invalidate(); }

    public void setHoleRadius(float percent) { holeRadius = percent; invalidate(); }

    /**
     * Stored but never drawn in this stub, whereas MPAndroidChart draws a translucent circle of
     * this radius around the hole.
     */
    public void setTransparentCircleRadius(float percent) { transparentCircleRadius = percent; invalidate(); }

    /**
     * Stored but unused: this stub draws no entry labels on the slices, unlike MPAndroidChart.
     */
    public void setEntryLabelTextSize(float size) { entryLabelTextSize = size; invalidate(); }

    public Description getDescription() { return description; }

    public Legend getLegend() { return legend; }

    @Override
    protected void onDraw(Canvas canvas) {
        if (data == null) return;
        List<PieEntry> entries = data.getDataSet().getEntries();
        float total = 0f;
        for (PieEntry e : entries) total += e.getValue();
        float size = Math.min(getWidth() * 0.6f, getHeight()) - 8f;
        RectF oval = new RectF(4f, (getHeight() - size) / 2f, 4f + size, (getHeight() + size) / 2f);
        float angle = -90f, cx = oval.centerX(), cy = oval.centerY();
        paint.setTextSize(data.textSize());
        for (int i = 0; i < entries.size(); i++) {
            float sweep = total == 0f ? 0f : 360f * entries.get(i).getValue() / total;
            paint.setColor(data.getColor(i));
            canvas.drawArc(oval, angle, sweep, true, paint);
            double mid = Math.toRadians(angle + sweep / 2f);
            paint.setColor(data.textColor());
            if (sweep > 0f) canvas.drawText(data.label(i, total == 0f ? 0f : 100f * entries.get(i).getValue() / total, usePercentValues),
                    cx + (float) Math.cos(mid) * size / 3f, cy + (float) Math.sin(mid) * size / 3f, paint);
            // Only the legend's enabled flag is read here, while MPAndroidChart also applies its
            // alignment and orientation.
            if (legend.enabled) {
                float y = 24f + i * (data.textSize() + 12f);
                paint.setColor(data.getColor(i));
                canvas.drawRect(size + 16f, y - data.textSize(), size + 16f + data.textSize(), y, paint);
                paint.setColor(0xFF212121);
                canvas.drawText(entries.get(i).getLabel(), size + 24f + data.textSize(), y, paint);
            }
            angle += sweep;
        }
        if (holeRadius > 0f) {
            paint.setColor(0xFFFFFFFF);
            canvas.drawCircle(cx, cy, size / 2f * holeRadius / 100f, paint);
        }
    }
}
