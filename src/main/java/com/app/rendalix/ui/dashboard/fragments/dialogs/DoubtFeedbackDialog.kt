/*
 * Shows the doubt feedback dialog. onCreateView inflates the layout, and onViewCreated binds it
 * and hands this dialog to two click listeners. The dialog also reaches an activity-scoped
 * MainViewModel through Koin, and whenever the dialog stops it sets that model's
 * remoteConfigLoading to true.
 */
package com.app.rendalix.ui.dashboard.fragments.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.navArgs
import app.ui.binding.DialogDoubtFeedbackBinding
import app.ui.main.MainViewModel
import app.dashboard.listeners.dialogs.DoubtFeedbackChatClickListener
import app.dashboard.listeners.dialogs.DoubtFeedbackChatOpenClickListener
import app.dashboard.listeners.dialogs.DoubtFeedbackDialogArgs
import com.app.rendalix.R
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class DoubtFeedbackDialog : DialogFragment() {

    private val viewModel by navArgs<DoubtFeedbackDialogArgs>()
    /**
     * sharedViewModel resolves the instance scoped to the host activity, so other fragments of
     * that activity see the flag written in onStop.
     */
    private val mainViewModel: MainViewModel by sharedViewModel()
    /** The same navigation arguments, read by the Java click listeners. */
    @JvmField
    val args: Lazy<DoubtFeedbackDialogArgs> = navArgs()

    lateinit var binding: DialogDoubtFeedbackBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.dialog_doubt_feedback, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onStop() {
        super.onStop()
        // Runs on every stop, whether from dismissal or from the app moving to the background.
        mainViewModel.remoteConfigLoading.value = true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding = DialogDoubtFeedbackBinding.bind(view)

        // listeners
        binding.root.setOnClickListener(DoubtFeedbackChatOpenClickListener(this))
        // Root taps go to the chat-open listener, the button to the chat listener.
        binding.button.setOnClickListener(DoubtFeedbackChatClickListener(this))
    }


    companion object{
        const val defaultIndex = 0
    }
}
