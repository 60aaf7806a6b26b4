/*
 * Reacts to a boolean on the post detail screen. When the value is true, the answer adapter is
 * switched to expanded and fully redrawn, and then the view model's reported flag is set back to
 * false.
 */
package app.torlador.listeners;

import com.app.rendalix.ui.torlador.fragments.PostDetailFragment;

import app.torlador.adapters.AnswerAdapter;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.Observer;

public final class PostDetailObserver implements Observer {
    public final PostDetailFragment fragment;

    public PostDetailObserver(PostDetailFragment postDetailFragment) {
        this.fragment = postDetailFragment;
    }

    @Override  // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        PostDetailFragment postDetailFragment = this.fragment;
        Boolean bool = (Boolean) obj;
        int NO_RESULT = PostDetailFragment.NO_RESULT;
        Intrinsics.checkNotNullParameter(postDetailFragment, "this$0");
        Intrinsics.checkNotNullExpressionValue(bool, "it");
        if (bool.booleanValue()) {
            AnswerAdapter answerAdapter = postDetailFragment.getAdapter();
            answerAdapter.expanded = true;
            answerAdapter.notifyDataSetChanged();
            // Setting the flag back to false makes a later true value a fresh change, and a false
            // value takes no action here.
            postDetailFragment.getViewModel().getReported().setValue(Boolean.FALSE);
        }
    }
}
