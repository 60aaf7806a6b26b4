package app.ui.binding;

import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Groups the views of a feedback form: a message field, two lists and four text lines.
 */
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
     * Arguments map by position, not by name: displayText becomes titleText and title becomes
     * subtitleText, so callers must keep this order. Nothing is checked for null.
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
}
