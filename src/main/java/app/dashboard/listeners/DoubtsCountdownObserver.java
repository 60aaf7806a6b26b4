/*
 * Turns an end time in milliseconds into a countdown message on the doubts card, hiding the
 * ask-doubts view and showing the countdown text while time remains.
 */
package app.dashboard.listeners;

import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.app.rendalix.ui.dashboard.fragments.DashboardFragment;

import java.util.Date;

import app.ui.helpers.UiHelpers;

public final class DoubtsCountdownObserver implements Observer<Double> {
    public final DashboardFragment fragment;

    @Override
    public final void onChanged(Double endTime) {
        // When the end time is now or already past, nothing is changed, so the card keeps whatever
        // visibility it had before.
        if (endTime > System.currentTimeMillis()) {
            TextView countdownText = fragment.getBinding().doubtsCard.countdownText;
            countdownText.setVisibility(View.VISIBLE);
            View askDoubts = fragment.getBinding().doubtsCard.askDoubts;
            askDoubts.setVisibility(View.GONE);

            TextView doubtsCountdownText = fragment.getBinding().doubtsCard.countdownText;
            // Minutes left until the end time
            long timePeriod = (new Date((long) endTime.doubleValue()).getTime() - System.currentTimeMillis()) / 60000;
            String remainingTime;
            // Integer division truncates, so 59.9 minutes left gives 59 and is shown in minutes,
            // while 90 minutes moves on to the hour branch.
            if (timePeriod < 60) {
                remainingTime = timePeriod == 1 ? "1 min" : UiHelpers.appendIntText(new StringBuilder(), (int) timePeriod, " mins");
            } else {
                // timePeriod now holds whole hours. For example, 1500 minutes gives 25 hours,
                // which falls through to the day branch as 1 day and 1 hour.
                timePeriod /= 60;
                if (timePeriod < 24) {
                    remainingTime = UiHelpers.appendIntText(new StringBuilder(), (int) timePeriod, " hrs");
                } else {
                    long days = timePeriod / 24;
                    long hours = timePeriod % 24;
                    // Only a day count of exactly 1 reaches this branch, because 24 or more hours
                    // always gives at least one day; the leftover hours are shown with it.
                    if (days < 2) {
                        remainingTime = "1 day " + hours + " hrs";
                    } else if (2 <= days && days < 31) {
                        remainingTime = UiHelpers.appendIntText(new StringBuilder(), (int) days, " days");
                    } else {
                        // From 31 days on, only whole 30-day months are shown. For example, 75
                        // days gives 2 months.
                        long months = days / 30;
                        long remainingDays = days % 30;
                        remainingTime = UiHelpers.appendIntText(new StringBuilder(), (int) months, " months");
                    }
                }
            }
            doubtsCountdownText.setText("You can ask unlimited doubts for " + remainingTime);
        }
    }

    public DoubtsCountdownObserver(DashboardFragment fragment) {
        this.fragment = fragment;
    }
}
