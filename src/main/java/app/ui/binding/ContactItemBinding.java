/*
 * Binds a contact list item whose root is a MaterialCardView. bind looks up eight child views in a
 * fixed order. It returns a binding only when every one is found, and otherwise throws a
 * NullPointerException naming the first missing id. There is no inflate method, so the caller
 * supplies an already inflated root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.app.rendalix.R;
import com.google.android.material.card.MaterialCardView;

public final class ContactItemBinding {
  @NonNull
  public final TextView batchStartDate;

  @NonNull
  public final ImageView contactImage;

  @NonNull
  public final TextView contactText;

  @NonNull
  public final TextView typeText;

  @NonNull
  public final TextView dateText;

  public ContactItemBinding(@NonNull MaterialCardView rootView,
      @NonNull TextView batchStartDate, @NonNull ImageView contactImage,
      @NonNull TextView contactText, @NonNull TextView typeText, @NonNull TextView dateText,
      @NonNull View view1, @NonNull View view2, @NonNull View view3) {
    this.batchStartDate = batchStartDate;
    this.contactImage = contactImage;
    this.contactText = contactText;
    this.typeText = typeText;
    this.dateText = dateText;
  }

  @NonNull
  public static ContactItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.batchStartDate;
      TextView batchStartDate = rootView.findViewById(id);
      if (batchStartDate == null) {
        break missingId;
      }

      id = R.id.contactImage;
      ImageView contactImage = rootView.findViewById(id);
      if (contactImage == null) {
        break missingId;
      }

      id = R.id.contactText;
      TextView contactText = rootView.findViewById(id);
      if (contactText == null) {
        break missingId;
      }

      // typeText comes from the id textView104 and dateText from the id type, so field names and
      // ids do not line up; follow the ids when editing the layout.
      id = R.id.textView104;
      TextView typeText = rootView.findViewById(id);
      if (typeText == null) {
        break missingId;
      }

      id = R.id.type;
      TextView dateText = rootView.findViewById(id);
      if (dateText == null) {
        break missingId;
      }

      // view1, view2 and view3 must exist as well; a layout lacking any of them makes bind throw
      // with that id.
      id = R.id.view1;
      View view1 = rootView.findViewById(id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = rootView.findViewById(id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = rootView.findViewById(id);
      if (view3 == null) {
        break missingId;
      }

      // The root must be a MaterialCardView or this cast throws ClassCastException, which happens
      // only after all eight lookups have succeeded.
      return new ContactItemBinding((MaterialCardView) rootView, batchStartDate, contactImage,
          contactText, typeText, dateText, view1, view2, view3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
