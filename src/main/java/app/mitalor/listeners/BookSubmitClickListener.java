/*
 * Handles the submit tap on the book-class screen. It checks the form and the account state in a
 * fixed order and shows a toast or dialog for the first check that fails; only when all of them
 * pass does it start the booking. The fragment supplies the chosen session type, chapter and
 * language, which the radio listeners set. The shared view model supplies credits, teacher, slot
 * and parent details. The booking itself runs as a BookSessionCoroutine launched in the
 * MitaLorViewModel's scope.
 */
package app.mitalor.listeners;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.app.rendalix.R;
import com.app.rendalix.ui.mitalor.fragments.BookClassFragment;
import com.google.android.material.button.MaterialButton;

import app.common.DismissAndOpenStoreListener;
import app.common.DismissDialogListener;
import app.common.Utils;
import app.data.mitalor.BookSessionCoroutine;
import app.data.mitalor.MitaLorViewModel;
import app.ui.binding.BookClassBinding;
import app.ui.helpers.UiHelpers;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;
import java.util.Objects;
import android.text.TextUtils;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

/**
 * Holds the fragment whose fields describe the booking and the binding whose chip view lists the
 * doubt chapters.
 */
public final class BookSubmitClickListener implements View.OnClickListener {
    public final BookClassBinding binding;
    public final BookClassFragment fragment;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        BookClassFragment this$0 = this.fragment;
        BookClassBinding $this_apply = this.binding;
        int zeroFlag = BookClassFragment.ZERO_FLAG;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter($this_apply, "$this_apply");
        String chapters;
        // The checks form an else-if chain, so the first failing check decides the outcome and
        // later checks are not evaluated. The session type strings must match exactly those set by
        // SessionTypeRadioListener, or neither chapter check applies.
        if (Intrinsics.areEqual(this$0.sessionType, "Doubt Session") && $this_apply.nachoTextView.getChipValues().isEmpty()) {
            Toast.makeText(this$0.requireContext(), "Plz enter at least one chapter name", Toast.LENGTH_SHORT).show();
        } else if (Intrinsics.areEqual(this$0.sessionType, "Study Session") && this$0.chapterName.length() == 0) {
            Toast.makeText(this$0.requireContext(), "Plz select chapter you want to study", Toast.LENGTH_SHORT).show();
        } else if (String.valueOf(this$0.binding.descriptionInput.getText()).length() == 0) {
            Toast.makeText(this$0.requireContext(), "Plz describe about class", Toast.LENGTH_SHORT).show();
        } else if (this$0.getSharedViewModel().requiredCredits > 0 && this$0.getSharedViewModel().availableCredits < this$0.getSharedViewModel().requiredCredits) {
            Utils utils = Utils.INSTANCE;
            Context requireContext = this$0.requireContext();
            Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
            Intrinsics.checkParameterIsNotNull(this$0, "$this$findNavController");
            NavController findNavController = NavHostFragment.findNavController(this$0);
            Intrinsics.checkExpressionValueIsNotNull(findNavController, "NavHostFragment.findNavController(this)");
            Intrinsics.checkNotNullParameter(requireContext, "context");
            Intrinsics.checkNotNullParameter(findNavController, "navController");
            // The buy dialog has two buttons: close only dismisses it, and buy gets a listener
            // that receives both the dialog and the fragment's NavController.
            Dialog dialog = new Dialog(requireContext);
            dialog.setContentView(R.layout.dialog_buy_sp);
            Window window = dialog.getWindow();
            if (window != null) {
                UiHelpers.setWindowBackground(0, window);
            }
            ((ImageButton) dialog.findViewById(R.id.btnClose)).setOnClickListener(new DismissDialogListener(dialog));
            ((MaterialButton) dialog.findViewById(R.id.btnBuySP)).setOnClickListener(new DismissAndOpenStoreListener(dialog, findNavController));
            dialog.show();
        } else if (!UiHelpers.readBooleanFlag("phoneNoVerified", false)) {
            Context requireContext2 = this$0.requireContext();
            Intrinsics.checkNotNullExpressionValue(requireContext2, "requireContext()");
            Intrinsics.checkParameterIsNotNull(this$0, "$this$findNavController");
            NavController findNavController2 = NavHostFragment.findNavController(this$0);
            Intrinsics.checkExpressionValueIsNotNull(findNavController2, "NavHostFragment.findNavController(this)");
            // The buy layout is reused here with its icon, title, message and main button replaced
            // to ask for phone verification, and that button opens the OTP sheet.
            Dialog dialog = new Dialog(requireContext2);
            dialog.setContentView(R.layout.dialog_buy_sp);
            Window window2 = dialog.getWindow();
            if (window2 != null) {
                UiHelpers.setWindowBackground(0, window2);
            }
            ((ImageView) dialog.findViewById(R.id.imageView23)).setImageResource(R.drawable.ic_cancel);
            ((TextView) dialog.findViewById(R.id.textView37)).setText("Your Mobile Number is not verified");
            ((TextView) dialog.findViewById(R.id.textView39)).setText("Go to Profile -> Edit Profile -> Verify Number and verify your number with otp");
            ((ImageButton) dialog.findViewById(R.id.btnClose)).setOnClickListener(new DialogDismissListener(dialog));
            Button button = (MaterialButton) dialog.findViewById(R.id.btnBuySP);
            button.setText("Verify Now");
            button.setOnClickListener(new OtpSheetClickListener(dialog, findNavController2));
            dialog.show();
        } else {
            // For a doubt session the chips are joined with commas; for example, chips Algebra and
            // Optics become "Algebra,Optics". Any other type uses chapterName as chosen.
            String currentType = this$0.sessionType;
            if (Intrinsics.areEqual(currentType, "Doubt Session")) {
                List<String> chipValues = $this_apply.nachoTextView.getChipValues();
                Intrinsics.checkNotNullExpressionValue(chipValues, "nachoTextView.chipValues");
                chapters = TextUtils.join(",", chipValues);
            } else {
                chapters = this$0.chapterName;
            }
            MitaLorViewModel viewModel = this$0.getViewModel();
            int teacherId = this$0.getSharedViewModel().teacherId;
            BookClassBinding binding = this$0.binding;
            // The fragment's binding must still exist here; if it has been cleared, this throws
            // before the booking starts.
            Intrinsics.checkNotNull(binding);
            String description = String.valueOf(binding.descriptionInput.getText());
            String sessionType = this$0.sessionType;
            boolean isTrial = this$0.getSharedViewModel().isTrial;
            String language = this$0.language;
            int slotId = this$0.getSharedViewModel().slotId;
            String parentName = this$0.getSharedViewModel().getParentName();
            String parentNumber = this$0.getSharedViewModel().parentNumber;
            // Each value passed to the booking is checked for null first, so a missing language,
            // parent name or parent number throws here instead of starting a request.
            Objects.requireNonNull(viewModel);
            Intrinsics.checkNotNullParameter(description, "description");
            Intrinsics.checkNotNullParameter(sessionType, "sessionType");
            Intrinsics.checkNotNullParameter(language, "comm");
            Intrinsics.checkNotNullParameter(chapters, "chapters");
            Intrinsics.checkNotNullParameter(parentName, "parentName");
            Intrinsics.checkNotNullParameter(parentNumber, "parentNumber");
            final String chapterList = chapters;
            // The booking runs in the view model's coroutine scope, so it is not tied to this
            // click or to the fragment's view, and nothing here waits for its result.
            BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new BookSessionCoroutine(isTrial, teacherId, description, false, sessionType, language, chapterList, slotId, parentName, parentNumber, viewModel).bookSession(continuation));
        }
    }

    public BookSubmitClickListener(BookClassFragment bookClassFragment, BookClassBinding bookClassBinding) {
        this.fragment = bookClassFragment;
        this.binding = bookClassBinding;
    }
}
