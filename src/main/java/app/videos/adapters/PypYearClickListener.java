/*
 * Click handler for a year row in YearsAdapter. On click it sends the stored PypYear's playlist id
 * and title, not the object itself, to onYearClick.
 */
package app.videos.adapters;

import android.view.View;

import com.app.rendalix.ui.videos.models.PypYear;

public final class PypYearClickListener implements View.OnClickListener {
    public final YearsAdapter owner;

    public final PypYear year;

    public PypYearClickListener(YearsAdapter owner, PypYear year) {
        this.owner = owner;
        this.year = year;
    }

    @Override
    public final void onClick(View v) {
        this.owner.listener.onYearClick(this.year.getPlaylist_id(), this.year.getTitle());
    }
}
