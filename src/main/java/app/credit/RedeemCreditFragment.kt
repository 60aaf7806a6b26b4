/*
 * Lists redeem options from the shared PaymentViewModel in a two-column grid. Once the user
 * confirms a choice in a dialog, it asks the view model to pay for that option by its index. Each
 * emission of viewModel.message is seen by both an inline snackbar observer and
 * PurchaseResultObserver.
 */
package app.credit

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import app.rendalix.ui.payment.data.PaymentViewModel
import app.rendalix.ui.payment.data.getRedeemStore
import app.utils.snackbar
import app.payment.listeners.RedeemCardAdapter
import app.ui.binding.RedeemListBinding
import com.app.rendalix.R
import com.google.android.material.button.MaterialButton
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class RedeemCreditFragment : Fragment(R.layout.fragment_credit_redeem), RedeemCardAdapter.OnRedeemClickListener {
    @JvmField var binding: RedeemListBinding? = null
    val viewModel: PaymentViewModel by sharedViewModel()

    /**
     * index comes from the adapter callback. The dialog reuses the log-out layout: btnOk is
     * relabelled Cancel and only dismisses, while btnCancel is relabelled Ok and performs the
     * purchase.
     */
    override fun onRedeemSelected(index: Int) {
        val dialog = Dialog(requireContext())
        dialog.setContentView(R.layout.dialog_log_out)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val tvTitle = dialog.findViewById<TextView>(R.id.tvTitle)
        tvTitle.text = "Redeen"
        val tvMessage = dialog.findViewById<TextView>(R.id.tvMessage)
        tvMessage.text = "Are you sure you want to redeem this?"
        val btnYes = dialog.findViewById<MaterialButton>(R.id.btnOk)
        btnYes.text = "Cancel"
        btnYes.visibility = View.VISIBLE
        btnYes.setOnClickListener {
            dialog.dismiss()
        }
        val btnNo = dialog.findViewById<MaterialButton>(R.id.btnCancel)
        btnNo.text = "Ok"
        btnNo.setOnClickListener {
            viewModel.payToBuy(0, index)
            // The dialog closes right after the request, without waiting for its result.
            dialog.dismiss()
        }
        dialog.show()
    }

    override fun onDestroy() {
        super.onDestroy()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding = RedeemListBinding.bind(view)
        binding!!.recycler.layoutManager = GridLayoutManager(requireContext(),2)
        viewModel.getRedeemStore()
        // Each emission replaces the adapter with a new one, and null data yields an empty grid.
        viewModel.redeemOptions.observe(viewLifecycleOwner) { packs ->
            binding?.recycler?.adapter = RedeemCardAdapter(packs.data ?: emptyList(), false, this)
        }

        // The lambda destructures the emitted value to its first component; a null message shows
        // no snackbar.
        viewModel.message.observe(viewLifecycleOwner) { (message) ->
            if(message == null) return@observe
            binding?.root?.snackbar(message)
        }
        // A refused redeem (not enough coins) shows the server's message; a done one its comment.
        viewModel.message.observe(viewLifecycleOwner, PurchaseResultObserver(this))
    }
}
