/*
 * A shared click listener that does nothing, for views that need a listener but should ignore
 * clicks.
 */
package app.auth.adapter;

import android.view.View;

public final class EmptyClickListener implements View.OnClickListener {
    public static final EmptyClickListener INSTANCE = new EmptyClickListener();

    @Override
    public final void onClick(View view) {
        // Clicks are ignored.
    }
}
