/*
 * Wraps the live chat layout so its chat list, message field and three icon buttons can be reached
 * as typed fields. Callers either call inflate, which builds the view tree from
 * fragment_classroom_livechat and hands its root to bind, or call bind on a view they already
 * have. bind finds each child by id and only then runs the constructor. Two pairs of fields hold
 * the same object: rootView and root, and chatRv and recyclerView.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.app.rendalix.R;

/**
 * Views of the classroom live chat tab: the message list and the input row with send, PDF and camera buttons.
 */
public final class FragmentClassroomLivechatBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final RecyclerView chatRv;

  @NonNull
  public final EditText messageInput;

  @NonNull
  public final ImageView btnPdf;

  @NonNull
  public final ImageView btnCamera;

  @NonNull
  public final ImageView btnSend;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * root is set from rootView and recyclerView from chatRv, so each pair refers to one view and a
   * change made through one name is seen through the other.
   */
  public FragmentClassroomLivechatBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView chatRv, @NonNull EditText messageInput, @NonNull ImageView btnPdf, @NonNull ImageView btnCamera, @NonNull ImageView btnSend) {
    this.rootView = rootView;
    this.root = rootView;
    this.chatRv = chatRv;
    this.messageInput = messageInput;
    this.btnPdf = btnPdf;
    this.btnCamera = btnCamera;
    this.btnSend = btnSend;
    this.recyclerView = chatRv;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentClassroomLivechatBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a tree with no parent, so the layout's root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentClassroomLivechatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout's own root instead of
    // the parent; parent still supplies layout params, and the root is added by hand below. parent
    // must be non-null whenever attachToParent is true, because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_classroom_livechat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each child view by id and throws on the first one missing.
   */
  @NonNull
  public static FragmentClassroomLivechatBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id in id, so breaking out of this block leaves id naming the
    // child that was not found; the block returns only if all five are found.
    missingId: {
      id = R.id.chatRv;
      RecyclerView chatRv = rootView.findViewById(id);
      if (chatRv == null) {
        break missingId;
      }

      id = R.id.messageInput;
      EditText messageInput = rootView.findViewById(id);
      if (messageInput == null) {
        break missingId;
      }

      id = R.id.btnPdf;
      ImageView btnPdf = rootView.findViewById(id);
      if (btnPdf == null) {
        break missingId;
      }

      id = R.id.btnCamera;
      ImageView btnCamera = rootView.findViewById(id);
      if (btnCamera == null) {
        break missingId;
      }

      id = R.id.btnSend;
      ImageView btnSend = rootView.findViewById(id);
      if (btnSend == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new FragmentClassroomLivechatBinding((ConstraintLayout) rootView, chatRv, messageInput, btnPdf, btnCamera, btnSend);
    }
    // getResourceName gives the full name in package:type/entry form, so a missing message field
    // is reported with the entry messageInput.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
