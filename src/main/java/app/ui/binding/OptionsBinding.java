/*
 * Wraps the views of one fragment_test_question page inside a NestedScrollView root: question
 * number, marks and minus-marks text, the question as both a KatexView and a plain TextView, an
 * image, and four option cards. inflate creates the page and passes its root to bind. bind finds
 * the six direct views, then each option's root, and wraps each option root in an
 * OptionItemBinding2 so that its inner views are reached through that object. Any missing view
 * stops bind with an exception naming its ID.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.core.widget.NestedScrollView;
import com.app.rendalix.R;
import com.judemanutd.katexview.KatexView;

/**
 * Views of one test question page with its four option cards.
 */
public final class OptionsBinding {
  public final NestedScrollView root;

  public final TextView tvQuestionNumber;

  public final TextView tvMarks;

  public final TextView tvMinusMarks;

  /**
   * tvQuestion and tvQuestionText are separate views with separate IDs, one a KatexView and one a
   * TextView; the layout must provide both, or bind fails.
   */
  public final KatexView tvQuestion;

  public final TextView tvQuestionText;

  public final ImageView ivImage;

  /**
   * Each option field is a binding for an included option layout, not a view itself.
   */
  public final OptionItemBinding2 option1;

  public final OptionItemBinding2 option2;

  public final OptionItemBinding2 option3;

  public final OptionItemBinding2 option4;

  public OptionsBinding(NestedScrollView root, TextView tvQuestionNumber, TextView tvMarks, TextView tvMinusMarks, KatexView tvQuestion, TextView tvQuestionText, ImageView ivImage, OptionItemBinding2 option1, OptionItemBinding2 option2, OptionItemBinding2 option3, OptionItemBinding2 option4) {
    this.root = root;
    this.tvQuestionNumber = tvQuestionNumber;
    this.tvMarks = tvMarks;
    this.tvMinusMarks = tvMinusMarks;
    this.tvQuestion = tvQuestion;
    this.tvQuestionText = tvQuestionText;
    this.ivImage = ivImage;
    this.option1 = option1;
    this.option2 = option2;
    this.option3 = option3;
    this.option4 = option4;
  }

  public static OptionsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // parent provides layout params only. The page is added to it afterwards when attachToParent
    // is true, so parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_test_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each view in a fixed order and throws at the first one absent, naming its ID.
   */
  public static OptionsBinding bind(View rootView) {
    int id;
    // id always holds the lookup in progress, so a break reports exactly that one. For example,
    // with everything up to ivImage found and option3 missing, the message names option3, and
    // option4 is never checked.
    missingId: {
      id = R.id.tvQuestionNumber;
      TextView tvQuestionNumber = (TextView) rootView.findViewById(id);
      if (tvQuestionNumber == null) {
        break missingId;
      }

      id = R.id.tvMarks;
      TextView tvMarks = (TextView) rootView.findViewById(id);
      if (tvMarks == null) {
        break missingId;
      }

      id = R.id.tvMinusMarks;
      TextView tvMinusMarks = (TextView) rootView.findViewById(id);
      if (tvMinusMarks == null) {
        break missingId;
      }

      id = R.id.tvQuestion;
      KatexView tvQuestion = (KatexView) rootView.findViewById(id);
      if (tvQuestion == null) {
        break missingId;
      }

      id = R.id.tvQuestionText;
      TextView tvQuestionText = (TextView) rootView.findViewById(id);
      if (tvQuestionText == null) {
        break missingId;
      }

      id = R.id.ivImage;
      ImageView ivImage = (ImageView) rootView.findViewById(id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.option1;
      // Only this option's root view is checked here. Its inner views are left to
      // OptionItemBinding2.bind, so this method's message never names them.
      View option1View = rootView.findViewById(id);
      if (option1View == null) {
        break missingId;
      }
      OptionItemBinding2 option1 = OptionItemBinding2.bind(option1View);

      id = R.id.option2;
      View option2View = rootView.findViewById(id);
      if (option2View == null) {
        break missingId;
      }
      OptionItemBinding2 option2 = OptionItemBinding2.bind(option2View);

      id = R.id.option3;
      View option3View = rootView.findViewById(id);
      if (option3View == null) {
        break missingId;
      }
      OptionItemBinding2 option3 = OptionItemBinding2.bind(option3View);

      id = R.id.option4;
      View option4View = rootView.findViewById(id);
      if (option4View == null) {
        break missingId;
      }
      OptionItemBinding2 option4 = OptionItemBinding2.bind(option4View);

      // The root must be a NestedScrollView, or this cast throws ClassCastException.
      return new OptionsBinding((NestedScrollView) rootView, tvQuestionNumber, tvMarks, tvMinusMarks, tvQuestion, tvQuestionText, ivImage, option1, option2, option3, option4);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
