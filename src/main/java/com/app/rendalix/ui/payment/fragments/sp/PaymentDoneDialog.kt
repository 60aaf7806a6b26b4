/*
 * Shows a payment-complete dialog that cannot be cancelled. Its subtitle is the mmCount value from
 * the navigation arguments, the icon dismisses it and the button goes to a credit store listener.
 * When the count is large enough, the title is replaced.
 */
package com.app.rendalix.ui.payment.fragments.sp

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.navArgs
import com.app.rendalix.R
import app.ui.binding.IconButtonBinding
import app.payment.callbacks.PaymentDoneCreditStoreClickListener
import app.payment.callbacks.PaymentDoneArgs
import app.payment.callbacks.PaymentDoneDismissListener

class PaymentDoneDialog : DialogFragment() {

    lateinit var binding: IconButtonBinding

    private val argsLazy by navArgs<PaymentDoneArgs>()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? = inflater.inflate(
        R.layout.dialog_payment_done, container, false
    )

    override fun onViewCreated(
        view: View, savedInstanceState: Bundle?
    ) {
        binding = IconButtonBinding.bind(view)
        // Back presses and outside taps no longer close the dialog, so the icon listener is the
        // only way out.
        isCancelable = false

        binding.icon.setOnClickListener(PaymentDoneDismissListener(this))
        binding.subtitle.text = argsLazy.mmCount.toString()
        binding.button.setOnClickListener(PaymentDoneCreditStoreClickListener(this))

        // A count of 949 replaces the title. A count of 948 keeps the title from the layout.
        if (argsLazy.mmCount >= 949) {
            binding.title.text = "Now you can activate weekly class pack with this Brightpath Money"
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        const val INITIAL_VALUE = 0
    }
}
