/*
 * Caches one payment-history row's views, so an adapter can fill the texts and attach listeners
 * without further lookups. inflate builds the row and passes its root to bind. bind finds the
 * eight children in a fixed order and throws on the first missing id. The root is kept under both
 * rootView and root, which hold the same object.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.app.rendalix.R;

/**
 * One row of the payment history: amount, date, time, order id, method, status and the repeat/retry button.
 */
public final class PaymentHistoryItemBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView paidText;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView orderIdText;

  @NonNull
  public final TextView viaText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final LinearLayout repeatButton;

  @NonNull
  public final TextView repeatText;

  /**
   * rootView is stored twice, so root, rootView and getRoot all give the same ConstraintLayout.
   */
  public PaymentHistoryItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView paidText, @NonNull TextView dateText, @NonNull TextView timeText, @NonNull TextView orderIdText, @NonNull TextView viaText, @NonNull TextView statusText, @NonNull LinearLayout repeatButton, @NonNull TextView repeatText) {
    this.rootView = rootView;
    this.root = rootView;
    this.paidText = paidText;
    this.dateText = dateText;
    this.timeText = timeText;
    this.orderIdText = orderIdText;
    this.viaText = viaText;
    this.statusText = statusText;
    this.repeatButton = repeatButton;
    this.repeatText = repeatText;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the layout_ attributes on the row's root are not turned into LayoutParams
   * until a parent adds the row.
   */
  @NonNull
  public static PaymentHistoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentHistoryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // false makes inflate return the row itself, while a given parent still supplies layout
    // parameters. attachToParent true requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.payment_history_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each child view by id and throws on the first one missing.
   */
  @NonNull
  public static PaymentHistoryItemBinding bind(@NonNull View rootView) {
    // id is assigned before each lookup, so after a break it names the view that was missing.
    int id;
    missingId: {
      id = R.id.paidText;
      TextView paidText = rootView.findViewById(id);
      if (paidText == null) {
        break missingId;
      }

      id = R.id.dateText;
      TextView dateText = rootView.findViewById(id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.timeText;
      TextView timeText = rootView.findViewById(id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.orderIdText;
      TextView orderIdText = rootView.findViewById(id);
      if (orderIdText == null) {
        break missingId;
      }

      id = R.id.viaText;
      TextView viaText = rootView.findViewById(id);
      if (viaText == null) {
        break missingId;
      }

      id = R.id.statusText;
      TextView statusText = rootView.findViewById(id);
      if (statusText == null) {
        break missingId;
      }

      // repeatButton is a LinearLayout rather than a Button; its label is the separate repeatText
      // view.
      id = R.id.repeatButton;
      LinearLayout repeatButton = rootView.findViewById(id);
      if (repeatButton == null) {
        break missingId;
      }

      id = R.id.repeatText;
      TextView repeatText = rootView.findViewById(id);
      if (repeatText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the row's root is not a ConstraintLayout.
      return new PaymentHistoryItemBinding((ConstraintLayout) rootView, paidText, dateText, timeText, orderIdText, viaText, statusText, repeatButton, repeatText);
    }
    // This is reached only when a lookup returned null. For example, a missing viaText is reported
    // by its resource name rather than its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
