/*
 * Binds timeline_item, a ConstraintLayout with a TimelineView, a title and a date text. inflate
 * creates it unattached, optionally adds it to the parent and calls bind, which requires timeline,
 * title and tvDate in that order and throws naming the first missing.
 */
package app.ui.binding;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.github.vipulasri.timelineview.TimelineView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.app.rendalix.R;

public final class TimelineItemBinding {
  public final TextView subtitle;
  public final ConstraintLayout root;

  public final TimelineView timeline;

  public final TextView title;

  public final TextView tvDate;

  public TimelineItemBinding(ConstraintLayout root,
      TimelineView timeline, TextView title,
      TextView tvDate) {
    this.root = root;
    this.timeline = timeline;
    this.title = title;
    this.tvDate = tvDate;
    // subtitle is another name for tvDate, not a separate view.
    this.subtitle = tvDate;
  }

  @NonNull
  public static TimelineItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing attachToParent true with a null parent fails at addView, because inflation itself
    // never attaches.
    View root = inflater.inflate(R.layout.timeline_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TimelineItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.timeline;
      TimelineView timeline = rootView.findViewById(id);
      if (timeline == null) {
        break missingId;
      }
      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }
      id = R.id.tvDate;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }
      // The root must be a ConstraintLayout or this cast throws ClassCastException.
      return new TimelineItemBinding((ConstraintLayout) rootView, timeline, title, tvDate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
