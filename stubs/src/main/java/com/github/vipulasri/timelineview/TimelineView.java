// Replacement for vipulasri's TimelineView (not served here): a row's marker with a line above and below it, with
// the members the app calls.
package com.github.vipulasri.timelineview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

public class TimelineView extends View {
    public static final int NORMAL = 0, START = 1, END = 2, ONLY_ONE = 3;

    private final Paint start = new Paint(), end = new Paint();
    private Drawable marker;
    private int lineType = NORMAL;

    public TimelineView(Context context, AttributeSet attrs) {
        super(context, attrs);
        start.setStrokeWidth(4f);
        end.setStrokeWidth(4f);
        start.setColor(0xFF9E9E9E);
        end.setColor(0xFF9E9E9E);
    }

    /** START for the first row, END for the last, ONLY_ONE for a single row, else NORMAL. */
    public static int getTimeLineViewType(int position, int total) {
        if (total == 1) return ONLY_ONE;
        if (position == 0) return START;
        if (position == total - 1) return END;
        return NORMAL;
    }

    public void setMarker(Drawable marker) { this.marker = marker; invalidate(); }

    public void setStartLineColor(int color, int viewType) { start.setColor(color); lineType = viewType; invalidate(); }

    public void setEndLineColor(int color, int viewType) { end.setColor(color); lineType = viewType; invalidate(); }

    @Override
    protected void onDraw(Canvas canvas) {
        int w = getWidth(), h = getHeight(), size = Math.min(w, h / 2), cx = w / 2, cy = h / 2;
        if (lineType != START && lineType != ONLY_ONE) canvas.drawLine(cx, 0, cx, cy - size / 2f, start);
        if (lineType != END && lineType != ONLY_ONE) canvas.drawLine(cx, cy + size / 2f, cx, h, end);
        if (marker != null) {
            marker.setBounds(cx - size / 2, cy - size / 2, cx + size / 2, cy + size / 2);
            marker.draw(canvas);
        }
    }
}
