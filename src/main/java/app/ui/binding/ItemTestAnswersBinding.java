/*
 * Holds typed references to the views of one item_test_answers row: a check image, the question as
 * KaTeX text with an image, four option sub-bindings, three text views named by number, and an
 * explanation in both plain and KaTeX form with its image. inflate creates the row and passes its
 * root to bind, which looks up every child in order and stops at the first that is absent. Each
 * option field is itself a binding built from an included layout, so the views inside an option
 * are reached through that object.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.app.rendalix.R;
import com.judemanutd.katexview.KatexView;

/**
 * One answered question in the question-wise report.
 */
public final class ItemTestAnswersBinding {
  public final LinearLayout root;

  public final ImageView ivCheck;

  public final KatexView tvQuestion;

  public final ImageView ivQuestion;

  /**
   * option1 to option4 are OptionItemBinding instances, not views; the views inside an option are
   * reached through that binding's own fields.
   */
  public final OptionItemBinding option1;

  public final OptionItemBinding option2;

  public final OptionItemBinding option3;

  public final OptionItemBinding option4;

  public final TextView textView88;

  public final KatexView textView89;

  public final TextView textView91;

  public final TextView tvExplanationText;

  public final KatexView tvExplanation;

  public final ImageView ivExplain;

  public ItemTestAnswersBinding(LinearLayout root, ImageView ivCheck, KatexView tvQuestion, ImageView ivQuestion, OptionItemBinding option1, OptionItemBinding option2, OptionItemBinding option3, OptionItemBinding option4, TextView textView88, KatexView textView89, TextView textView91, TextView tvExplanationText, KatexView tvExplanation, ImageView ivExplain) {
    this.root = root;
    this.ivCheck = ivCheck;
    this.tvQuestion = tvQuestion;
    this.ivQuestion = ivQuestion;
    this.option1 = option1;
    this.option2 = option2;
    this.option3 = option3;
    this.option4 = option4;
    this.textView88 = textView88;
    this.textView89 = textView89;
    this.textView91 = textView91;
    this.tvExplanationText = tvExplanationText;
    this.tvExplanation = tvExplanation;
    this.ivExplain = ivExplain;
  }

  public static ItemTestAnswersBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. The row is attached afterwards by addView when
    // attachToParent is true, and that call needs a non-null parent.
    View root = inflater.inflate(R.layout.item_test_answers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each view in a fixed order and throws at the first one absent, naming its ID.
   */
  public static ItemTestAnswersBinding bind(View rootView) {
    int id;
    // Any null lookup breaks out with id naming the view that was not found, so the exception
    // reports that one view. For example, it names ivQuestion when the check and question views
    // were found but the image was not.
    missingId: {
      id = R.id.ivCheck;
      ImageView ivCheck = (ImageView) rootView.findViewById(id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.tvQuestion;
      KatexView tvQuestion = (KatexView) rootView.findViewById(id);
      if (tvQuestion == null) {
        break missingId;
      }

      id = R.id.ivQuestion;
      ImageView ivQuestion = (ImageView) rootView.findViewById(id);
      if (ivQuestion == null) {
        break missingId;
      }

      id = R.id.option1;
      // Only the include's root is checked here before it is passed to OptionItemBinding.bind.
      // What happens when a view inside the option is absent is decided by that call, not by this
      // method's message.
      View option1View = rootView.findViewById(id);
      if (option1View == null) {
        break missingId;
      }
      OptionItemBinding option1 = OptionItemBinding.bind(option1View);

      id = R.id.option2;
      View option2View = rootView.findViewById(id);
      if (option2View == null) {
        break missingId;
      }
      OptionItemBinding option2 = OptionItemBinding.bind(option2View);

      id = R.id.option3;
      View option3View = rootView.findViewById(id);
      if (option3View == null) {
        break missingId;
      }
      OptionItemBinding option3 = OptionItemBinding.bind(option3View);

      id = R.id.option4;
      View option4View = rootView.findViewById(id);
      if (option4View == null) {
        break missingId;
      }
      OptionItemBinding option4 = OptionItemBinding.bind(option4View);

      id = R.id.textView88;
      TextView textView88 = (TextView) rootView.findViewById(id);
      if (textView88 == null) {
        break missingId;
      }

      id = R.id.textView89;
      // textView89 is looked up as a KatexView, unlike the TextViews around it, so the layout must
      // declare that type at this ID.
      KatexView textView89 = (KatexView) rootView.findViewById(id);
      if (textView89 == null) {
        break missingId;
      }

      id = R.id.textView91;
      TextView textView91 = (TextView) rootView.findViewById(id);
      if (textView91 == null) {
        break missingId;
      }

      id = R.id.tvExplanationText;
      TextView tvExplanationText = (TextView) rootView.findViewById(id);
      if (tvExplanationText == null) {
        break missingId;
      }

      id = R.id.tvExplanation;
      KatexView tvExplanation = (KatexView) rootView.findViewById(id);
      if (tvExplanation == null) {
        break missingId;
      }

      id = R.id.ivExplain;
      ImageView ivExplain = (ImageView) rootView.findViewById(id);
      if (ivExplain == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed. The fourteen references are
      // passed in the constructor's parameter order.
      return new ItemTestAnswersBinding((LinearLayout) rootView, ivCheck, tvQuestion, ivQuestion, option1, option2, option3, option4, textView88, textView89, textView91, tvExplanationText, tvExplanation, ivExplain);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
