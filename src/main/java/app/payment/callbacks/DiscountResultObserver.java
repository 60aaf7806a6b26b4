/*
 * Turns the result of a discount check into the checkout price display. On a success it works out
 * the discount from the coupon, either as a percentage of the pack amount capped by an optional
 * maximum or as a flat value divided by 100. It rounds that discount and writes the coupon status,
 * the discount line and the new total. On an error it zeroes the discount and shows the full price
 * again. isProcessing is cleared on both success and error, and the discount is left in the
 * fragment's discountAmount; loading and empty states change nothing.
 */
package app.payment.callbacks;


import androidx.lifecycle.Observer;
import kotlin.jvm.internal.Intrinsics;
import android.widget.TextView;
import android.widget.Toast;

import com.app.rendalix.common.Resource;
import com.app.rendalix.ui.payment.fragments.sp.CheckoutFragment;
import com.app.rendalix.ui.payment.models.CheckoutModel;
import com.app.rendalix.ui.payment.models.Discount;

import java.math.RoundingMode;
import java.text.DecimalFormat;

import app.ui.binding.CardOptionBinding;
import app.ui.helpers.UiHelpers;
import app.utils.AppUtilsKt;

public final class DiscountResultObserver implements Observer {
    public final CheckoutFragment fragment;

    public DiscountResultObserver(CheckoutFragment checkoutFragment) {
        this.fragment = checkoutFragment;
    }

    public final void onChanged(Object obj) {
        CheckoutFragment checkoutFragment = this.fragment;
        Resource resource = (Resource) obj;
        int defaultDiscount = CheckoutFragment.defaultDiscount;
        Intrinsics.checkNotNullParameter(checkoutFragment, "this$0");
        if (resource instanceof Resource.Success) {
            checkoutFragment.isProcessing = false;
            CardOptionBinding cardOptionBinding = checkoutFragment.binding;
            Intrinsics.checkNotNull(cardOptionBinding);
            cardOptionBinding.status.setText(UiHelpers.newBuilderWithText("Discount Coupon ").append(checkoutFragment.getPaymentViewModel().getPromoCode()).append(" Applied").toString());
            Object data = resource.getData();
            Intrinsics.checkNotNull(data);
            // Only the exact type string "percentage" takes this branch; any other value, null
            // included, goes to the flat branch.
            if (Intrinsics.areEqual(((Discount) data).getDiscountType(), "percentage")) {
                CheckoutModel checkoutModel = checkoutFragment.checkoutModel;
                Double amount = checkoutModel == null ? null : Double.valueOf(checkoutModel.getAmount());
                // The pack amount must be present; without a checkoutModel this throws after the
                // status text has already been set.
                Intrinsics.checkNotNull(amount);
                double onePercent = amount.doubleValue() / ((double) 100);
                Double value = ((Discount) resource.getData()).getValue();
                Intrinsics.checkNotNull(value);
                // Example: an amount of 500 gives onePercent 5.0, and a value of 10 then gives a
                // discount of 50.0.
                checkoutFragment.discountAmount = value.doubleValue() * onePercent;
                Number maxValue = ((Discount) resource.getData()).getMaxValue();
                if (maxValue != null) {
                    double maxDiscount = maxValue.doubleValue();
                    // The cap can only lower the discount: with the 50.0 above and a maxValue of
                    // 30, the discount becomes 30.0; with no maxValue there is no cap.
                    if (checkoutFragment.discountAmount > maxDiscount) {
                        checkoutFragment.discountAmount = maxDiscount;
                    }
                }
            } else {
                // Any other discount type takes value as a flat amount in paise, as the coupon list
                // shows it (5000 is ₹ 50); maxValue is not applied.
                Double value = ((Discount) resource.getData()).getValue();
                Intrinsics.checkNotNull(value);
                // Example: a value of 2550 gives a discount of 25.5.
                checkoutFragment.discountAmount = value.doubleValue() / 100;
            }
            checkoutFragment.discountAmount = AppUtilsKt.roundToTwoDecimals(checkoutFragment.discountAmount);
            TextView priceView = cardOptionBinding.price;
            // The discount line shows the Double's own text, so a discount of 30.0 reads "-  ₹
            // 30.0".
            priceView.setText(Intrinsics.stringPlus("-  ₹ ", Double.valueOf(checkoutFragment.discountAmount)));
            CheckoutModel checkoutModel = checkoutFragment.checkoutModel;
            Double amount = checkoutModel == null ? null : Double.valueOf(checkoutModel.getAmount());
            Intrinsics.checkNotNull(amount);
            // Continuing the example, 500 minus the capped 30.0 gives a total of 470.0.
            double total = amount.doubleValue() - checkoutFragment.discountAmount;
            TextView totalView = cardOptionBinding.hint;
            DecimalFormat decimalFormat = new DecimalFormat("#.##");
            // FLOOR cuts off extra digits instead of rounding, so 499.999 formats as 499.99.
            // Parsing the text back to a Double makes a whole total show as 470.0, not 470.
            decimalFormat.setRoundingMode(RoundingMode.FLOOR);
            String formatted = decimalFormat.format(total);
            Intrinsics.checkNotNullExpressionValue(formatted, "df.format(this)");
            totalView.setText(Intrinsics.stringPlus("₹ ", Double.valueOf(Double.parseDouble(formatted))));
            Toast.makeText(checkoutFragment.requireContext(), "Promo Code Applied", Toast.LENGTH_SHORT).show();
        } else if (resource instanceof Resource.Error) {
            // The error branch does not require a checkoutModel; without one, the label and total
            // texts end in null instead of throwing.
            checkoutFragment.isProcessing = false;
            checkoutFragment.discountAmount = 0.0d;
            CardOptionBinding cardOptionBinding = checkoutFragment.binding;
            Intrinsics.checkNotNull(cardOptionBinding);
            cardOptionBinding.status.setText("Apply Coupon");
            TextView labelView = cardOptionBinding.label;
            CheckoutModel labelModel = checkoutFragment.checkoutModel;
            labelView.setText(Intrinsics.stringPlus("₹ ", labelModel == null ? null : Double.valueOf(labelModel.getAmount())));
            TextView totalView = cardOptionBinding.hint;
            CheckoutModel totalModel = checkoutFragment.checkoutModel;
            totalView.setText(Intrinsics.stringPlus("₹ ", totalModel == null ? null : Double.valueOf(totalModel.getAmount())));
            // Because the discount was just zeroed, this always reads "-  ₹ 0.0".
            cardOptionBinding.price.setText(Intrinsics.stringPlus("-  ₹ ", Double.valueOf(AppUtilsKt.roundToTwoDecimals(checkoutFragment.discountAmount))));
        }
    }
}
