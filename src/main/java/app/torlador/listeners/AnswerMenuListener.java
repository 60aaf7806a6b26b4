/*
 * Handles the popup menu on the answer detail screen: delete, edit and report. Delete asks the
 * view model to remove the answer, then navigates to the detail screen of the answer's post. Edit
 * navigates to the answer form with the answer and its post as arguments. Report builds a dialog
 * and wires its close button, reason chips and submit button. The chip and submit listeners share
 * two mutable holders: the chosen reason text and whether the free-text option is selected.
 * Unknown item ids return false, so the click is not consumed.
 */
package app.torlador.listeners;

import android.app.Dialog;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.app.rendalix.R;
import com.app.rendalix.ui.torlador.fragments.AnswerDetailFragment;
import com.app.rendalix.ui.torlador.models.answer.Answer;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.ui.helpers.UiHelpers;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.BooleanRef;
import kotlin.jvm.internal.Ref.ObjectRef;

public final class AnswerMenuListener implements PopupMenu.OnMenuItemClickListener {
    public final AnswerDetailFragment fragment;
    public final Answer answer;

    public AnswerMenuListener(AnswerDetailFragment fragment, Answer answer) {
        this.fragment = fragment;
        this.answer = answer;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.miDelete: {
                fragment.getViewModel().deleteAnswer(answer.getId());
                NavController controller = NavHostFragment.findNavController(fragment);
                // The post id is taken from the fragment's own loaded answer, not from the answer
                // this menu was built for; the null check throws if the fragment has none.
                Answer currentAnswer = fragment.answer;
                Intrinsics.checkNotNull(currentAnswer);
                UiHelpers.navigateWithStringArg("postId", String.valueOf(currentAnswer.getPost()), controller,
                        R.id.action_answerDetailFragment_to_postDetailFragment, null);
                break;
            }

            case R.id.miEdit: {
                NavController controller = NavHostFragment.findNavController(fragment);
                Bundle bundle = new Bundle();
                // The answer form reads these keys back through its args: the answer supplies the
                // id sent with an edit, and the post supplies the id sent with a new answer.
                bundle.putParcelable("answer", answer);
                bundle.putParcelable("post", ((AnswerDetailFragmentArgs) fragment.args.getValue()).post);
                controller.navigate(R.id.action_answerDetailFragment_to_newAnswerFragment, bundle, null);
                break;
            }

            case R.id.miReport: {
                Dialog dialog = new Dialog(fragment.requireContext());
                dialog.setContentView(R.layout.report_dialog);
                Window window = dialog.getWindow();
                if (window != null) {
                    UiHelpers.setWindowBackground(0, window);
                }

                // The dialog's views are looked up first, then its two chip labels and title are
                // replaced with answer wording.
                ImageView dismiss = (ImageView) dialog.findViewById(R.id.btnClose);
                ChipGroup chipGroup = (ChipGroup) dialog.findViewById(R.id.chip_group);
                TextInputLayout textInputLayout = (TextInputLayout) dialog.findViewById(R.id.textInputLayout);
                Button submit = (MaterialButton) dialog.findViewById(R.id.btnSubmit);
                TextInputEditText reasonInput = (TextInputEditText) dialog.findViewById(R.id.etReason);
                ((Chip) dialog.findViewById(R.id.chipIncompletePost)).setText("Incomplete Answer");
                ((Chip) dialog.findViewById(R.id.chipUnrelatedContent)).setText("Wrong Answer");
                ((TextView) dialog.findViewById(R.id.tvReportPost)).setText("Report Answer ?");

                // Mutable holders let the chip listener and the submit listener see each other's
                // updates. The reason starts as the first chip's label, "Incomplete Answer", and
                // is sent unchanged if the user never picks another chip.
                ObjectRef<String> report = new ObjectRef<>();
                report.element = "Incomplete Answer";
                BooleanRef isOtherSelected = new BooleanRef();
                dismiss.setOnClickListener(new DismissDialogClickListener(dialog));
                chipGroup.setOnCheckedChangeListener(
                        new ReportReasonChipListener(report, dialog, isOtherSelected, textInputLayout));
                submit.setOnClickListener(
                        new AnswerReportSubmitListener(isOtherSelected, reasonInput, report, fragment, answer, dialog));
                dialog.show();
                break;
            }

            default:
                return false;
        }
        // Returning true marks the menu click as consumed for the three handled items.
        return true;
    }
}
