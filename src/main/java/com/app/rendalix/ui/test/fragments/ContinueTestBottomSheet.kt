/*
 * Shows a bottom sheet with two buttons, using the activity-scoped TestViewModel from Koin.
 * onCreateView inflates the layout and onViewCreated binds it. In onViewCreated the first button
 * gets a close listener and the second a continue listener, and each listener receives this
 * fragment.
 */
package com.app.rendalix.ui.test.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.app.rendalix.R
import app.ui.binding.DialogButtonsBinding
import app.test.data.TestViewModel
import app.test.ui.listeners.ContinueTestClickListener
import app.test.ui.listeners.ContinueTestCloseListener
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class ContinueTestBottomSheet : BottomSheetDialogFragment() {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    val viewModel by sharedViewModel<TestViewModel>()
    /**
     * Reading binding before onViewCreated assigns it throws UninitializedPropertyAccessException.
     */
    lateinit var binding : DialogButtonsBinding
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view =
            inflater.inflate(R.layout.bottom_sheet_continue_test, container, false)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding = DialogButtonsBinding.bind(view)
        binding.firstButton.setOnClickListener(ContinueTestCloseListener(this))
        binding.secondButton.setOnClickListener(ContinueTestClickListener(this))
    }

}
