/*
 * Binds fragment_earn_doubts2, a ConstraintLayout with a back button, a ViewPager2, text views and
 * several layout helpers. inflate builds it and calls bind, which looks up ten children in a fixed
 * order inside a labeled block and throws with the resource name of the first one absent. The
 * constructor keeps the back button, three texts, the pager, the root and the tvCredits text.
 * content, guideline8, imageView25 and linearLayout3 must be present but are not stored.
 */
package app.ui.binding;

import com.app.rendalix.R;
import androidx.annotation.Nullable;
import android.view.ViewGroup;
import android.view.View;
import android.view.LayoutInflater;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewpager2.widget.ViewPager2;

/**
 * Binding for the onboarding layout with ViewPager2.
 */
public final class OnboardingBinding2 {
    @NonNull
    public final ImageButton backButton;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitle;

    @NonNull
    public final TextView footer;

    @NonNull
    public final ViewPager2 pager;
  public final ConstraintLayout root;

  /**
   * Holds the TextView found under the tvCredits id, which is passed in as the spark argument.
   */
  public final TextView creditsText;


    /**
     * spark, titleText, subtitle and footer are all TextView, so their order can only be checked
     * against the call in bind.
     */
    public OnboardingBinding2(@NonNull ConstraintLayout root,
                              @NonNull ImageButton backButton,
                              @NonNull ConstraintLayout content,
                              @NonNull Guideline guideline8,
                              @NonNull ImageView imageView25,
                              @NonNull LinearLayout linearLayout3,
                              @NonNull TextView spark,
                              @NonNull TextView titleText,
                              @NonNull TextView subtitle,
                              @NonNull TextView footer,
                              @NonNull ViewPager2 pager) {
        this.backButton = backButton;
        this.titleText = titleText;
        this.subtitle = subtitle;
        this.footer = footer;
        this.pager = pager;
    this.root = root;
    this.creditsText = spark;
    }

  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  /**
   * Looks up each child view by id and throws on the first one missing.
   */
  @NonNull
  public static OnboardingBinding2 bind(@NonNull View rootView) {
    // id is read after the block, so it must be assigned before every lookup. On a null result,
    // the break jumps to the throw with that id in hand.
    int id;
    missingId: {
      id = R.id.backButton;
      ImageButton backButton = rootView.findViewById(id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.content;
      ConstraintLayout content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.guideline8;
      Guideline guideline8 = rootView.findViewById(id);
      if (guideline8 == null) {
        break missingId;
      }

      id = R.id.imageView25;
      ImageView imageView25 = rootView.findViewById(id);
      if (imageView25 == null) {
        break missingId;
      }

      id = R.id.linearLayout3;
      LinearLayout linearLayout3 = rootView.findViewById(id);
      if (linearLayout3 == null) {
        break missingId;
      }

      id = R.id.tvCredits;
      TextView spark = rootView.findViewById(id);
      if (spark == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      // The subtitle field holds the view found under tvEarn, and the footer field below holds the
      // one found under tvRedeem.
      id = R.id.tvEarn;
      TextView subtitle = rootView.findViewById(id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.tvRedeem;
      TextView footer = rootView.findViewById(id);
      if (footer == null) {
        break missingId;
      }

      id = R.id.pager;
      ViewPager2 pager = rootView.findViewById(id);
      if (pager == null) {
        break missingId;
      }

      // Passes the ten views in the constructor's parameter order. The cast needs rootView to be a
      // ConstraintLayout.
      return new OnboardingBinding2((ConstraintLayout) rootView, backButton, content, guideline8, imageView25, linearLayout3, spark, titleText, subtitle, footer, pager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static OnboardingBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent must be non-null when attachToParent is true, because the view is added to it by
    // hand.
    View root = inflater.inflate(R.layout.fragment_earn_doubts2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
