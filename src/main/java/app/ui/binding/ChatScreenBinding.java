/*
 * Binds the views of the fragment_assigmnet_details layout. inflate creates the layout and hands
 * its root to bind, which looks up each view by id and packs them into a holder of final fields.
 * Several fields are second names for one view. The root must be a ConstraintLayout, or bind
 * throws ClassCastException.
 */
package app.ui.binding;

import com.app.rendalix.R;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;

public final class ChatScreenBinding {
    /**
     * assignmentDetail and innerBinding hold the same nested binding, and sendButton and fab hold
     * the same button.
     */
    public final AssignmentDetailBinding assignmentDetail;
    public final FloatingActionButton sendButton;
    /**
     * recyclerView and messageList both hold the view with id messageList.
     */
    public final RecyclerView recyclerView;
    public final TextInputEditText messageInput;
  public final ConstraintLayout root;

  public final AssignmentDetailBinding innerBinding;

  public final RecyclerView messageList;

  public final FloatingActionButton fab;


    /**
     * Arguments follow the lookup order in bind. bind requires the messageLayout, inputLayout,
     * commentsTitle and divider views to exist and passes them here in that order.
     */
    public ChatScreenBinding(ConstraintLayout constraintLayout, AssignmentDetailBinding assignmentDetailBinding, FloatingActionButton floatingActionButton, ConstraintLayout constraintLayout2, RecyclerView recyclerView, ConstraintLayout constraintLayout3, TextInputEditText textInputEditText, TextView textView, View view) {
        this.assignmentDetail = assignmentDetailBinding;
        this.sendButton = floatingActionButton;
        this.recyclerView = recyclerView;
        this.messageInput = textInputEditText;
    this.root = constraintLayout;
    this.innerBinding = assignmentDetailBinding;
    this.messageList = recyclerView;
    this.fab = floatingActionButton;
    }

  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  /**
   * Looks up each child view by id and throws on the first one missing.
   */
  @NonNull
  public static ChatScreenBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so after a break it still holds the id of the first view that
    // was not found.
    int id;
    missingId: {
      id = R.id.assignmentDetail;
      View assignmentDetailBindingView = rootView.findViewById(id);
      if (assignmentDetailBindingView == null) {
        break missingId;
      }
      // The nested binding runs as soon as its container is found, so any failure inside
      // AssignmentDetailBinding.bind happens before fab is looked up.
      AssignmentDetailBinding assignmentDetailBinding = AssignmentDetailBinding.bind(assignmentDetailBindingView);

      id = R.id.fab;
      FloatingActionButton floatingActionButton = rootView.findViewById(id);
      if (floatingActionButton == null) {
        break missingId;
      }

      id = R.id.messageLayout;
      ConstraintLayout constraintLayout2 = rootView.findViewById(id);
      if (constraintLayout2 == null) {
        break missingId;
      }

      id = R.id.messageList;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.inputLayout;
      ConstraintLayout constraintLayout3 = rootView.findViewById(id);
      if (constraintLayout3 == null) {
        break missingId;
      }

      id = R.id.messageInput;
      TextInputEditText textInputEditText = rootView.findViewById(id);
      if (textInputEditText == null) {
        break missingId;
      }

      id = R.id.commentsTitle;
      TextView textView = rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.divider;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout.
      return new ChatScreenBinding((ConstraintLayout) rootView, assignmentDetailBinding, floatingActionButton, constraintLayout2, recyclerView, constraintLayout3, textInputEditText, textView, view);
    }
    // getResourceName returns the package:type/entry form. For example, a missing fab yields a
    // message ending in ":id/fab".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ChatScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates with attachToParent false, so parent only supplies layout params and the view is
    // added by hand below. A true flag with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_assigmnet_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
