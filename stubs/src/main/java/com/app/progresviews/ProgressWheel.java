// Replacement for the ProgressWheel view (not served here): an arc for the percentage with a text in the middle.
package com.app.progresviews;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class ProgressWheel extends View {
    private final Paint arc = new Paint(Paint.ANTI_ALIAS_FLAG), text = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int percentage;
    private String stepCountText = "";

    public ProgressWheel(Context context, AttributeSet attrs) {
        super(context, attrs);
        arc.setStyle(Paint.Style.STROKE);
        arc.setStrokeWidth(8f);
        arc.setColor(0xFF1E88E5);
        text.setTextAlign(Paint.Align.CENTER);
        text.setTextSize(32f);
    }

    public void setPercentage(int percentage) { this.percentage = percentage; invalidate(); }

    public void setStepCountText(String stepCountText) { this.stepCountText = stepCountText; invalidate(); }

    @Override
    protected void onDraw(Canvas canvas) {
        float s = Math.min(getWidth(), getHeight()) - 8f;
        canvas.drawArc(4f, 4f, s, s, -90f, 360f * percentage / 100f, false, arc);
        canvas.drawText(stepCountText, getWidth() / 2f, getHeight() / 2f, text);
    }
}
