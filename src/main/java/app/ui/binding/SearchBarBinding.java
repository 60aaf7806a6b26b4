/*
 * Holds a search layout's views under two sets of names. Callers construct it directly, passing
 * views in argument order.
 */
package app.ui.binding;

import com.app.rendalix.R;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import android.view.ViewGroup;
import android.view.View;
import android.view.LayoutInflater;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;

public final class SearchBarBinding {
    public final TextInputEditText searchInput;
    public final RecyclerView recyclerView;
    /**
     * textView holds the last argument, the same view as emptyText, not the fifth argument.
     * availableResults holds the fifth.
     */
    public final TextView textView;
  public final ConstraintLayout root;

  public final TextInputEditText etCouponCode;

  public final RecyclerView resultList;

  public final TextView availableResults;

  public final TextView emptyText;


    /**
     * searchInput and etCouponCode share the input view, and recyclerView and resultList share the
     * list.
     */
    public SearchBarBinding(ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, TextInputEditText textInputEditText, RecyclerView recyclerView, TextView textView, TextView textView2) {
        this.searchInput = textInputEditText;
        this.recyclerView = recyclerView;
        this.textView = textView2;
    this.root = constraintLayout;
    this.etCouponCode = textInputEditText;
    this.resultList = recyclerView;
    this.availableResults = textView;
    this.emptyText = textView2;
    }

  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }
}
