// Replacement for hootsuite's NachoTextView (not served here): a text field whose comma- or enter-separated entries
// are its chips, with the members the app calls.
package com.hootsuite.nachos;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.MultiAutoCompleteTextView;
import java.util.ArrayList;
import java.util.List;

public class NachoTextView extends MultiAutoCompleteTextView {
    public NachoTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setTokenizer(new CommaTokenizer());
    }

    /** The entries typed or picked so far, trimmed, without empty ones. */
    public List<String> getChipValues() {
        List<String> values = new ArrayList<>();
        for (String v : String.valueOf(getText()).split("[,\\n]")) if (!v.trim().isEmpty()) values.add(v.trim());
        return values;
    }

    public void enableEditChipOnTouch(boolean moveChipToEnd, boolean chipifyUnterminatedTokens) {
    }
}
