/*
 * Holds a ConstraintLayout root and a RecyclerView that bind finds under ID rvRedeem, failing with
 * a NullPointerException that names the ID when it is absent.
 */
package app.ui.binding;

import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.app.rendalix.R;

public final class RedeemListBinding {
    public final ConstraintLayout root;
    public final RecyclerView recycler;
    public final RecyclerView recyclerView;

  public final RecyclerView rvRedeem;

  public RedeemListBinding(ConstraintLayout rootView, RecyclerView rvRedeem) {
        this.root = rootView;
        // recycler, recyclerView and rvRedeem all reference one list, so any of the three names
        // reaches it.
        this.recycler = rvRedeem;
        this.recyclerView = rvRedeem;
    this.rvRedeem = rvRedeem;
  }

  public static RedeemListBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.rvRedeem;
      RecyclerView rvRedeem = (RecyclerView) rootView.findViewById(id);
      if (rvRedeem == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout.
      return new RedeemListBinding((ConstraintLayout) rootView, rvRedeem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
