/*
 * Opens a popup menu anchored on the answer card's more-options button. It compares the answer
 * author's id with the user id string that AnswerDetailObserver passes in, and strips the
 * author-only items for anyone else. It always strips the mark-best item, then hands menu clicks
 * to AnswerMenuListener with the same fragment and answer.
 */
package app.torlador.listeners;

import android.os.Build;
import android.view.View;
import android.widget.PopupMenu;

import app.ui.binding.PostItemBinding2;

import com.app.rendalix.R;
import com.app.rendalix.ui.torlador.fragments.AnswerDetailFragment;
import com.app.rendalix.ui.torlador.models.answer.Answer;

import kotlin.jvm.internal.Intrinsics;

/*** Shows the options menu of the Answer; edit and delete only for the Answer's own author ***/
public final class AnswerOptionsClickListener implements View.OnClickListener {

    public final AnswerDetailFragment fragment;
    public final PostItemBinding2 postBinding;
    public final Answer answer;
    /**
     * Logged-in user id as a string, for example "42", compared as text with the author's id.
     */
    public final String userId;

    public AnswerOptionsClickListener(AnswerDetailFragment fragment, PostItemBinding2 postItemBinding2,
                               Answer answer, String userId) {
        this.fragment = fragment;
        this.postBinding = postItemBinding2;
        this.answer = answer;
        this.userId = userId;
    }

    @Override
    public final void onClick(View view) {
        final AnswerDetailFragment this$0 = fragment;
        final PostItemBinding2 binding2 = postBinding;
        final Answer it = answer;
        final String userId = this.userId;
        final int no_result = AnswerDetailFragment.defaultSlot;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(binding2, "$this_apply");
        Intrinsics.checkNotNullParameter(it, "$answer");
        Intrinsics.checkNotNullParameter(userId, "$userId");
        // A new menu is built and inflated on every click, so items removed below never carry over
        // to the next click.
        final PopupMenu popupMenu = new PopupMenu(this$0.getBinding().root.getContext(), binding2.moreOptionsButton);
        popupMenu.inflate(R.menu.post_options_menu);
        // The comparison is on strings: author id 42 and userId "42" match, so edit and delete
        // stay. A null user becomes "null" and loses both items.
        if (!Intrinsics.areEqual(String.valueOf(it.getUser()==null?null:it.getUser().getId()), userId)) {
            popupMenu.getMenu().removeItem(R.id.miEdit);
            popupMenu.getMenu().removeItem(R.id.miDelete);
        }
        // PopupMenu.setGravity exists only from API 23, so older devices keep the default
        // alignment.
        if (Build.VERSION.SDK_INT >= 23) {
            popupMenu.setGravity(8388613);
        }
        // Mark-best is removed for every user, whoever wrote the answer.
        popupMenu.getMenu().removeItem(R.id.miMarkBest);
        popupMenu.setOnMenuItemClickListener(new AnswerMenuListener(this$0,it));
        popupMenu.show();
    }

}
