/*
 * Observer that fills the assignment detail screen when the fragment's detail result arrives. On
 * success with data, it shows the detail layout and hides the status text, submit button and
 * underline. It sets the title, grade and PDF file name, starts a PDF preview, and attaches the
 * comment list and the send button. Loading or failed results, and a success whose data is null,
 * leave the screen unchanged. The fragment's binding must be non-null whenever a successful result
 * arrives, so values must only come while the fragment's view exists.
 */
package app.classroom.fragment.listeners;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.Dispatchers;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;
import app.utils.AppUtilsKt;
import androidx.lifecycle.Observer;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.rendalix.common.Resource;
import com.app.rendalix.ui.classroom.fragment.AssignmentDetailFragment;
import com.app.rendalix.ui.classroom.models.assignment.details.AssignmentDetailItems;
import com.app.rendalix.ui.classroom.models.assignment.details.Classwork;
import com.github.barteksc.pdfviewer.PDFView;

import app.classroom.adapter.CommentAdapter;
import app.classroom.pdf.PdfUtilsKt;
import app.ui.binding.AssignmentDetailBinding;
import app.ui.binding.ChatScreenBinding;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

import java.net.URL;
import java.util.Collection;
import java.util.List;

public final class AssignmentDetailObserver implements Observer {
    public final AssignmentDetailFragment fragment;

    public AssignmentDetailObserver(AssignmentDetailFragment assignmentDetailFragment) {
        this.fragment = assignmentDetailFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        AssignmentDetailFragment assignmentDetailFragment = this.fragment;
        Resource resource = (Resource) obj;
        int noValue = AssignmentDetailFragment.NO_VALUE;
        Intrinsics.checkNotNullParameter(assignmentDetailFragment, "this$0");
        // Any other result type, such as loading or an error, changes nothing on screen.
        if (resource instanceof Resource.Success) {
            AssignmentDetailItems detailItems = (AssignmentDetailItems) resource.getData();
            if (detailItems != null) {
                ChatScreenBinding binding = assignmentDetailFragment.binding;
                Intrinsics.checkNotNull(binding);
                AssignmentDetailBinding detailBinding = binding.innerBinding;
                // Only the first classwork entry is shown. An empty classwork list throws
                // IndexOutOfBoundsException here.
                Classwork classwork = (Classwork) detailItems.getClasswork().get(0);
                ConstraintLayout constraintLayout = detailBinding.detailLayout;
                Intrinsics.checkNotNullExpressionValue(constraintLayout, "assignmentDetailLayout");
                AppUtilsKt.show(constraintLayout);
                TextView textView = detailBinding.statusText;
                Intrinsics.checkNotNullExpressionValue(textView, "assignmentStatus");
                AppUtilsKt.hide(textView);
                // The title comes from the detail view model, not from the data just received.
                detailBinding.titleText.setText(assignmentDetailFragment.getDetailViewModel().title.toString());
                Button button = detailBinding.submitButton;
                Intrinsics.checkNotNullExpressionValue(button, "submitButton");
                AppUtilsKt.hide(button);
                View view = detailBinding.underline;
                Intrinsics.checkNotNullExpressionValue(view, "underLine");
                AppUtilsKt.hide(view);
                // The grade is always shown out of a fixed 100, so a grade of 85 reads "85 / 100".
                detailBinding.gainedMarksText.setText(Intrinsics.stringPlus(String.valueOf(classwork.getGrade()), " / 100"));
                try {
                    // The shown name is the last segment of the URL path. For example,
                    // "/files/hw/sheet.pdf" splits into "", "files", "hw" and "sheet.pdf", and
                    // "sheet.pdf" is displayed. A null or malformed URL throws, and the catch
                    // turns that into a toast while the rest of the screen is still filled.
                    URL url = new URL(classwork.getFile());
                    String path = url.getPath();
                    Intrinsics.checkNotNullExpressionValue(path, "url.path");
                    List<String> segments = CollectionsKt.toMutableList((java.util.Collection<String>) StringsKt.split(path, new String[]{"/"}, false, 0));
                    detailBinding.pdfNameText.setText(segments.get(segments.size() - 1));
                } catch (Exception e) {
                    Toast.makeText(assignmentDetailFragment.requireContext(), "Something error occurred", Toast.LENGTH_LONG).show();
                }
                // Tapping the preview opens the full PDF screen for this classwork's file.
                detailBinding.pdfPreview.setOnClickListener(new OpenPdfClickListener(classwork, assignmentDetailFragment));
                PDFView pDFView = detailBinding.pdfPreview;
                Intrinsics.checkNotNullExpressionValue(pDFView, "pdfImage");
                String file = classwork.getFile();
                LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(assignmentDetailFragment);
                ProgressBar progressBar = detailBinding.progressBar;
                Intrinsics.checkNotNullExpressionValue(progressBar, "progressBar");
                Intrinsics.checkNotNullParameter(pDFView, "pdfImage");
                Intrinsics.checkNotNullParameter(file, "url");
                Intrinsics.checkNotNullParameter(lifecycleScope, "lifecycleScope");
                Intrinsics.checkNotNullParameter(progressBar, "progressBar");
                // The preview is given the fragment's lifecycle scope and the progress bar. The
                // file URL must be non-null, or the check above throws before loading starts.
                PdfUtilsKt.loadPdfPreview(pDFView, file, lifecycleScope, progressBar);
                Collection classworkComments = detailItems.getClassworkComments();
                // The comment list is set up only when there is at least one comment. With none,
                // the message list keeps whatever adapter it already had.
                if (!(classworkComments == null || classworkComments.isEmpty())) {
                    RecyclerView recyclerView = binding.messageList;
                    recyclerView.setLayoutManager(new LinearLayoutManager(assignmentDetailFragment.requireContext(), 1, false));
                    // The comments go into the adapter's first slot with no listener, whereas the
                    // chat screen passes its list in the second slot together with the fragment.
                    binding.messageList.setAdapter(new CommentAdapter(detailItems.getClassworkComments(), null, LifecycleOwnerKt.getLifecycleScope(assignmentDetailFragment), null));
                }
                // The send button is wired again on each successful result, replacing any earlier
                // click listener.
                binding.fab.setOnClickListener(new SendMessageClickListener(binding, assignmentDetailFragment));
            }
        }
    }
}
