/*
 * Opens the chat for one complaint when its row is tapped, passing the complaint's id and status
 * to the listener held by the complaint adapter.
 */
package app.helpcenter.adapters;

import android.view.View;

import com.app.rendalix.ui.helpcenter.models.Complaint;

public final class ComplaintStatusClickListener implements View.OnClickListener {
    public final ComplaintAdapter adapter;
    public final Complaint complaint;

    public ComplaintStatusClickListener(ComplaintAdapter adapter, Complaint complaint) {
        this.adapter = adapter;
        this.complaint = complaint;
    }

    @Override
    public final void onClick(View v) {
        String status = complaint.getStatus();
        // A null status is sent as "closed", so the listener always receives a non-null status
        // string.
        adapter.getListener().openComplaintChat(complaint.getId(), status == null ? "closed" : status);
    }
}
