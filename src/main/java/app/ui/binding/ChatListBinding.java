/*
 * Binds a ConstraintLayout root holding one RecyclerView with id chatList. bind throws a
 * NullPointerException naming chatList when it is absent, and a ClassCastException if the root is
 * another type.
 */
package app.ui.binding;

import com.app.rendalix.R;
import android.view.ViewGroup;
import android.view.View;
import android.view.LayoutInflater;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class ChatListBinding {
    public final ConstraintLayout root;


    public final RecyclerView chatList;

    public ChatListBinding(ConstraintLayout parent, RecyclerView chatList) {
        this.root = parent;
        this.chatList = chatList;
    }

    public static ChatListBinding bind(View view) {
        // The initial 0 is overwritten before the only break, so the reported name is always that
        // of chatList.
        int id = 0;
        missingId:
        {
            id = R.id.chatList;
            RecyclerView v0 = view.findViewById(id);
            if (v0 == null) break missingId;
            ChatListBinding binding = new ChatListBinding((ConstraintLayout) view, v0);
            return binding;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
