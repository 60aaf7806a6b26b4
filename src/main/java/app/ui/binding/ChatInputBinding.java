package app.ui.binding;

import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

public final class ChatInputBinding {

    public final ImageButton backButton;
    public final MaterialButton sendButton;
    public final EditText messageInput;
    public final ProgressBar progressBar;
    public final RecyclerView chatList;
    public final RecyclerView replyList;

    /**
     * Arguments map by position: chatRecycler becomes chatList and rvOptions becomes replyList.
     * The attach image and the three texts are interleaved with them, so keep the order when
     * calling.
     */
    public ChatInputBinding(ConstraintLayout parent, ImageButton back, MaterialButton sendBtn, EditText etMessage, ImageView attachBtn, ProgressBar progressBar, RecyclerView chatRecycler, RecyclerView rvOptions, TextView msgTv, TextView textView, TextView info) {
        this.backButton = back;
        this.sendButton = sendBtn;
        this.messageInput = etMessage;
        this.progressBar = progressBar;
        this.chatList = chatRecycler;
        this.replyList = rvOptions;
    }
}
