/*
 * Binds a chat message row under a ConstraintLayout root: a bubble layout, a message image, the
 * ivSent image, and message and timestamp texts. bind is private, so inflate is the only way in:
 * it creates the layout, optionally attaches it, and binds it. A missing view ends bind with a
 * NullPointerException naming its id.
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

public final class RightChatBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ConstraintLayout bubbleLayout;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView sentIcon;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final TextView timeStampText;

  /** The root (rootLayout) and the message image (imageView) under the names the help-centre chat reads. */
  public final ConstraintLayout root;

  public final ImageView ivMessageImage;

  /**
   * Parameter names differ from field names: iconImage is stored as sentIcon, titleText as
   * messageText and subtitleText as timeStampText.
   */
  public RightChatBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull ConstraintLayout bubbleLayout, @NonNull ImageView imageView,
      @NonNull ImageView iconImage, @NonNull TextView titleText,
      @NonNull TextView subtitleText) {
    this.rootLayout = rootLayout;
    this.bubbleLayout = bubbleLayout;
    this.imageView = imageView;
    this.sentIcon = iconImage;
    this.messageText = titleText;
    this.timeStampText = subtitleText;
    this.root = rootLayout;
    this.ivMessageImage = imageView;
  }

  @NonNull
  public static RightChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_right_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  private static RightChatBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // bubbleLayout comes from the id constraintLayout6.
      id = R.id.constraintLayout6;
      ConstraintLayout constraintLayout6 = rootView.findViewById(id);
      if (constraintLayout6 == null) {
        break missingId;
      }

      id = R.id.ivMessageImage;
      ImageView ivMessageImage = rootView.findViewById(id);
      if (ivMessageImage == null) {
        break missingId;
      }

      id = R.id.ivSent;
      ImageView ivSent = rootView.findViewById(id);
      if (ivSent == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      TextView tvMessage = rootView.findViewById(id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tvTimeStamp;
      TextView tvTimeStamp = rootView.findViewById(id);
      if (tvTimeStamp == null) {
        break missingId;
      }

      // Argument order follows the constructor, so the ivSent lookup lands in sentIcon and the
      // tvMessage lookup in messageText.
      return new RightChatBinding((ConstraintLayout) rootView, constraintLayout6, ivMessageImage,
          ivSent, tvMessage, tvTimeStamp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
