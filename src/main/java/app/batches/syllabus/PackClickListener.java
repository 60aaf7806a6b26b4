/*
 * Click handler for one plan row. It passes its pack to the adapter's listener through
 * onPlanSelected and changes no adapter state itself.
 */
package app.batches.syllabus;

import android.view.View;

import com.app.rendalix.ui.batches.models.PackResponseItem;

public final class PackClickListener implements View.OnClickListener {
    public final PlanAdapter adapter;
    public final PackResponseItem item;

    public PackClickListener(PlanAdapter planAdapter, PackResponseItem packResponseItem) {
        this.adapter = planAdapter;
        this.item = packResponseItem;
    }

    @Override
    public final void onClick(View view) {
        PlanAdapter planAdapter = this.adapter;
        PackResponseItem packResponseItem = this.item;
        // The listener is looked up at click time, so a listener set on the adapter after binding
        // still receives the event.
        planAdapter.getListener().onPlanSelected(packResponseItem);
    }
}
