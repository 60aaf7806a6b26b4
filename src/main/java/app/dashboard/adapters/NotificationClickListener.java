/*
 * Bound to one notification row; on click, it passes that notification's link to the listener held
 * by the owning NotificationAdapter.
 */
package app.dashboard.adapters;

import android.view.View;

import com.app.rendalix.ui.dashboard.models.Notification;

public final class NotificationClickListener implements View.OnClickListener {
    public final NotificationAdapter owner;
    public final Notification notification;

    @Override
    public final void onClick(View view) {
        // The adapter's listener field is read when the click happens, not at construction.
        owner.listener.onNotificationClick(notification.getLink());
    }

    public NotificationClickListener(
            NotificationAdapter owner,
            Notification notification
    ) {
        this.owner = owner;
        this.notification = notification;
    }
}
