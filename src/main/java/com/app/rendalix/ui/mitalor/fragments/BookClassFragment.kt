package com.app.rendalix.ui.mitalor.fragments

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import app.ui.binding.BookClassBinding
import app.data.mitalor.MitaLorViewModel
import app.data.mitalor.getChapters
import app.mitalor.listeners.BookClassFragmentArgs
import app.mitalor.listeners.BookSessionResultObserver
import app.mitalor.listeners.BookSubmitClickListener
import app.mitalor.listeners.ChapterListObserver
import app.mitalor.listeners.LanguageRadioListener
import app.mitalor.listeners.SessionTypeRadioListener
import com.app.rendalix.MainActivity
import com.app.rendalix.R
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

/**
 * Screen for booking a class: it shows a form with session type and language choices, a chapter
 * chip field and a pay button, swapping the form for a loading animation while work is in
 * progress.
 */
class BookClassFragment : Fragment(R.layout.fragment_book_class) {

    /**
     * Assigned in onViewCreated, and every member here reads it with !!, so those members need
     * onViewCreated to have run first.
     */
    @JvmField var binding: BookClassBinding? = null
    /**
     * Emptied in onDestroyView so no views are kept after the fragment's view is gone.
     */
    var viewCache: MutableMap<Int, View> = mutableMapOf()

    companion object {
        const val ZERO_FLAG = 0

    }

    /**
     * Koin's sharedViewModel scopes this to the host activity, so other fragments in the same
     * activity get the same instance.
     */
    val viewModel by sharedViewModel<MitaLorViewModel>()
    @JvmField var sessionType: String = "Doubt Session"
    @JvmField var language: String = "Hindi"
    @JvmField var chapterName = ""
    /**
     * Navigation arguments, despite the name; subjectId, freeTrial and value are read from them
     * below.
     */
    val sharedViewModel: BookClassFragmentArgs by navArgs()

    /**
     * True shows the animation and textView52 and hides every form control; false does the
     * opposite, so the two groups never show together.
     */
    fun setLoading(loading: Boolean) {
        binding!!.lottieAnimation.visibility = if (loading) View.VISIBLE else View.GONE
        binding!!.textView52.visibility = if (loading) View.VISIBLE else View.GONE
        binding!!.textInputLayout.visibility = if (loading) View.GONE else View.VISIBLE
        binding!!.radioGroup.visibility = if (loading) View.GONE else View.VISIBLE
        binding!!.btnPay.visibility = if (loading) View.GONE else View.VISIBLE
        binding!!.textView73.visibility = if (loading) View.GONE else View.VISIBLE
        binding!!.radioGroup2.visibility = if (loading) View.GONE else View.VISIBLE
        binding!!.textView74.visibility = if (loading) View.GONE else View.VISIBLE
        binding!!.nachoTextView.visibility = if (loading) View.GONE else View.VISIBLE
        binding!!.linearLayout.visibility = if (loading) View.GONE else View.VISIBLE
    }

    override fun onDestroyView() {
        super.onDestroyView()
        viewCache.clear()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding = BookClassBinding.bind(view)
        (activity as MainActivity).setToolbarTitle("My Classes")

        // Starts the chapter load for the chosen subject; the result comes back through the
        // chapters LiveData observed at the end.
        viewModel.getChapters(sharedViewModel.subjectId)

        binding!!.btnPay.setOnClickListener(BookSubmitClickListener(this, binding!!))

        binding!!.radioGroup.setOnCheckedChangeListener(SessionTypeRadioListener(this, binding!!))

        binding!!.radioGroup2.setOnCheckedChangeListener(LanguageRadioListener(this))

        // These checks run after the listeners are set, so RadioGroup reports each change to them
        // as if a user had picked it.
        binding!!.radioGroup.check(R.id.rbDoubt)
        binding!!.radioGroup2.check(R.id.rbHindi)
        // freeTrial wins over price; otherwise value 50 gives "Pay 50 SP & Book Class", and 0 or
        // below gives "Book Class".
        binding!!.btnPay.text =
            if (sharedViewModel.freeTrial) "Book Free Class"
            else if (sharedViewModel.value > 0) "Pay ${sharedViewModel.value} SP & Book Class"
            else "Book Class"

        // Chips become editable on touch, stay in place and untermined text is chipified
        binding!!.nachoTextView.run {
            enableEditChipOnTouch(false, true)
        }


        // Both observers are tied to viewLifecycleOwner, so they stop receiving updates once the
        // view is destroyed.
        viewModel.session.observe(
            viewLifecycleOwner,
            BookSessionResultObserver(
                this
            )
        )

        viewModel.chapters.observe(viewLifecycleOwner, ChapterListObserver(this))
    }
}
