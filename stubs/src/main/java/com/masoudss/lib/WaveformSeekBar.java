// Replacement for masoudss's WaveformSeekBar (not served here): draws the sample bars it is given.
package com.masoudss.lib;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * Unlike the library's seek bar, this view keeps no progress and ignores touch; it only draws.
 */
public class WaveformSeekBar extends View {
    private final Paint paint = new Paint();
    private int[] sample = new int[0];

    public WaveformSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(0xFF757575);
    }

    public void setSample(int[] sample) { this.sample = sample; invalidate(); }

    @Override
    protected void onDraw(Canvas canvas) {
        int max = 1;
        for (int s : sample) max = Math.max(max, s);
        float w = sample.length == 0 ? 0 : (float) getWidth() / sample.length, h = getHeight();
        for (int i = 0; i < sample.length; i++) {
            float bar = h * sample[i] / max;
            canvas.drawRect(i * w + 1, (h - bar) / 2, (i + 1) * w - 1, (h + bar) / 2, paint);
        }
    }
}
