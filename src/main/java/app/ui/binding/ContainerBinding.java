package app.ui.binding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;

/**
 * Wraps a single LinearLayout, exposed as container. RecyclerListBinding uses it as a nested
 * emptyItem.
 */
public final class ContainerBinding {
  @NonNull
  public final LinearLayout container;

  public ContainerBinding(@NonNull LinearLayout container) {
    this.container = container;
  }
}
