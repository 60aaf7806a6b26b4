/*
 * Binds the credit store layout: the back button, the transaction history label, two tab labels
 * and a ViewPager2. inflate builds the tree from fragment_store without attaching it, adds it to
 * parent if asked, and hands the root to bind. bind finds the five children by id before calling
 * the constructor. rootView and root hold the same layout root, and vpStore and pager hold the
 * same pager, so code may use either name.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;
import com.app.rendalix.R;

/**
 * Views of the credit store: back, transaction history, the two tab labels and the store pager (also read as pager).
 */
public final class FragmentStoreBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final TextView btnTransactionHistory;

  @NonNull
  public final TextView tvBuyDoubts;

  @NonNull
  public final TextView tvClasses;

  @NonNull
  public final ViewPager2 vpStore;

  @NonNull
  public final ViewPager2 pager;

  /**
   * root and pager are not parameters; they are filled from rootView and vpStore, so each alias
   * always matches its counterpart.
   */
  public FragmentStoreBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnBack, @NonNull TextView btnTransactionHistory, @NonNull TextView tvBuyDoubts, @NonNull TextView tvClasses, @NonNull ViewPager2 vpStore) {
    this.rootView = rootView;
    this.root = rootView;
    this.btnBack = btnBack;
    this.btnTransactionHistory = btnTransactionHistory;
    this.tvBuyDoubts = tvBuyDoubts;
    this.tvClasses = tvClasses;
    this.vpStore = vpStore;
    this.pager = vpStore;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a tree with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing false makes the inflater return the layout root instead of parent; when
    // attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.fragment_store, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each child view by id and throws on the first one missing.
   */
  @NonNull
  public static FragmentStoreBinding bind(@NonNull View rootView) {
    int id;
    // id records the id of each lookup before it runs, so after a break it names the missing view.
    // For example, if tvClasses is absent, btnBack through tvBuyDoubts pass and the message names
    // tvClasses.
    missingId: {
      id = R.id.btnBack;
      ImageView btnBack = rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnTransactionHistory;
      TextView btnTransactionHistory = rootView.findViewById(id);
      if (btnTransactionHistory == null) {
        break missingId;
      }

      id = R.id.tvBuyDoubts;
      TextView tvBuyDoubts = rootView.findViewById(id);
      if (tvBuyDoubts == null) {
        break missingId;
      }

      id = R.id.tvClasses;
      TextView tvClasses = rootView.findViewById(id);
      if (tvClasses == null) {
        break missingId;
      }

      id = R.id.vpStore;
      ViewPager2 vpStore = rootView.findViewById(id);
      if (vpStore == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or the cast throws ClassCastException.
      return new FragmentStoreBinding((ConstraintLayout) rootView, btnBack, btnTransactionHistory, tvBuyDoubts, tvClasses, vpStore);
    }
    // getResourceName expands the failing id into its package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
