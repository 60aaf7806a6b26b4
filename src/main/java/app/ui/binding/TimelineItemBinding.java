package app.ui.binding;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.github.vipulasri.timelineview.TimelineView;

/**
 * Timeline row with a third-party TimelineView marker, a title and a date text.
 */
public final class TimelineItemBinding {
  public final ConstraintLayout root;

  public final TimelineView timeline;

  public final TextView title;

  public final TextView tvDate;

  /**
   * root is the row container. The other three are its children.
   */
  public TimelineItemBinding(ConstraintLayout root,
      TimelineView timeline, TextView title,
      TextView tvDate) {
    this.root = root;
    this.timeline = timeline;
    this.title = title;
    this.tvDate = tvDate;
  }
}
