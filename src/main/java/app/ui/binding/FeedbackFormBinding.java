/*
 * bind finds ten children of a ConstraintLayout root by id and builds the binding, throwing a
 * NullPointerException at the first absent one. The children are a submit button, a text input and
 * its layout, a progress bar, two lists and four texts. The root is cast but not stored, so no
 * field refers to it.
 */
package app.ui.binding;

import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import android.view.View;
import androidx.annotation.NonNull;
import com.app.rendalix.R;

public final class FeedbackFormBinding {

    public final MaterialButton submitButton;
    public final TextInputEditText messageInput;
    public final ProgressBar progressBar;
    public final RecyclerView chatList;
    public final RecyclerView itemList;
    public final TextInputLayout inputLayout;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView bodyText;
    public final TextView footerText;

    /**
     * The parent is received but not stored. Each field takes the argument in the same position;
     * for example, titleText gets displayText, which bind fills from R.id.titleText.
     */
    public FeedbackFormBinding(ConstraintLayout parent, MaterialButton button, TextInputEditText etMessage, ProgressBar progressBar, RecyclerView chat, RecyclerView list, TextInputLayout layout, TextView displayText, TextView title, TextView text, TextView textNote) {
        this.submitButton = button;
        this.messageInput = etMessage;
        this.progressBar = progressBar;
        this.chatList = chat;
        this.itemList = list;
        this.inputLayout = layout;
        this.titleText = displayText;
        this.subtitleText = title;
        this.bodyText = text;
        this.footerText = textNote;
    }

  @NonNull
  public static FeedbackFormBinding bind(@NonNull View rootView) {
    // id is set before each lookup, and a null result breaks out of the labeled block with id
    // still naming that view. The exception therefore names the first missing view in the order
    // below.
    int id;
    missingId: {
      id = R.id.submitButton;
      // findViewById is generic here, so the result is cast implicitly to the variable's type; a
      // view of another class under this id fails with ClassCastException rather than the
      // missing-view message.
      MaterialButton submitButton = rootView.findViewById(id);
      if (submitButton == null) {
        break missingId;
      }
      id = R.id.messageInput;
      TextInputEditText messageInput = rootView.findViewById(id);
      if (messageInput == null) {
        break missingId;
      }
      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }
      id = R.id.chatList;
      RecyclerView chatList = rootView.findViewById(id);
      if (chatList == null) {
        break missingId;
      }
      id = R.id.itemList;
      RecyclerView itemList = rootView.findViewById(id);
      if (itemList == null) {
        break missingId;
      }
      id = R.id.inputLayout;
      TextInputLayout inputLayout = rootView.findViewById(id);
      if (inputLayout == null) {
        break missingId;
      }
      id = R.id.titleText;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }
      id = R.id.subtitleText;
      TextView subtitleText = rootView.findViewById(id);
      if (subtitleText == null) {
        break missingId;
      }
      id = R.id.bodyText;
      TextView bodyText = rootView.findViewById(id);
      if (bodyText == null) {
        break missingId;
      }
      id = R.id.footerText;
      TextView footerText = rootView.findViewById(id);
      if (footerText == null) {
        break missingId;
      }
      // All ten children are present at this point, and the root cast is the last step that can
      // fail.
      return new FeedbackFormBinding((ConstraintLayout) rootView, submitButton, messageInput, progressBar, chatList, itemList, inputLayout, titleText, subtitleText, bodyText, footerText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
