/*
 * Binds paged payment records into list rows that show the amount, date, time, order ID, payment
 * method and a status badge, and routes the row's button to a listener. PagingDataAdapter feeds
 * items through DIFF_CALLBACK to decide which rows to redraw. onBindViewHolder then maps the
 * status string to a label and a background color. For some statuses it also wires a Repeat or
 * Retry action that calls back into PaymentActionListener.
 */
package app.payment.listeners

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.text.bold
import androidx.core.text.buildSpannedString
import androidx.core.text.color
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.PaymentHistoryItemBinding
import app.utils.formatDate
import app.utils.formatTimeOfDay
import app.utils.parseDateTime
import com.app.rendalix.R
import com.app.rendalix.ui.payment.models.PaymentHistory

class PaymentHistoryAdapter(
    val listener: PaymentActionListener
) : PagingDataAdapter<PaymentHistory, PaymentHistoryAdapter.ViewHolder>(DIFF_CALLBACK) {

    inner class ViewHolder(val binding: PaymentHistoryItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    companion object {
        /**
         * Records with the same id count as the same row, so an updated record is redrawn in
         * place; contents are compared with ==, so any changed field triggers a rebind.
         */
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<PaymentHistory>() {
            override fun areItemsTheSame(oldItem: PaymentHistory, newItem: PaymentHistory): Boolean =
                oldItem.id == newItem.id

            override fun areContentsTheSame(oldItem: PaymentHistory, newItem: PaymentHistory): Boolean =
                oldItem == newItem
        }
    }

    /**
     * Implemented by the host to act on row buttons; every parameter is nullable, so
     * implementations must handle missing values.
     */
    interface PaymentActionListener {
        fun onRepeatPayment(amount: Int?, description: String?)
        fun onRetryPayment(orderId: String?, amount: Int?, description: String?)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // RecyclerView attaches the row itself, so inflation must not add it to parent.
        val binding = PaymentHistoryItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // getItem returns null for a paging placeholder; binding then stops and the row's views
        // keep whatever they showed before.
        val item = getItem(position) ?: return
        holder.binding.apply {
            paidText.text = buildSpannedString {
                append("Paid: ")
                // Integer division drops the fraction, e.g. an amount of 12345 shows as "₹ 123".
                bold { color(Color.BLACK) { append("₹ ${item.amount / 100}") } }
            }

            // A null timestamp leaves dateTime null, so both date and time texts are set to null
            // and show empty.
            val dateTime = item.timestamp?.parseDateTime()
            dateText.text = dateTime?.let { formatDate(it) }
            timeText.text = dateTime?.let { formatTimeOfDay(it) }
            orderIdText.text = "Order ID : ${item.order_id}"

            viaText.text = item.method?.let { "Via $it" } ?: "Via others"

            // "settled" maps to Success, "paid" to Pending and "expired" to Expired; every other
            // status string falls to the Failed branch.
            when (item.status) {
                "settled" -> {
                    statusText.text = "Success"
                    statusText.background =
                        ContextCompat.getDrawable(root.context, R.color.payment_success)
                    repeatText.text = "Repeat"
                    // The click listener is set on every bind because the holder is reused for
                    // other items; Repeat passes the item's object_id and label.
                    repeatButton.setOnClickListener {
                        listener.onRepeatPayment(item.object_id, item.label)
                    }
                    repeatButton.visibility = View.VISIBLE
                }

                "paid" -> {
                    statusText.text = "Pending"
                    statusText.background =
                        ContextCompat.getDrawable(root.context, R.color.payment_pending)
                    // The listener from an earlier bind stays attached, but it can't be clicked
                    // while the button is gone.
                    repeatButton.visibility = View.GONE
                }

                "expired" -> {
                    statusText.text = "Expired"
                    statusText.background =
                        ContextCompat.getDrawable(root.context, R.color.payment_expired)
                    repeatButton.visibility = View.GONE
                }

                else -> {
                    statusText.text = "Failed"
                    statusText.background =
                        ContextCompat.getDrawable(root.context, R.color.payment_failed)
                    repeatText.text = "Retry"
                    repeatButton.setOnClickListener {
                        // Retry passes the item's order_id, amount and currency.
                        listener.onRetryPayment(item.order_id, item.amount, item.currency)
                    }
                    repeatButton.visibility = View.VISIBLE
                }
            }
        }
    }
}
