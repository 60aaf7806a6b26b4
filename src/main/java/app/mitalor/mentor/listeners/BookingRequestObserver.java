/*
 * Reacts to a checkout result. On success it collects the IDs of the fragment's selected slots and
 * books them with the chosen language and the message text. On error it clears the fragment's
 * submitting flag so that the submit button can start a checkout again.
 */
package app.mitalor.mentor.listeners;

import androidx.lifecycle.Observer;

import com.app.rendalix.common.Resource;
import com.app.rendalix.ui.mitalor.fragments.mentor.SelectSlotsFragment;
import com.app.rendalix.ui.mitalor.models.mentor.Slot;

import app.data.mitalor.MitaLorViewModel;

import app.ui.binding.FeedbackFormBinding;

import java.util.ArrayList;

public final class BookingRequestObserver implements Observer<Resource<String>> {

    public final SelectSlotsFragment fragment;

    public BookingRequestObserver(SelectSlotsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Resource<String> resource) {
        if (resource instanceof Resource.Success) {
            // Resets the checkout message to Idle before booking, and Idle matches neither branch
            // here.
            this.fragment.getCheckoutViewModel().message.setValue(new Resource.Idle<>());
            MitaLorViewModel viewModel = this.fragment.getBookingViewModel();
            ArrayList<Integer> slotIds = new ArrayList<>(this.fragment.selectedSlots.size());
            for (Slot slot : this.fragment.selectedSlots) {
                slotIds.add(Integer.valueOf(slot.getId()));
            }
            String language = this.fragment.selectedLanguage;
            FeedbackFormBinding binding = this.fragment.binding;
            viewModel.bookWeeklySlots(slotIds, language, String.valueOf(binding.messageInput.getText()));
        } else if (resource instanceof Resource.Error) {
            // Lets SlotsSubmitClickListener open checkout again, since it returns early while
            // isSubmitting is true.
            this.fragment.isSubmitting = false;
        }
    }
}
