package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;

/**
 * Only the included assignment detail, the send button, the message list and the text input are
 * reachable through this binding. The other layout arguments are matched by position but not
 * exposed.
 */
public final class ChatScreenBinding {
    public final AssignmentDetailBinding assignmentDetail;
    public final FloatingActionButton sendButton;
    public final RecyclerView recyclerView;
    public final TextInputEditText messageInput;

    public ChatScreenBinding(ConstraintLayout constraintLayout, AssignmentDetailBinding assignmentDetailBinding, FloatingActionButton floatingActionButton, ConstraintLayout constraintLayout2, RecyclerView recyclerView, ConstraintLayout constraintLayout3, TextInputEditText textInputEditText, TextView textView, View view) {
        this.assignmentDetail = assignmentDetailBinding;
        this.sendButton = floatingActionButton;
        this.recyclerView = recyclerView;
        this.messageInput = textInputEditText;
    }
}
