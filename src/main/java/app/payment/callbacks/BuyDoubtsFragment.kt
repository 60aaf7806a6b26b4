/*
 * Lists doubt credit packs from the shared PaymentViewModel in a vertical list. When the user
 * confirms a pack in a dialog, it passes the pack, its title and the dialog to
 * RedeemClickListener. Status messages from the view model appear as snackbars on the root view.
 */
package app.payment.callbacks

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import app.rendalix.ui.payment.data.PaymentViewModel
import app.payment.listeners.UnlimitedDoubtPackAdapter
import app.ui.binding.RedeemListBinding
import com.app.rendalix.R
import com.app.rendalix.ui.payment.models.Redeem
import com.google.android.material.button.MaterialButton
import app.utils.snackbar
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class BuyDoubtsFragment : Fragment(R.layout.fragment_credit_redeem),
    UnlimitedDoubtPackAdapter.OnPackSelectedListener {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    @JvmField
    var binding: RedeemListBinding? = null
    val viewModel: PaymentViewModel by sharedViewModel()

    override fun onDestroy() {
        super.onDestroy()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding = RedeemListBinding.bind(view)
      binding!!.recycler.setLayoutManager(LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false))
        viewModel.getDoubtCreditStore()
        // Each emission replaces the adapter and hands over the pack list exactly as emitted.
        viewModel.doubtCreditStore.observe(viewLifecycleOwner) { packs ->
            binding?.recycler?.adapter = UnlimitedDoubtPackAdapter(packs, this)
        }

        // Destructures the emitted value to its first component; a null message produces no
        // snackbar.
        viewModel.statusMessage.observe(viewLifecycleOwner) { (message) ->
            if(message == null) return@observe
            binding?.root?.snackbar(message)
        }
    }

    /**
     * p and title come from the adapter callback.
     */
    override fun onPackSelected(p: Redeem, title: String) {
        val dialog = Dialog(requireContext())
        dialog.setContentView(R.layout.dialog_log_out)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val tvTitle = dialog.findViewById<TextView>(R.id.tvTitle)
        tvTitle.text = "Buy Doubts"
        val tvMessage = dialog.findViewById<TextView>(R.id.tvMessage)
        tvMessage.text = "Are you sure you want to buy this Doubts Pack?"
        val btnYes = dialog.findViewById<MaterialButton>(R.id.btnOk)
        // btnOk, relabelled No, only dismisses; btnCancel, relabelled Yes, goes on to checkout.
        btnYes.text = "No"
        btnYes.visibility = View.VISIBLE
        btnYes.setOnClickListener {
            dialog.dismiss()
        }
        val btnNo = dialog.findViewById<MaterialButton>(R.id.btnCancel)
        btnNo.text = "Yes"
        // Opens checkout for the chosen pack under the title from the adapter callback, then closes
        // the dialog.
        btnNo.setOnClickListener(RedeemClickListener(this, p, title, dialog))
        dialog.show()
    }
}
