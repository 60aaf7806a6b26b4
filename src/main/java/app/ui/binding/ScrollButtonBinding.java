/*
 * Keeps only button2 from a ScrollView layout; the card, the layout and the ten text views passed
 * to the constructor are not stored, so callers needing them must keep their own references.
 */
package app.ui.binding;

import android.widget.ScrollView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

public final class ScrollButtonBinding {
  public final MaterialButton button2;

  public ScrollButtonBinding(ScrollView rootView, MaterialButton button2,
      CardView cardView2, ConstraintLayout constraintLayout2,
      TextView questionProgressText, TextView tvExam,
      TextView tvQuestionId, TextView tvQuestionProgressText,
      TextView tvQuestionText, TextView tvQuestionType,
      TextView tvSolutionText, TextView tvSolutionTitle,
      TextView tvTimeLimit, TextView tvTimeSpent) {
    this.button2 = button2;
  }
}
