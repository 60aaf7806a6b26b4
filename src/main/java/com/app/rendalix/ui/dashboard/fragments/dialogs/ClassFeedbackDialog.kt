/*
 * Shows the class feedback dialog. onCreateView inflates its layout, and onViewCreated binds it
 * and gives the root layout and the action button listeners that each receive this dialog. Both
 * viewModel and args lazily read ClassFeedbackDialogArgs from the navigation arguments.
 */
package com.app.rendalix.ui.dashboard.fragments.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.navArgs
import app.ui.binding.DialogClassFeedbackBinding
import app.dashboard.listeners.dialogs.ClassFeedbackDialogArgs
import app.dashboard.listeners.dialogs.ClassFeedbackDoneClickListener
import app.dashboard.listeners.dialogs.ClassFeedbackTimelineClickListener
import com.app.rendalix.R

class ClassFeedbackDialog : DialogFragment(){

    private val viewModel by navArgs<ClassFeedbackDialogArgs>()
    /** The same navigation arguments, read by the Java click listeners. */
    @JvmField
    val args: Lazy<ClassFeedbackDialogArgs> = navArgs()

    /**
     * Assigned in onViewCreated; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding :DialogClassFeedbackBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment machinery adds the returned view itself.
        return inflater.inflate(R.layout.dialog_class_feedback, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding = DialogClassFeedbackBinding.bind(view)

        // A tap anywhere on the root layout goes to the done listener, while the action button
        // goes to the timeline listener.
        binding.rootLayout.setOnClickListener(ClassFeedbackDoneClickListener(this))
        binding.actionButton.setOnClickListener(ClassFeedbackTimelineClickListener(this))
    }

    companion object{
        const val defaultIndex = 0
    }
}
