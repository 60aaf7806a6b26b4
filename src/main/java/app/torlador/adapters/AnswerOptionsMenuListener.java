/*
 * Opens the options popup for one answer, anchored on the row's answer button, and trims the
 * shared post_options_menu to the actions allowed before showing it. Edit and delete stay only
 * when the author's id, turned into a string, equals the adapter's currentUserId. Mark-best is
 * removed while the adapter is expanded, and the currentUser block below can remove it as well.
 * The chosen item is then handled by an AnswerMenuItemListener built with the same adapter, answer
 * and position.
 */
package app.torlador.adapters;

import android.os.Build;
import android.view.View;
import android.widget.PopupMenu;

import androidx.core.view.GravityCompat;

import com.app.rendalix.R;
import com.app.rendalix.ui.torlador.models.answer.Answer;
import com.app.rendalix.ui.torlador.models.post.User;

import kotlin.jvm.internal.Intrinsics;

public final class AnswerOptionsMenuListener implements View.OnClickListener {
    public final AnswerAdapter.AnswerViewHolder parent;
    public final Answer answer;
    public final AnswerAdapter presenter;
    public final int position;

    public AnswerOptionsMenuListener(AnswerAdapter.AnswerViewHolder answerViewHolder, Answer answer2, AnswerAdapter answerAdapter, int position) {
        this.parent = answerViewHolder;
        this.answer = answer2;
        this.presenter = answerAdapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        boolean z;
        AnswerAdapter.AnswerViewHolder answerViewHolder = this.parent;
        Answer answer2 = this.answer;
        AnswerAdapter answerAdapter = this.presenter;
        int position = this.position;
        Intrinsics.checkNotNullParameter(answerViewHolder, "this$0");
        Intrinsics.checkNotNullParameter(answer2, "$answer");
        Intrinsics.checkNotNullParameter(answerAdapter, "this$1");
        PopupMenu popupMenu = new PopupMenu(answerViewHolder.binding.root.getContext(), answerViewHolder.binding.answerButton);
        popupMenu.inflate(R.menu.post_options_menu);
        User user = answer2.getUser();
        // String.valueOf turns a missing user or id into the text "null", so such an answer keeps
        // edit and delete only if currentUserId is that same text.
        String customerId = String.valueOf(user == null ? null : user.getId());
        if (!Intrinsics.areEqual(customerId, answerAdapter.currentUserId)) {
            popupMenu.getMenu().removeItem(R.id.miEdit);
            popupMenu.getMenu().removeItem(R.id.miDelete);
        }
        if (answerAdapter.expanded) {
            // Menu.removeItem does nothing when the id is absent, so the later removals of
            // miMarkBest are harmless if this one already ran.
            popupMenu.getMenu().removeItem(R.id.miMarkBest);
        }
        // PopupMenu.setGravity exists only from API 23, so older devices keep the default
        // alignment.
        if (Build.VERSION.SDK_INT >= 23) {
            popupMenu.setGravity(GravityCompat.END);
        }
        // "Mark best" stays only when the ids match and the answer is not the user's own
        User currentUser = answerAdapter.currentUser;
        // With no currentUser, mark-best is left as decided above.
        if (currentUser != null) {
            Integer customerId2 = currentUser.getId();
            // parseInt requires currentUserId to be a decimal integer string; otherwise it throws
            // NumberFormatException and the menu is never shown.
            int customerId3 = Integer.parseInt(answerAdapter.currentUserId);
            // Example: currentUser id 7 with currentUserId "7" enters this branch, where an answer
            // by user 7 loses mark-best and one by user 9 keeps it; a currentUser id of 8 takes
            // the else branch instead.
            if (customerId2 != null && customerId2.intValue() == customerId3) {
                int ownId = Integer.parseInt(answerAdapter.currentUserId);
                User answerUser = answer2.getUser();
                // z stays false when the answer has no user or that user has no id, so such
                // answers keep mark-best.
                z = false;
                if (answerUser != null) {
                    Integer answerUserId = answerUser.getId();
                    if (answerUserId != null && ownId == answerUserId.intValue()) {
                        z = true;
                    }
                }
                if (z) {
                    popupMenu.getMenu().removeItem(R.id.miMarkBest);
                }
            } else {
                popupMenu.getMenu().removeItem(R.id.miMarkBest);
            }
        }
        popupMenu.setOnMenuItemClickListener(new AnswerMenuItemListener(answerAdapter, answer2, position));
        popupMenu.show();
    }
}
