/*
 * Maps the booking request's state onto the slot-selection screen. Loading swaps the form for a
 * progress view. Success confirms with a toast, refreshes the user's credit and leaves for the
 * main screen. Error shows the message and hides the progress and submit views. Both final states
 * reset bookingStatus to Idle.
 */
package app.mitalor.mentor.listeners;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.lifecycle.Observer;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.app.rendalix.R;
import com.app.rendalix.common.Resource;
import com.app.rendalix.ui.mitalor.fragments.mentor.SelectSlotsFragment;

import app.ui.binding.FeedbackFormBinding;

public final class BookingStatusObserver implements Observer<Resource<? extends String>> {
    public final SelectSlotsFragment fragment;

    public BookingStatusObserver(SelectSlotsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Resource<? extends String> resource) {
        if (resource instanceof Resource.Success) {
            // The success payload is the text shown to the user.
            Toast.makeText(this.fragment.requireContext(), (CharSequence) resource.getData(), Toast.LENGTH_SHORT).show();
            // Resetting to Idle before navigating means that a later redelivery of this LiveData
            // value does nothing here, since Idle matches no branch.
            this.fragment.getBookingViewModel().bookingStatus.setValue(new Resource.Idle<>());
            this.fragment.getCheckoutViewModel().loadCredit();
            NavController controller = NavHostFragment.findNavController(this.fragment);
            Bundle bundle = new Bundle();
            bundle.putInt("tabId", 0);
            controller.navigate(R.id.action_selectSlotsFragment_to_mitaLorFragment, bundle, null);
        } else if (resource instanceof Resource.Loading) {
            FeedbackFormBinding binding = this.fragment.binding;
            binding.titleText.setText("Booking of Your Slots is in progress...");
            binding.bodyText.setVisibility(View.GONE);
            binding.chatList.setVisibility(View.GONE);
            binding.progressBar.setVisibility(View.VISIBLE);
            binding.titleText.setVisibility(View.VISIBLE);
        } else if (resource instanceof Resource.Error) {
            Toast.makeText(this.fragment.requireContext(), resource.getMessage(), Toast.LENGTH_SHORT).show();
            // Reset the same way as on success, so the error toast is not shown again on
            // redelivery.
            this.fragment.getBookingViewModel().bookingStatus.setValue(new Resource.Idle<>());
            FeedbackFormBinding binding = this.fragment.binding;
            binding.progressBar.setVisibility(View.GONE);
            this.fragment.binding.titleText.setVisibility(View.GONE);
            this.fragment.binding.submitButton.setVisibility(View.GONE);
        }
    }
}
