/*
 * Opens the doc chapter list from the dashboard for one book, in either textbook or solutions mode
 * as chosen at construction; the two modes send different arguments.
 */
package app.dashboard.listeners;

import android.os.Bundle;
import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.app.rendalix.R;
import com.app.rendalix.ui.dashboard.models.TextBook;

public final class TextBookClickListener implements View.OnClickListener {
    public final boolean isTextbook;
    public final TextBookFragment fragment;
    public final TextBook book;
    public final String medium;

    @Override
    public final void onClick(View view) {
        // Textbook mode sends the subject id as a string, so 12 becomes "12", together with the
        // subject name and the medium given at construction.
        if (isTextbook) {
            NavController controller = NavHostFragment.findNavController(fragment);
            Bundle bundle = new Bundle();
            bundle.putString("id", String.valueOf(book.getSubjectId()));
            bundle.putString("type", "textbook");
            bundle.putString("subject", book.getSubject());
            bundle.putString("medium", medium);
            controller.navigate(R.id.action_dashboardFragment_to_docChapterListFragment, bundle, null);
        } else {
            NavController controller = NavHostFragment.findNavController(fragment);
            Bundle bundle = new Bundle();
            bundle.putString("type", "solutions");
            bundle.putString("id", String.valueOf(book.getSolutionId()));
            controller.navigate(R.id.action_dashboardFragment_to_docChapterListFragment, bundle, null);
        }
    }

    public TextBookClickListener(
            boolean isTextbook,
            TextBookFragment fragment,
            TextBook book,
            String medium
    ) {
        this.isTextbook = isTextbook;
        this.fragment = fragment;
        this.book = book;
        this.medium = medium;
    }
}
