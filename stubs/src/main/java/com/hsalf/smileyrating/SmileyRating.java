// Replacement for hsalf's SmileyRating (not served here): five faces in a row, from terrible to great; a tap selects
// one and tells the listener, with the members the app calls.
package com.hsalf.smileyrating;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

public class SmileyRating extends LinearLayout {
    public enum Type {
        NONE(-1), TERRIBLE(1), BAD(2), OKAY(3), GOOD(4), GREAT(5);
        private final int rating;
        Type(int rating) { this.rating = rating; }
        public int getRating() { return rating; }
    }

    public interface OnSmileySelectedListener {
        void onSmileySelected(Type type);
    }

    private static final String[] FACES = {":((", ":(", ":|", ":)", ":D"};
    private OnSmileySelectedListener listener;

    public SmileyRating(Context context, AttributeSet attrs) {
        super(context, attrs);
        for (int i = 0; i < FACES.length; i++) {
            TextView face = new TextView(context);
            face.setText(FACES[i]);
            face.setGravity(Gravity.CENTER);
            face.setTextSize(22f);
            Type type = Type.values()[i + 1];
            face.setOnClickListener(v -> setRating(type.getRating(), true));
            addView(face, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        }
    }

    public void setSmileySelectedListener(OnSmileySelectedListener listener) { this.listener = listener; }

    /** Selects the face of rating 1..5; with notify, the listener hears of it. */
    public void setRating(int rating, boolean notify) {
        for (int i = 0; i < getChildCount(); i++) getChildAt(i).setAlpha(i + 1 == rating ? 1f : 0.4f);
        if (notify && listener != null && rating >= 1 && rating <= 5) listener.onSmileySelected(Type.values()[rating]);
    }
}
