/*
 * Pairs a LinearLayout container with its TextView label, storing both as passed and doing no
 * lookup.
 */
package app.ui.binding;

import android.widget.LinearLayout;
import android.widget.TextView;

public final class LinearLabelBinding {
  public final LinearLayout container;

  public final TextView label;

  public LinearLabelBinding(LinearLayout container,
      TextView label) {
    this.container = container;
    this.label = label;
  }
}
