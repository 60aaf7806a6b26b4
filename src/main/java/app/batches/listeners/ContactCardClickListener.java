/*
 * Closes the contact card: on click it sets the fragment's loaded flag to true and hides the card
 * held by the binding captured at construction.
 */
package app.batches.listeners;

import android.view.View;

import app.ui.binding.BatchesBinding;

import com.app.rendalix.ui.batches.fragments.BatchesFragment;

public final class ContactCardClickListener implements View.OnClickListener {

    public final BatchesFragment fragment;
    public final BatchesBinding binding;

    public ContactCardClickListener(BatchesFragment fragment, BatchesBinding binding) {
        this.fragment = fragment;
        this.binding = binding;
    }

    @Override
    public final void onClick(View it) {
        this.fragment.setLoaded(true);
        View contactCard = this.binding.contactCard;
        // GONE removes the card from layout entirely, so the views below it move up into its
        // space.
        contactCard.setVisibility(View.GONE);
    }
}
