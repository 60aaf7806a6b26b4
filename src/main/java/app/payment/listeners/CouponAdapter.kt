/*
 * Shows promo codes as coupon rows and reports the tapped one through CouponListener. Callers fill
 * the list with setPromoCodes, which swaps the whole list and redraws every row. onBindViewHolder
 * turns each PromoCode into a headline and a sentence with the code and amount in bold, plus an
 * optional minimum purchase and expiry. The type string given at construction only changes the
 * product name in that sentence.
 */
package app.payment.listeners

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.app.rendalix.R
import com.app.rendalix.ui.payment.models.PromoCode

import app.ui.binding.ButtonTextsBinding
import app.ui.helpers.removeTrailingZeros
import app.utils.formatDate
import app.utils.parseDateTime

class CouponAdapter(val listener: CouponListener,private  val type:String) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>(){
    /**
     * This field is public and mutable, and assigning it directly skips the redraw that
     * setPromoCodes triggers.
     */
    @JvmField
    var promoCodes: List<PromoCode> = emptyList()

    override fun getItemCount(): Int {
        return promoCodes.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val couponViewHolder = holder as CouponViewHolder
        val promo = promoCodes[position]
        with(couponViewHolder.binding){
            firstText.text = promo.code
            // Any type other than "classroompack" reads as Doubt Pack.
            var doubt="Doubt Pack"
            if(type=="classroompack"){
                doubt="Class Pack"
            }
            // Any discountType other than "percentage" is a flat amount stored in hundredths of a
            // rupee, so a value of 5000 becomes 50 before removeTrailingZeros.
            fourthText.text = if (promo.discountType == "percentage") {
                "Get ${promo.value.toFloat().removeTrailingZeros()}% Off"
            } else "Get RS. ${(promo.value.toFloat() / 100).removeTrailingZeros()} Off"
            secondText.text = if (promo.discountType == "percentage") {
                var extraDesc = ""
                // A percentage discount mentions its cap only when maxValue is present and above
                // zero.
                if (promo.maxValue != null) {
                    if (promo.maxValue > 0.0) {
                        extraDesc = "upto ${promo.maxValue}"
                    }
                }
                SpannableStringBuilder().apply {
                    append("Use Code ")
                    // After "Use Code " (9 characters) the code starts at offset 9, so a code ABC
                    // is bold from 9 to 12.
                    val two = length
                    append(promo.code.toString())
                    val three = length
                    setSpan(
                        StyleSpan(Typeface.BOLD), two, three,
                        Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                    append(" and Get ")
                    val four = length
                    append(promo.value.toFloat().removeTrailingZeros().toString())
                    val percent = length
                    setSpan(
                        StyleSpan(Typeface.BOLD), four, percent,
                        Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                    append("% discount on $doubt $extraDesc")
                }
            } else {
                SpannableStringBuilder().apply {
                    append("Use Code ")
                    val two = length
                    append(promo.code)
                    val three = length
                    setSpan(
                        StyleSpan(Typeface.BOLD), two, three,
                        Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                    append(" and Get Rs. ")
                    val four = length
                    append((promo.value.toFloat() / 100).removeTrailingZeros().toString())
                    val percent = length
                    setSpan(
                        StyleSpan(Typeface.BOLD), four, percent,
                        Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                    append(" discount on $doubt")
                }
            }
            if (promo.minValue != null) {
                // Integer division truncates the hundredths, so a minValue of 19999 shows as 199.
                val min = promo.minValue.toInt()
                thirdText.visibility = View.VISIBLE
                thirdText.text = "Min: ${min / 100} \u20B9 Purchase"
            }
            // Expiry is hidden when validTill is null; otherwise it is parsed and formatted for
            // display.
            if (promo.validTill != null) {
                fifthText.visibility = View.VISIBLE
                val valid = formatDate(promo.validTill.parseDateTime())
                fifthText.text = valid
            } else {
                fifthText.visibility = View.GONE
            }

            // Each bind sets a new listener holding this row's promo, replacing the one from the
            // holder's previous row.
            actionButton.setOnClickListener { listener.onPromoSelected(promo) }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // Every row uses item_coupon_code, which is why the cast in onBindViewHolder holds.
        return CouponViewHolder(
            ButtonTextsBinding.bind(
                LayoutInflater.from(parent.context).inflate(
                    R.layout.item_coupon_code,
                    parent,
                    false
                )
            )
        )
    }

    fun setPromoCodes(promos: List<PromoCode>) {
        promoCodes = promos
        notifyDataSetChanged()
    }

    inner class CouponViewHolder(val binding: ButtonTextsBinding) :
        RecyclerView.ViewHolder(binding.root)

    interface CouponListener {
        fun onPromoSelected(promo: PromoCode)
    }
}
