package app.ui.binding;

import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.material.button.MaterialButton;

/**
 * A MaterialButton with a ProgressBar and a label, with the LinearLayout root kept as container.
 * Toggling button and progress visibility is left to callers.
 */
public final class LoadingButtonBinding {
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final MaterialButton actionButton;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView label;

  public LoadingButtonBinding(@NonNull LinearLayout container,
      @NonNull MaterialButton actionButton, @NonNull ProgressBar progressBar,
      @NonNull TextView label) {
    this.container = container;
    this.actionButton = actionButton;
    this.progressBar = progressBar;
    this.label = label;
  }
}
