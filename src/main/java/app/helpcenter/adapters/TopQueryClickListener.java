/*
 * Forwards a tap on a top query item to the query adapter's listener.
 */
package app.helpcenter.adapters;

import android.view.View;

import com.app.rendalix.ui.helpcenter.models.TopQuery;

public final class TopQueryClickListener implements View.OnClickListener {
    public final QueryAdapter owner;
    public final TopQuery query;

    public TopQueryClickListener(QueryAdapter owner, TopQuery query) {
        this.owner = owner;
        this.query = query;
    }

    @Override
    public final void onClick(View v) {
        // The listener receives only the query's id, not the query object itself.
        owner.getListener().onQueryClick(query.getId());
    }
}
