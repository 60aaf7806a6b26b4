/*
 * Applies a new slot count as the fragment's selection limit, where a count of 3 keeps 3 and a
 * count of 8 becomes 5. It then refreshes the slot-date adapter and the selection views to match.
 */
package app.mitalor.mentor.listeners;

import androidx.lifecycle.Observer;

import com.app.rendalix.ui.mitalor.fragments.mentor.SelectSlotsFragment;

import app.mitalor.slots.SlotDatesAdapter;

public final class SlotCountObserver implements Observer<Integer> {

    public final SelectSlotsFragment fragment;

    public SlotCountObserver(SelectSlotsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Integer t) {
        // No more than five classes can be picked at once
        this.fragment.maxSlots = t.intValue() < 5 ? t.intValue() : 5;
        SlotDatesAdapter adapter = this.fragment.getAdapter();
        adapter.setMaxSelectable(this.fragment.maxSlots);
        // A full rebind is needed because the new limit can change which items may still be
        // selected.
        adapter.notifyDataSetChanged();
        this.fragment.updateSelectionViews();
    }
}
