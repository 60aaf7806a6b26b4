/*
 * Observes the list of answers, writes an attempted/total count into the test fragment's counter
 * text, and hands the same list to the question adapter's differ so the question grid shows the
 * new answer states.
 */
package app.test.ui.listeners;

import androidx.lifecycle.Observer;

import android.widget.TextView;

import com.app.rendalix.ui.test.fragments.TestFragment;
import com.app.rendalix.ui.test.models.Answer;

import java.util.Iterator;
import java.util.List;

import app.test.adapter.QuestionAdapter;

public final class AnswerCountObserver implements Observer<Object> {
    public final TestFragment fragment;

    public AnswerCountObserver(TestFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object o) {
        TestFragment fragment = this.fragment;
        List<? extends Answer> it = (List<? extends Answer>) o;
        TextView countView = fragment.getBinding().tvAttemptedCount;
        StringBuilder builder = new StringBuilder();
        // shown as "attempted/total"
        Iterator<? extends Answer> iterator = it.iterator();
        // Counts only answers whose attempted flag is set; for example, a list of 10 with 4
        // attempted shows 4/10, and an empty list shows 0/0.
        int attempted = 0;
        while (iterator.hasNext()) {
            if (iterator.next().getAttempted()) {
                attempted++;
            }
        }
        countView.setText(builder.append(attempted).append('/').append(it.size()).toString());
        QuestionAdapter questionAdapter = fragment.questionAdapter;
        // If the adapter is not created yet, only the counter text is updated.
        if (questionAdapter != null) {
            List<Answer> answers = (List<Answer>) it;
            questionAdapter.getDiffer().submitList(answers);
        }
    }
}
