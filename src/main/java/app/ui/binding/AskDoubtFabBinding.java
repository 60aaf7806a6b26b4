/*
 * Wraps a root view that must itself be the extended floating action button, so bind casts it
 * directly and looks up no children.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

/**
 * The "ask doubt" button included in the doubts screen (R.layout.ask_doubt_fab).
 */
public final class AskDoubtFabBinding {
  @NonNull
  public final ExtendedFloatingActionButton root;

  public AskDoubtFabBinding(@NonNull ExtendedFloatingActionButton root) {
    this.root = root;
  }

  @NonNull
  public static AskDoubtFabBinding bind(@NonNull View rootView) {
    // A null root is rejected, with the parameter name as the message, before the cast is reached.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new AskDoubtFabBinding((ExtendedFloatingActionButton) rootView);
  }
}
