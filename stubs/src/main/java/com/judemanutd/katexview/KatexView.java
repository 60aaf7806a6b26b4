// Stand-in for judemanutd's KatexView (not served here; TeX rendering is left out): shows its text as it is.
package com.judemanutd.katexview;

import android.content.Context;
import android.util.AttributeSet;
import androidx.appcompat.widget.AppCompatTextView;

public class KatexView extends AppCompatTextView {
    public KatexView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
