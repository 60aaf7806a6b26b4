/*
 * Click handler for a FAQ subject row. Each click inverts the item's expanded state and then
 * refreshes the whole adapter, so the row shows or hides its content on the next bind.
 */
package app.batches.faq;

import android.view.View;

import com.app.rendalix.ui.remoteConfig.models.batches.FaqItems;

public final class FaqSubjectListener implements View.OnClickListener {
    public final FaqItems item;
    public final FaqAdapter adapter;

    public FaqSubjectListener(FaqItems faqItems, FaqAdapter faqAdapter) {
        this.item = faqItems;
        this.adapter = faqAdapter;
    }

    @Override
    public final void onClick(View view) {
        FaqItems faqItems = this.item;
        FaqAdapter faqAdapter = this.adapter;
        // Toggling rather than setting makes repeated clicks alternate between open and closed.
        faqItems.setExpanded(!faqItems.isExpanded());
        // tell the adapter's observers that the data changed
        faqAdapter.notifyDataSetChanged();
    }
}
