/*
 * Drives the two-stage submit button on the slot-selection screen. While hasLoaded is false, a tap
 * moves on only once exactly maxSlots slots are chosen, and it then switches the screen to the
 * language and description step. Later taps require a language and a description. They then either
 * book the slots at once when the user has credits, or open checkout with a pack built from the
 * passed checkout data. In the checkout case isSubmitting is set so that repeat taps do not
 * navigate again.
 */
package app.mitalor.mentor.listeners;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.widget.Toast;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.app.rendalix.R;
import com.app.rendalix.ui.mitalor.fragments.mentor.SelectSlotsFragment;
import com.app.rendalix.ui.mitalor.models.mentor.Slot;
import com.app.rendalix.ui.payment.models.CheckoutModel;

import app.data.mitalor.MitaLorViewModel;

import app.ui.binding.FeedbackFormBinding;

import java.io.Serializable;
import java.util.ArrayList;

public final class SlotsSubmitClickListener implements View.OnClickListener {

    public final SelectSlotsFragment fragment;

    public SlotsSubmitClickListener(SelectSlotsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {

        if (!this.fragment.hasLoaded) {
            // The check needs an exact match, not a minimum. With maxSlots 3, picking 2 shows
            // "Please Select 3 Classes to Proceed".
            if (this.fragment.selectedSlots.size() == this.fragment.maxSlots) {
                // From now on, taps skip this branch and run the checks below.
                this.fragment.hasLoaded = true;

                FeedbackFormBinding binding = this.fragment.binding;

                binding.submitButton.setText("Select Language to Proceed");

                binding.subtitleText.setVisibility(View.GONE);
                binding.itemList.setVisibility(View.GONE);

                binding.bodyText.setVisibility(View.VISIBLE);
                binding.chatList.setVisibility(View.VISIBLE);
                binding.footerText.setVisibility(View.VISIBLE);
                binding.inputLayout.setVisibility(View.VISIBLE);

                return;
            }

            Context mContext = this.fragment.requireContext();
            int duration = 0;

            Toast.makeText(mContext, "Please Select " + this.fragment.maxSlots + " Classes to Proceed", duration).show();
            return;
        }

        // Language and description are checked in this order, so only the first missing one is
        // reported.
        if (!(this.fragment.selectedLanguage.length() > 0 ? true : false)) {
            Context mContext2 = this.fragment.requireContext();
            int duration2 = 0;
            Toast.makeText(mContext2, "Please Select Language to Proceed", duration2).show();
            return;
        }

        if (!(String.valueOf(this.fragment.binding.messageInput.getText()).length() > 0 ? true : false)) {
            Context mContext3 = this.fragment.requireContext();
            int duration3 = 0;
            Toast.makeText(mContext3, "Please Specify Description for your classes", duration3).show();
            return;
        }
        // With credits, the slots are booked directly and the isSubmitting guard below is not
        // consulted.
        if (this.fragment.getViewModelArgs().hasCredits) {
            MitaLorViewModel viewModel = this.fragment.getBookingViewModel();
            ArrayList<Integer> slotIds = new ArrayList<>(this.fragment.selectedSlots.size());
            for (Slot slot : this.fragment.selectedSlots) {
                slotIds.add(Integer.valueOf(slot.getId()));
            }
            viewModel.bookWeeklySlots(slotIds, this.fragment.selectedLanguage, String.valueOf(this.fragment.binding.messageInput.getText()));
            return;
        }
        // This flag is set after navigating and cleared by BookingRequestObserver on a checkout
        // error, so it stops a second tap from opening checkout twice.
        if (this.fragment.isSubmitting) {
            return;
        }
        NavController navigation = NavHostFragment.findNavController(this.fragment);
        // When no checkout was passed, each field falls back: id 0, title "Payment", price 199.0
        // and type "doubtcreditstore". The title and type also fall back when only that field is
        // null.
        int checkoutId = this.fragment.getViewModelArgs().checkout == null ? 0 : this.fragment.getViewModelArgs().checkout.getId();

        CheckoutModel titleSource = this.fragment.getViewModelArgs().checkout;
        String checkoutDescription = titleSource == null || titleSource.getTitle() == null ? "Payment" : titleSource.getTitle();
        double checkoutPrice = this.fragment.getViewModelArgs().checkout == null ? 199.0 : this.fragment.getViewModelArgs().checkout.getAmount();
        CheckoutModel typeSource = this.fragment.getViewModelArgs().checkout;
        String checkoutType = typeSource == null || typeSource.getType() == null ? "doubtcreditstore" : typeSource.getType();

        CheckoutModel pack = new CheckoutModel(checkoutId, checkoutDescription, checkoutPrice, checkoutType);
        Bundle bundle = new Bundle();
        // Picks the Bundle put method that matches the interfaces CheckoutModel implements. If it
        // is neither Parcelable nor Serializable, the pack is left out.
        if (Parcelable.class.isAssignableFrom(CheckoutModel.class)) {
            bundle.putParcelable("pack", pack);
        } else if (Serializable.class.isAssignableFrom(CheckoutModel.class)) {
            bundle.putSerializable("pack", (Serializable) ((Object) pack));
        }
        // The promo code and final price are put as explicit nulls, so both keys exist with no
        // value.
        bundle.putString("promoCode", null);
        bundle.putString("finalPrice", null);
        navigation.navigate(R.id.action_selectSlotsFragment_to_checkoutFragment, bundle, null);

        this.fragment.isSubmitting = true;
    }
}
