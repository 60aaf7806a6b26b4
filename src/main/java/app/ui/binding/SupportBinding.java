/*
 * Binds a support screen with call-us and help-center buttons. bind requires both buttons, a
 * Lottie animation view and a text view under their IDs, and throws naming the first one absent.
 * The constructor keeps the two buttons and the root; the animation and text views must exist but
 * cannot be reached from the binding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.app.rendalix.R;

public final class SupportBinding {
  public final ConstraintLayout root;
  public final @NonNull Button callUsButton;

  public final @NonNull Button helpCenterButton;

  public SupportBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button callUsButton, @NonNull Button helpCenterButton,
      @NonNull LottieAnimationView animationView, @NonNull TextView paymentDoneText) {
    this.callUsButton = callUsButton;
    this.helpCenterButton = helpCenterButton;
    this.root = rootView;
  }

  @NonNull
  public static SupportBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // call_us is checked first, so if every view were missing, the message would name call_us.
      id = R.id.call_us;
      Button callUsButton = rootView.findViewById(id);
      if (callUsButton == null) {
        break missingId;
      }

      id = R.id.helpCenterButton;
      Button helpCenterButton = rootView.findViewById(id);
      if (helpCenterButton == null) {
        break missingId;
      }

      id = R.id.lottieAnimationView2;
      LottieAnimationView animationView = rootView.findViewById(id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.tv_payment_done;
      TextView paymentDoneText = rootView.findViewById(id);
      if (paymentDoneText == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout. A different root type throws ClassCastException once
      // all four lookups have passed.
      return new SupportBinding((ConstraintLayout) rootView, callUsButton, helpCenterButton,
          animationView, paymentDoneText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
