/*
 * bind looks up six views of a form in fixed order: back and continue buttons, a text field, a
 * progress bar and two lists. It wraps them with the root ConstraintLayout, throwing at the first
 * absent id. Most views are stored under two field names that refer to the same objects, so either
 * set of names reads the same widgets.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.app.rendalix.R;
import com.google.android.material.button.MaterialButton;

public final class ChatInputBinding {

    public final ImageButton backButton;
    public final MaterialButton sendButton;
    public final EditText messageInput;
    public final ProgressBar progressBar;
    public final RecyclerView chatList;
    public final RecyclerView replyList;
    // The same views under the names of the sign-up screen (layout fragment_signup), which this binds.
    public final ConstraintLayout root;
    public final ImageButton btnBack;
    public final MaterialButton btnContinue;
    public final RecyclerView rvClasses;
    public final RecyclerView rvBoards;

    /**
     * attachBtn and the three text views are not stored, and bind passes null for them.
     * messageInput holds the field bind finds as etName.
     */
    public ChatInputBinding(ConstraintLayout parent, ImageButton back, MaterialButton sendBtn, EditText etMessage, ImageView attachBtn, ProgressBar progressBar, RecyclerView chatRecycler, RecyclerView rvOptions, TextView msgTv, TextView textView, TextView info) {
        this.backButton = back;
        this.sendButton = sendBtn;
        this.messageInput = etMessage;
        this.progressBar = progressBar;
        this.chatList = chatRecycler;
        this.replyList = rvOptions;
        this.root = parent;
        this.btnBack = back;
        this.btnContinue = sendBtn;
        this.rvClasses = chatRecycler;
        this.rvBoards = rvOptions;
    }

    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * Binds the sign-up screen: the name field, the class and board lists, back and continue.
     */
    public static ChatInputBinding bind(View view) {
        // id is reassigned before every lookup, so the throw reports the first absent view in the
        // order below; for example, rvClasses when the four views before it were found.
        int id;
        missingId:
        {
            id = R.id.btnBack;
            ImageButton btnBack = (ImageButton) view.findViewById(id);
            if (btnBack == null) break missingId;
            id = R.id.btnContinue;
            MaterialButton btnContinue = (MaterialButton) view.findViewById(id);
            if (btnContinue == null) break missingId;
            id = R.id.etName;
            EditText etName = (EditText) view.findViewById(id);
            if (etName == null) break missingId;
            id = R.id.progressBar;
            ProgressBar progressBar = (ProgressBar) view.findViewById(id);
            if (progressBar == null) break missingId;
            id = R.id.rvClasses;
            RecyclerView rvClasses = (RecyclerView) view.findViewById(id);
            if (rvClasses == null) break missingId;
            id = R.id.rvBoards;
            RecyclerView rvBoards = (RecyclerView) view.findViewById(id);
            if (rvBoards == null) break missingId;
            // The passed view is cast to ConstraintLayout only after all six children are found.
            // The four nulls fill the parameters for views that bind does not look up.
            return new ChatInputBinding((ConstraintLayout) view, btnBack, btnContinue, etName, null, progressBar, rvClasses, rvBoards, null, null, null);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
