/*
 * Lists classroom packs loaded through MitaLorViewModel. When the user confirms one in a dialog,
 * it hands the pack's id, type and price, plus the dialog, to BuyClassClickListener. The fragment
 * also asks the shared PaymentViewModel for its class pack store. Both view models are
 * activity-scoped through Koin, so their data is shared with sibling fragments.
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
import app.data.mitalor.MitaLorViewModel
import app.rendalix.ui.payment.data.PaymentViewModel
import app.payment.listeners.ClassPackAdapter
import app.ui.binding.RecyclerBinding2
import com.app.rendalix.R
import com.app.rendalix.ui.mitalor.models.classroomPack.ClassroomPackResponseItems
import com.google.android.material.button.MaterialButton
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class BuyClassesFragment : Fragment(R.layout.fragment_buy_classes),
    ClassPackAdapter.ClassPackListener {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    @JvmField
    var binding: RecyclerBinding2? = null
    private val viewModel: PaymentViewModel by sharedViewModel()
    /**
     * The pack list comes from MitaLorViewModel, while the purchase goes through
     * PaymentViewModel.
     */
    private val walletViewModel: MitaLorViewModel by sharedViewModel()

    /**
     * id and final_price are read when the dialog opens and captured by the click listener, with
     * the price converted to Double. type is passed through from the adapter unchanged.
     */
    override fun onPlanSelected(pack: ClassroomPackResponseItems, type: String) {
        val id = pack.id
        val price = pack.final_price
        val dialog = Dialog(requireContext())
        dialog.setContentView(R.layout.dialog_log_out)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.findViewById<TextView>(R.id.tvTitle).text = "Buy Classes"
        dialog.findViewById<TextView>(R.id.tvMessage).text = "Are you sure you want to buy this Classes Pack?"
        // btnOk is relabelled Cancel and only dismisses; btnCancel, relabelled Ok, starts the
        // purchase.
        dialog.findViewById<MaterialButton>(R.id.btnOk).apply {
            text = "Cancel"
            visibility = View.VISIBLE
            setOnClickListener {
                dialog.dismiss()
            }
        }
        dialog.findViewById<MaterialButton>(R.id.btnCancel).apply {
            text = "Ok"
            // Opens checkout for the chosen pack, then closes the dialog.
            setOnClickListener(BuyClassClickListener(this@BuyClassesFragment, id, type, price.toDouble(), dialog))
        }
        dialog.show()
    }

    override fun onDestroy() {
        super.onDestroy()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding = RecyclerBinding2.bind(view)
        viewModel.getClassPackStore()
        walletViewModel.getClassroomPacksDetails()
        // Every emission builds a fresh layout manager and adapter, so the list is replaced as a
        // whole.
        walletViewModel.classroomPacks.observe(viewLifecycleOwner) { items ->
            binding?.rvClassPacks?.layoutManager = LinearLayoutManager(requireContext())
            binding?.rvClassPacks?.adapter = ClassPackAdapter(items, this)
        }

    }
}
