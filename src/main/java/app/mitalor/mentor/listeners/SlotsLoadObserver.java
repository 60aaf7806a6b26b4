/*
 * Turns a mentor's loaded slots into the date-grouped data that the slot-selection screen shows.
 * On success with slots, it groups them by their date string in arrival order and stores the map
 * on the fragment. It then pads a lone date with a next-day placeholder, hands the map to the
 * adapter and reveals the slot list. With no slots it shows a not-found title instead. Loading
 * changes nothing, and an error shows a toast and hides the progress and title views.
 */
package app.mitalor.mentor.listeners;

import android.content.Context;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.Observer;

import com.app.rendalix.common.Resource;
import com.app.rendalix.ui.mitalor.fragments.mentor.SelectSlotsFragment;
import com.app.rendalix.ui.mitalor.models.mentor.Slot;

import app.ui.binding.FeedbackFormBinding;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;

public final class SlotsLoadObserver implements Observer<Resource<? extends List<Slot>>> {

    public final SelectSlotsFragment fragment;

    public SlotsLoadObserver(SelectSlotsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Resource<? extends List<Slot>> it) {
        try {
            List<Slot> slots = it.getData();

            if (it instanceof Resource.Success) {

                // A null or empty list hides the progress bar and shows a title naming the mentor,
                // or "Selected Teacher" when no name was passed. The slot list stays hidden.
                if (slots == null || slots.isEmpty()) {
                    FeedbackFormBinding binding = this.fragment.binding;
                    binding.progressBar.setVisibility(View.GONE);

                    TextView titleText = this.fragment.binding.titleText;
                    String mentorName = this.fragment.getViewModelArgs().mentorName;
                    String username = "Selected Teacher";
                    if (mentorName != null) {
                        username = mentorName;
                    }
                    titleText.setText("No Classes Found for " + username);
                    return;
                }

                for (Slot slot : slots) {
                    if (slot.isAvailable()) {
                        slot.getBooked();
                    }
                }

                // LinkedHashMap keeps dates in the order their first slot appears. For example,
                // slots on dates A, B, A give keys A then B, with A holding its two slots in list
                // order.
                LinkedHashMap<String, List<Slot>> slotsByDate = new LinkedHashMap<>();
                for (Slot slot : slots) {
                    String date = slot.getDate();
                    List<Slot> dateSlots = slotsByDate.get(date);
                    if (dateSlots == null) {
                        dateSlots = new ArrayList<>();
                        slotsByDate.put(date, dateSlots);
                    }
                    dateSlots.add(slot);
                }
                this.fragment.slotsByDate = slotsByDate;

                // With a single date, add an empty placeholder slot for the following day
                if (this.fragment.slotsByDate.size() == 1) {
                    // The single key must be in yyyy-MM-dd form, since it is parsed with that
                    // pattern in the device's default locale.
                    String original = this.fragment.slotsByDate.keySet().iterator().next();
                    SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
                    Date originalDate = format.parse(original);
                    // Adds one calendar day, so day D becomes D+1 and rolls over month
                    // ends. An unparsable key throws ParseException.
                    Calendar calendar = Calendar.getInstance();
                    calendar.setTime(originalDate == null ? new Date(0L) : originalDate);
                    if (originalDate != null) {
                        calendar.add(Calendar.DAY_OF_MONTH, 1);
                    }
                    String date2 = format.format(calendar.getTime());

                    // The placeholder is a one-element immutable list, so the adapter sees two
                    // dates.
                    this.fragment.slotsByDate.put(date2, Collections.singletonList(new Slot(false, "", 1, false, "", false)));
                }

                // The adapter receives the fragment's own map, including any placeholder.
                this.fragment.getAdapter().setSlotsByDate(this.fragment.slotsByDate);

                FeedbackFormBinding binding = this.fragment.binding;

                // Shows the slot picker and hides the views used by the later language and
                // description step, along with the progress bar and title.
                binding.subtitleText.setVisibility(View.VISIBLE);
                binding.itemList.setVisibility(View.VISIBLE);

                binding.bodyText.setVisibility(View.GONE);
                binding.chatList.setVisibility(View.GONE);
                binding.progressBar.setVisibility(View.GONE);
                binding.titleText.setVisibility(View.GONE);

                return;
            }
            if (it instanceof Resource.Loading) {
                return;
            }
            if (it instanceof Resource.Error) {

                Context mContext = this.fragment.requireContext();
                // 0 is the value of Toast.LENGTH_SHORT.
                int duration = 0;
                Toast.makeText(mContext, it.getMessage(), duration).show();

                FeedbackFormBinding binding = this.fragment.binding;
                binding.progressBar.setVisibility(View.GONE);
                this.fragment.binding.titleText.setVisibility(View.GONE);
            }
        } catch (Throwable throwable) {
            // onChanged cannot declare checked exceptions, so a date parse failure is routed
            // through sneakyThrow.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions (such as a date parse failure) unchanged
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
