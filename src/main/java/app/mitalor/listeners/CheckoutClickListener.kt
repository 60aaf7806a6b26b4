/*
 * Opens checkout for one pack on click. It clears the fragment's hasLoaded flag, passes a
 * CheckoutModel typed "classroompack" with a null promo code and final price, then dismisses the
 * dialog. Clearing hasLoaded lets BuyClassPackObserver navigate once more after this purchase.
 */
package app.mitalor.listeners;

import android.app.Dialog;
import android.view.View;

import androidx.core.os.bundleOf;
import androidx.navigation.fragment.findNavController;

import com.app.rendalix.R;
import com.app.rendalix.ui.mitalor.fragments.MitaLorInfoFragment;
import com.app.rendalix.ui.payment.models.CheckoutModel;

class CheckoutClickListener(
  private val fragment: MitaLorInfoFragment,
  private val packId: Int,
  private val title: String,
  private val price: Double,
  private val buyClassDialog: Dialog
) : View.OnClickListener {
  override fun onClick(v: View?) {
    fragment.hasLoaded = false
    // A null credit count throws here, before any navigation or dismissal.
    if (fragment.doubtViewModel.classCredits.value!! > 0) {
      fragment.findNavController()
        .navigate(
          R.id.action_doubtsClassInfo_checkoutFragment,
          bundleOf(
            "pack" to CheckoutModel(
              packId,
              title,
              price,
              "classroompack"
            ),
            "promoCode" to null,
            "finalPrice" to null
          )
        )
    } else {
      fragment.findNavController()
        .navigate(
          R.id.action_doubtsClassInfo_checkoutFragment,
          bundleOf(
            "pack" to CheckoutModel(
              packId,
              title,
              price,
              "classroompack"
            ),
            "promoCode" to null,
            "finalPrice" to null
          )
        )
    }
    // Dismissal comes after navigate, so if navigation throws, the dialog stays open.
    buyClassDialog.dismiss()
  }

}
