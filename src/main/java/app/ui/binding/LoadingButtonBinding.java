/*
 * Binds a LinearLayout holding an action button, a progress bar and a label. bind nests its null
 * checks and updates id before each lookup. Falling out of the nesting leaves id at the view that
 * was not found, so the final throw names it.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.app.rendalix.R;
import com.google.android.material.button.MaterialButton;

public final class LoadingButtonBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final MaterialButton actionButton;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView label;

  /**
   * root and container are the same LinearLayout.
   */
  public LoadingButtonBinding(@NonNull LinearLayout container,
      @NonNull MaterialButton actionButton, @NonNull ProgressBar progressBar,
      @NonNull TextView label) {
    this.root = container;
    this.container = container;
    this.actionButton = actionButton;
    this.progressBar = progressBar;
    this.label = label;
  }

  /**
   * Binds an inflated load_state_footer: its root LinearLayout with the actionButton, progressBar and label views.
   */
  @NonNull
  public static LoadingButtonBinding bind(@NonNull View view) {
    int id = R.id.actionButton;
    MaterialButton actionButton = view.findViewById(id);
    // If actionButton is null the nested checks are skipped and id still holds the actionButton
    // id, so that id is named.
    if (actionButton != null) {
      id = R.id.progressBar;
      ProgressBar progressBar = view.findViewById(id);
      if (progressBar != null) {
        id = R.id.label;
        TextView label = view.findViewById(id);
        if (label != null) {
          // The cast requires view to be a LinearLayout, or it throws ClassCastException.
          return new LoadingButtonBinding((LinearLayout) view, actionButton, progressBar, label);
        }
      }
    }
    throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
  }
}
