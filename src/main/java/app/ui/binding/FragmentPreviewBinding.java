/*
 * Binds the doubt preview layout: the photo, the add-description and get-solution buttons, the
 * description field, and the two panels that show the description in expanded and collapsed form.
 * bind finds six children by id in a fixed order and constructs the binding only when all of them
 * are present. The first absent id is named in a NullPointerException. The constructor only stores
 * what it is given.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.app.rendalix.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

/**
 * The doubt preview screen (R.layout.fragment_preview): the cropped photo, the description panel
 * (collapsed behind "add description", expanded with the input) and "get solution".
 */
public final class FragmentPreviewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final MaterialButton btnAddDescription;

  @NonNull
  public final MaterialButton btnGetSolution;

  @NonNull
  public final TextInputEditText descriptionInput;

  @NonNull
  public final LinearLayout expandedView;

  @NonNull
  public final LinearLayout collapsedView;

  public FragmentPreviewBinding(@NonNull ConstraintLayout root, @NonNull ImageView imageView,
      @NonNull MaterialButton btnAddDescription, @NonNull MaterialButton btnGetSolution,
      @NonNull TextInputEditText etDescription, @NonNull LinearLayout expandedView,
      @NonNull LinearLayout collapsedView) {
    this.root = root;
    this.imageView = imageView;
    this.btnAddDescription = btnAddDescription;
    this.btnGetSolution = btnGetSolution;
    // etDescription is kept as descriptionInput.
    this.descriptionInput = etDescription;
    this.expandedView = expandedView;
    this.collapsedView = collapsedView;
  }

  /**
   * rootView must be the layout's ConstraintLayout root; the lookups search it and its
   * descendants.
   */
  @NonNull
  public static FragmentPreviewBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup, so leaving the block by break keeps the id of the view
    // that was not found for the message below.
    missingId: {
      id = R.id.imageView;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.btnAddDescription;
      MaterialButton btnAddDescription = rootView.findViewById(id);
      if (btnAddDescription == null) {
        break missingId;
      }

      id = R.id.btnGetSolution;
      MaterialButton btnGetSolution = rootView.findViewById(id);
      if (btnGetSolution == null) {
        break missingId;
      }

      // A missing description field is therefore reported under the entry name etDescription, not
      // descriptionInput.
      id = R.id.etDescription;
      TextInputEditText etDescription = rootView.findViewById(id);
      if (etDescription == null) {
        break missingId;
      }

      id = R.id.expandedView;
      LinearLayout expandedView = rootView.findViewById(id);
      if (expandedView == null) {
        break missingId;
      }

      id = R.id.collapsedView;
      LinearLayout collapsedView = rootView.findViewById(id);
      if (collapsedView == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new FragmentPreviewBinding((ConstraintLayout) rootView, imageView, btnAddDescription,
          btnGetSolution, etDescription, expandedView, collapsedView);
    }
    // getResourceName resolves id to its full package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
