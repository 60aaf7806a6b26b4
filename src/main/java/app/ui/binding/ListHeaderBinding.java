/*
 * Binds fragment_query_detail. inflate builds the layout and passes it to bind, which looks up two
 * guidelines, a CardView, a RecyclerView and a header TextView in that order and throws naming the
 * first id it cannot find. Only the list, the header and the root are kept in the binding; the
 * guidelines and card are checked for presence and then dropped.
 */
package app.ui.binding;

import com.app.rendalix.R;
import androidx.annotation.Nullable;
import android.view.ViewGroup;
import android.view.View;
import android.view.LayoutInflater;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding for a header plus RecyclerView layout.
 */
public final class ListHeaderBinding {
    @NonNull
    public final RecyclerView list;

    @NonNull
    public final TextView header;
  public final ConstraintLayout root;


    /**
     * guideline4, guideline5 and cardView are required by bind but not kept.
     */
    public ListHeaderBinding(@NonNull ConstraintLayout root,
                             @NonNull Guideline guideline4,
                             @NonNull Guideline guideline5,
                             @NonNull CardView cardView,
                             @NonNull RecyclerView list,
                             @NonNull TextView header) {
        this.list = list;
        this.header = header;
    this.root = root;
    }

  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  /**
   * Looks up each child view by id and throws on the first one missing.
   */
  @NonNull
  public static ListHeaderBinding bind(@NonNull View rootView) {
    // id is set before each lookup and is what the throw reports. If the list lookup is the first
    // to return null, the message names the list id even though both guidelines and the card were
    // found.
    int id;
    missingId: {
      id = R.id.guideline4;
      Guideline guideline4 = rootView.findViewById(id);
      if (guideline4 == null) {
        break missingId;
      }

      id = R.id.guideline5;
      Guideline guideline5 = rootView.findViewById(id);
      if (guideline5 == null) {
        break missingId;
      }

      id = R.id.cardView;
      CardView cardView = rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.list;
      RecyclerView list = rootView.findViewById(id);
      if (list == null) {
        break missingId;
      }

      id = R.id.header;
      TextView header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }

      return new ListHeaderBinding((ConstraintLayout) rootView, guideline4, guideline5, cardView, list, header);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ListHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent may be null when attachToParent is false. When it is true, parent must be non-null
    // because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_query_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
