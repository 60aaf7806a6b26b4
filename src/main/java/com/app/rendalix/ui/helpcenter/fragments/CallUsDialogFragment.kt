/*
 * Shows a dialog with two call buttons. Each button gets its own click listener object, which is
 * handed this fragment. dialNumber opens the phone dialer for a given number and is public, so
 * code outside the fragment can call it.
 */
package com.app.rendalix.ui.helpcenter.fragments

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import app.ui.binding.LinearPairBinding
import app.helpcenter.complaint.CallUsSubmitAltClickListener
import app.helpcenter.complaint.CallUsSubmitClickListener
import com.app.rendalix.R

class CallUsDialogFragment : DialogFragment() {

    lateinit var binding: LinearPairBinding

    companion object {
        const val UNSET_CODE = 0
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return layoutInflater.inflate(R.layout.dialog_call_us, container)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The binding is lateinit, so reading it before this line throws.
        binding = LinearPairBinding.bind(view)

        with(binding) {
            // First call button
            startLayout.setOnClickListener(CallUsSubmitAltClickListener(this@CallUsDialogFragment))

            // Second call button
            endLayout.setOnClickListener(CallUsSubmitClickListener(this@CallUsDialogFragment))
        }
    }


    /**
     * ACTION_DIAL only fills in the dialer and does not place the call, so no call permission is
     * involved. The number is put into the URI as given, so 12345 becomes tel:12345.
     */
    fun dialNumber(number: String) {
        val intent = Intent(Intent.ACTION_DIAL)
        intent.data = Uri.parse("tel:$number")
        startActivity(intent)
    }
}
