package app.ui.binding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Wraps a single RecyclerView for a list layout; it does no lookup.
 */
public final class ChatListBinding {

    public final RecyclerView chatList;

    public ChatListBinding(ConstraintLayout parent, RecyclerView chatList) {
        this.chatList = chatList;
    }
}
