// Replacement for MPAndroidChart's pie chart (not served here), with the members the app calls.
package com.github.mikephil.charting.components;

public class Legend {
    public enum LegendVerticalAlignment { TOP, CENTER, BOTTOM }
    public enum LegendHorizontalAlignment { LEFT, CENTER, RIGHT }
    public enum LegendOrientation { HORIZONTAL, VERTICAL }

    public LegendVerticalAlignment vertical = LegendVerticalAlignment.BOTTOM;
    public LegendHorizontalAlignment horizontal = LegendHorizontalAlignment.LEFT;
    public LegendOrientation orientation = LegendOrientation.HORIZONTAL;
    public boolean drawInside, wordWrap, enabled = true;

    public void setVerticalAlignment(LegendVerticalAlignment v) { vertical = v; }

    public void setHorizontalAlignment(LegendHorizontalAlignment h) { horizontal = h; }

    public void setOrientation(LegendOrientation o) { orientation = o; }

    public void setDrawInside(boolean drawInside) { this.drawInside = drawInside; }

    public void setWordWrapEnabled(boolean enabled) { wordWrap = enabled; }

    public void setEnabled(boolean enabled) { this.enabled = enabled; }
}
