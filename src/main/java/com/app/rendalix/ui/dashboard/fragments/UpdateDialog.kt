/*
 * Shows an update prompt whose cancelability and dismiss text depend on a boolean in the
 * arguments. The layout is inflated in onCreateView and bound in onViewCreated, where both clicks
 * go to listeners that receive this dialog.
 */
package com.app.rendalix.ui.dashboard.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import app.dashboard.listeners.UpdateDismissClickListener
import app.dashboard.listeners.UpdateNowClickListener
import app.ui.binding.TextButtonBinding
import com.app.rendalix.R

class UpdateDialog : DialogFragment() {

    private lateinit var binding: TextButtonBinding
    private var updateStatus: Boolean? = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.dialog_update, container, false)
        // Becomes null when no arguments bundle was set, and false when the bundle lacks the key.
        updateStatus = arguments?.getBoolean("updateStatus")

        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding = TextButtonBinding.bind(view)

        // When the value is null, neither branch runs, so the dialog keeps its default
        // cancelability and the text keeps its layout visibility.
        updateStatus?.let {
            // True blocks back-press and outside-touch dismissal and hides the dismiss text,
            // leaving only the update button; false allows both.
            if (it){
                isCancelable = false
                binding.text.visibility = View.GONE
            }else{
                isCancelable = true
                binding.text.visibility = View.VISIBLE
            }
        }
        binding.button.setOnClickListener(UpdateNowClickListener(this))
        binding.text.setOnClickListener(UpdateDismissClickListener(this))
    }

    override fun getTheme(): Int {
        return R.style.DialogTheme
    }

    companion object {
        /** Read (and ignored) by the click listeners. */
        const val NO_FLAGS = 0
    }
}
