/*
 * Shows a fixed list of redeem options as image cards with a caption and reports taps by position
 * to OnRedeemClickListener. The useCoins flag is fixed for the adapter's life and picks whether
 * captions show coins or credit.
 */
package app.payment.listeners

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.app.rendalix.R
import com.app.rendalix.ui.payment.models.Redeem
import app.ui.binding.GuidedImageBinding
import com.bumptech.glide.Glide

class RedeemCardAdapter(
    val list: List<Redeem>,
    val useCoins: Boolean,
    val listener: OnRedeemClickListener
) : RecyclerView.Adapter<RedeemCardAdapter.ViewHolder>() {

    override fun getItemCount(): Int = list.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = GuidedImageBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val redeem = list[position]
        holder.binding.apply {
            // Because useCoins is the same for every row, each recycled view takes the same
            // branch, so the green color and ic_sp image set in the else branch never need
            // undoing.
            if (useCoins) {
                captionText.text = redeem.coins.toString()
            } else {
                captionText.text = redeem.credit.toString()
                captionText.setTextColor(ContextCompat.getColor(root.context, R.color.colorGreen))
                leftImage.setImageResource(R.drawable.ic_sp)
            }
            // Glide loads the image asynchronously into rightImage, tied to the row's context.
            Glide.with(root.context).load(redeem.image).into(rightImage)
            root.setOnClickListener {
                // indexOf returns the first equal element, so two equal Redeem entries both report
                // the first one's index.
                listener.onRedeemSelected(list.indexOf(redeem))
            }
        }
    }

    inner class ViewHolder(val binding: GuidedImageBinding) :
        RecyclerView.ViewHolder(binding.root)

    interface OnRedeemClickListener {
        fun onRedeemSelected(position: Int)
    }
}
