/*
 * Shows a bottom-sheet feedback form with a smiley rating and a text field, prefilled from
 * navigation arguments. The layout is inflated in onCreateView and bound in onViewCreated, where
 * the smiley and submit listeners are built around this sheet and its binding. The current rating
 * and text are held in two public fields on the sheet.
 */
package com.app.rendalix.ui.mitalor.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.navArgs
import app.ui.binding.FeedbackBinding
import app.data.mitalor.MitaLorViewModel
import app.mitalor.listeners.FeedbackBottomSheetArgs
import app.mitalor.listeners.FeedbackSmileyListener
import app.mitalor.listeners.FeedbackSubmitClickListener
import com.app.rendalix.R
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class FeedbackBottomSheet : BottomSheetDialogFragment() {

    private var binding: FeedbackBinding? = null
    val navArgs: FeedbackBottomSheetArgs by navArgs()
    /**
     * Resolved from the hosting activity's scope by Koin's sharedViewModel.
     */
    @JvmField val feedbackViewModel = sharedViewModel<MitaLorViewModel>()

    /**
     * Holds the chosen rating; 0 means none chosen, and a rating argument replaces it only when
     * above 0.
     */
    @JvmField var selectedRating = initialRating
    @JvmField var feedbackText = ""

    companion object {
        const val initialRating = 0
        const val DEFAULT_FLAG = 0
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.bottom_sheet_feedback, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding = FeedbackBinding.bind(view)
        binding!!.apply {
            ratingView.setSmileySelectedListener(
                FeedbackSmileyListener(this@FeedbackBottomSheet)
            )

            // A rating argument of 0 leaves the field at 0 and the view untouched; a value of 4 is
            // stored and shown.
            if(navArgs.rating > initialRating) {
                selectedRating = navArgs.rating
                ratingView.setRating(selectedRating, true)
            }
            // A null text argument keeps feedbackText empty and the input field as inflated.
            navArgs.text?.let {
                feedbackText = it
                inputField.setText(it)
            }

            submitButton.setOnClickListener(
                FeedbackSubmitClickListener(
                    binding = this,
                    fragment = this@FeedbackBottomSheet
                )
            )
        }
    }
}

// Builds the submit listener from the named arguments this sheet passes (the listener is a Java class).
private fun FeedbackSubmitClickListener(binding: FeedbackBinding, fragment: FeedbackBottomSheet) =
    app.mitalor.listeners.FeedbackSubmitClickListener(binding, fragment)
