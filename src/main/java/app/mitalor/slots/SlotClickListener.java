/*
 * Decides what a tap on a slot card means for a SlotAdapter. Unavailable and booked slots only
 * show a toast, and a selected slot is reported as unselected. Any other slot is reported as
 * selected when the adapter allows one slot only or is still selectable, and as a reached limit
 * when it is not.
 */
package app.mitalor.slots;

import android.view.View;
import android.widget.Toast;

import com.app.rendalix.ui.mitalor.models.mentor.Slot;

import app.ui.binding.DoubleCardBinding;

import kotlin.jvm.internal.Intrinsics;

public final class SlotClickListener implements View.OnClickListener {
    public final DoubleCardBinding binding;
    public final Slot slot;
    public final SlotAdapter host;
    public final int position;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Slot t = this.slot;
        DoubleCardBinding $this_apply = this.binding;
        SlotAdapter this$0 = this.host;
        int position = this.position;
        Intrinsics.checkNotNullParameter(t, "$slot");
        Intrinsics.checkNotNullParameter($this_apply, "$this_apply");
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // The checks run in this order, so a slot that is both unavailable and booked shows only
        // the unavailable message.
        if (!t.isAvailable()) {
            Toast.makeText($this_apply.frontCard.getContext(), "This slot is unavailable", Toast.LENGTH_SHORT).show();
        } else if (t.getBooked()) {
            Toast.makeText($this_apply.frontCard.getContext(), "This slot is Booked", Toast.LENGTH_SHORT).show();
        } else if (t.getSelected()) {
            this$0.listener.onSlotUnselected(t, position);
        } else if (this$0.maxSlots == 1) {
            this$0.listener.onSlotSelected(t, position);
        } else if (this$0.selectable) {
            this$0.listener.onSlotSelected(t, position);
        } else {
            this$0.listener.onSlotLimitReached();
        }
    }

    public SlotClickListener(Slot slot, DoubleCardBinding doubleCardBinding, SlotAdapter slotAdapter, int position) {
        this.slot = slot;
        this.binding = doubleCardBinding;
        this.host = slotAdapter;
        this.position = position;
    }
}
