package app.ui.binding

import android.view.View
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import br.com.simplepass.loadingbutton.customViews.CircularProgressButton
import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView
import com.google.android.material.textfield.TextInputEditText
import androidx.recyclerview.widget.RecyclerView

/**
 * Builds the checkout card binding from views the caller found by id, each argument named after
 * its view id (Kotlin callers pass them by name, which the Java constructor does not allow).
 */
fun CardOptionBinding(
    root: View, btnApplyCoupon: View, btnPay: View, cardSummery: View, imageView46: View,
    appCompatImageView6: View, materialCardView: View, message: View, message2: View,
    offlineCard: View, offlineRadioBtn: View, offlineTitle: View, shareLinkBtn: View,
    textView80: View, textView82: View, tvCouponDiscount: View, tvLabelCouponDiscount: View,
    tvLabelOrderAmount: View, tvLabelTotal: View, tvOrderAmount: View, tvPrice: View,
    tvPromocode: View, tvTotal: View
): CardOptionBinding = CardOptionBinding(
    root as ConstraintLayout, btnApplyCoupon as MaterialCardView, btnPay as MaterialButton,
    cardSummery as MaterialCardView, imageView46 as ImageView, appCompatImageView6 as ImageView,
    materialCardView as MaterialCardView, message as TextView, message2 as TextView,
    offlineCard as MaterialCardView, offlineRadioBtn as RadioButton, offlineTitle as TextView,
    shareLinkBtn as CircularProgressButton, textView80 as TextView, textView82 as TextView,
    tvCouponDiscount as TextView, tvLabelCouponDiscount as TextView, tvLabelOrderAmount as TextView,
    tvLabelTotal as TextView, tvOrderAmount as TextView, tvPrice as TextView, tvPromocode as TextView,
    tvTotal as TextView
)

/**
 * Builds the coupon search binding from views the caller found by id, each argument named after
 * its role on the screen.
 */
fun SearchBarBinding(
    root: View, constraintLayout1: View, etCouponCode: View, resultList: View,
    availableResults: View, emptyText: View
): SearchBarBinding = SearchBarBinding(
    root as ConstraintLayout, constraintLayout1 as ConstraintLayout,
    etCouponCode as TextInputEditText, resultList as RecyclerView, availableResults as TextView,
    emptyText as TextView
)
