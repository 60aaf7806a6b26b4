/*
 * Holds the eight views of one doubt row from R.layout.item_doubt: a ConstraintLayout root, five
 * texts and two images. inflate builds the tree and hands it to bind, which checks the seven
 * children in a fixed order and stops at the first one absent. There is no getRoot method and no
 * single-argument inflate. Callers read root directly and always pass a parent argument, which may
 * be null.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.app.rendalix.R;

/**
 * Doubt room row of the doubts list (R.layout.item_doubt): chapter, unread count, the doubt's
 * image and text, its time and the answered mark.
 */
public final class ItemDoubtBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView tvChapterName;

  @NonNull
  public final TextView tvMessageCount;

  @NonNull
  public final ImageView ivDoubtImage;

  @NonNull
  public final TextView tvDoubtText;

  @NonNull
  public final TextView tvDoubtTime;

  @NonNull
  public final TextView tvAnswered;

  @NonNull
  public final ImageView ivAnswer;

  /**
   * bind calls this constructor only after checking every view for null.
   */
  public ItemDoubtBinding(@NonNull ConstraintLayout root, @NonNull TextView tvChapterName,
      @NonNull TextView tvMessageCount, @NonNull ImageView ivDoubtImage,
      @NonNull TextView tvDoubtText, @NonNull TextView tvDoubtTime, @NonNull TextView tvAnswered,
      @NonNull ImageView ivAnswer) {
    this.root = root;
    this.tvChapterName = tvChapterName;
    this.tvMessageCount = tvMessageCount;
    this.ivDoubtImage = ivDoubtImage;
    this.tvDoubtText = tvDoubtText;
    this.tvDoubtTime = tvDoubtTime;
    this.tvAnswered = tvAnswered;
    this.ivAnswer = ivAnswer;
  }

  @NonNull
  public static ItemDoubtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater. The view is added by addView below, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_doubt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDoubtBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup, so on a break it names the view that failed. For
    // instance, a missing ivDoubtImage stops at the third lookup, after tvChapterName and
    // tvMessageCount were found.
    int id;
    missingId: {
      id = R.id.tvChapterName;
      TextView tvChapterName = rootView.findViewById(id);
      if (tvChapterName == null) {
        break missingId;
      }

      id = R.id.tvMessageCount;
      TextView tvMessageCount = rootView.findViewById(id);
      if (tvMessageCount == null) {
        break missingId;
      }

      id = R.id.ivDoubtImage;
      ImageView ivDoubtImage = rootView.findViewById(id);
      if (ivDoubtImage == null) {
        break missingId;
      }

      id = R.id.tvDoubtText;
      TextView tvDoubtText = rootView.findViewById(id);
      if (tvDoubtText == null) {
        break missingId;
      }

      id = R.id.tvDoubtTime;
      TextView tvDoubtTime = rootView.findViewById(id);
      if (tvDoubtTime == null) {
        break missingId;
      }

      id = R.id.tvAnswered;
      TextView tvAnswered = rootView.findViewById(id);
      if (tvAnswered == null) {
        break missingId;
      }

      id = R.id.ivAnswer;
      ImageView ivAnswer = rootView.findViewById(id);
      if (ivAnswer == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new ItemDoubtBinding((ConstraintLayout) rootView, tvChapterName, tvMessageCount,
          ivDoubtImage, tvDoubtText, tvDoubtTime, tvAnswered, ivAnswer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
