/*
 * Handles a choice from an answer's popup menu by mapping the item id to one adapter-listener
 * callback. Delete receives the answer and its adapter position, edit and report receive the
 * answer, and mark-best receives only the answer's id. Returning true marks the click as consumed;
 * any other id returns false, so PopupMenu treats it as unhandled.
 */
package app.torlador.adapters;

import android.view.MenuItem;
import android.widget.PopupMenu;

import com.app.rendalix.R;
import com.app.rendalix.ui.torlador.models.answer.Answer;

import kotlin.jvm.internal.Intrinsics;

public final class AnswerMenuItemListener implements PopupMenu.OnMenuItemClickListener {
    public final AnswerAdapter presenter;
    public final Answer answer;
    /**
     * Adapter position captured when the menu was built; it goes to onDeleteAnswer as captured and
     * is not looked up again.
     */
    public final int position;

    public AnswerMenuItemListener(AnswerAdapter answerAdapter, Answer answer2, int position) {
        this.presenter = answerAdapter;
        this.answer = answer2;
        this.position = position;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        AnswerAdapter answerAdapter = this.presenter;
        Answer answer2 = this.answer;
        int position = this.position;
        Intrinsics.checkNotNullParameter(answerAdapter, "this$0");
        Intrinsics.checkNotNullParameter(answer2, "$answer");
        switch (menuItem.getItemId()) {
            case R.id.miDelete:
                answerAdapter.listener.onDeleteAnswer(answer2, position);
                return true;
            case R.id.miEdit:
                answerAdapter.listener.onEditAnswer(answer2);
                return true;
            case R.id.miMarkBest:
                answerAdapter.listener.onMarkBestAnswer(answer2.getId());
                return true;
            case R.id.miReport:
                answerAdapter.listener.onReportAnswer(answer2);
                return true;
            default:
                return false;
        }
    }
}
