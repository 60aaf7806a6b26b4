/*
 * Lets a user pick class slots from a mentor's timetable, grouped by date and capped at maxSlots,
 * then choose a language before submitting. Slots arrive on the booking view model's mentorSlots
 * stream. The date adapter reports taps back through onSlotSelected and onSlotClicked, which
 * update the per-date lists and selectedSlots, re-sort the dates and refresh the adapter and
 * button text. The cap comes from the navigation pack for a new booking, or from the checkout
 * model's class credits when updating. Both view models are activity-scoped through Koin, so their
 * state outlives this fragment.
 */
package com.app.rendalix.ui.mitalor.fragments.mentor

import android.graphics.Color
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.view.View
import android.widget.Toast
import androidx.core.text.bold
import androidx.core.text.color
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import com.app.rendalix.MainActivity
import com.app.rendalix.R
import app.ui.binding.FeedbackFormBinding
import app.data.mitalor.MitaLorViewModel
import app.mitalor.slots.LanguageAdapter
import app.mitalor.slots.SlotAdapter
import app.mitalor.slots.SlotDatesAdapter
import com.app.rendalix.ui.mitalor.models.mentor.Slot
import com.app.rendalix.ui.mitalor.models.mentor.isSelected
import app.rendalix.ui.payment.data.PaymentViewModel
import app.utils.parseDate
import app.data.mitalor.getMentorSlots
import app.mitalor.mentor.listeners.*
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class SelectSlotsFragment: Fragment(R.layout.fragment_select_mentor_slots), SlotAdapter.SlotListener, LanguageAdapter.LanguageListener {

    @JvmField var binding: FeedbackFormBinding? = null
    lateinit var adapter: SlotDatesAdapter
    /**
     * Maps each date key to that day's slots. It is replaced by a newly sorted map after every
     * selection change, and the adapter receives that new map.
     */
    @JvmField var slotsByDate = mutableMapOf<String, MutableList<Slot>>()
    /**
     * Holds slots in the order they were picked, so first() is always the oldest pick and is the
     * one evicted once the cap is reached.
     */
    @JvmField val selectedSlots = mutableListOf<Slot>()
    @JvmField var selectedLanguage = ""
    @JvmField var hasLoaded = false
    @JvmField var isSubmitting = false
    /**
     * Stays 1 until onViewCreated sets it from the pack, or until the credits observer sets it
     * when updating.
     */
    @JvmField var maxSlots = 1

    val viewModelArgs by navArgs<SelectSlotsFragmentArgs>()

    val bookingViewModel: MitaLorViewModel by sharedViewModel()
    val checkoutViewModel: PaymentViewModel by sharedViewModel()

    override fun onLanguageSelected(lang: String) {
        selectedLanguage = lang
        // updateSelectionUi does not run here, so the next slot change overwrites this text.
        binding!!.submitButton.text = "Proceed to book classes"
    }

    /**
     * Deselects a slot. It removes the slot from selectedSlots, clears the flag in the day's list
     * and lowers the adapter's selection count. A date missing from the map fails at the !!
     * because only UnsupportedOperationException is caught.
     */
    override fun onSlotClicked(slot: Slot, position: Int) {
        try {
            selectedSlots.remove(slot)
            val slots = slotsByDate[slot.date]!!
            slots[position].isSelected = false
            // Removing and re-adding the key moves that date to the end of the insertion order.
            // The sort below puts it back in date order.
            slotsByDate.remove(slot.date)
            slotsByDate[slot.date] = slots
            // sort by date
            slotsByDate = slotsByDate.toList().sortedBy { (key,value) -> key.parseDate() }.toMap().toMutableMap()
            adapter.setSlotsByDate(slotsByDate)
            adapter.selectedPosition--
            adapter.notifyDataSetChanged()
            updateSelectionUi()
        }catch(e:UnsupportedOperationException){

        }
    }

    override fun onSlotsReset() {
        Toast.makeText(requireContext(), "You Can Select Up to $maxSlots Classes. Please Unselect one slot.", Toast.LENGTH_SHORT).show()
    }

    // The same refresh under the name the credits observer calls.
    fun updateSelectionViews() = updateSelectionUi()

    private fun updateSelectionUi() {
        // The count is the number still needed. For example, with maxSlots 5 and 2 picked, the
        // button reads "Select 3 Slots to Proceed".
        binding!!.submitButton.text =  if (selectedSlots.size >= maxSlots) {
            "Proceed to Select Language"
        } else {
            buildString {
                append("Select ")
                append(maxSlots.minus(selectedSlots.size))
                append(" Slots to Proceed")
            }
        }

        val mentorName = viewModelArgs.name

        // The subtitle is left unchanged when there is no mentor name. Only a cap of 5 adds the
        // sentence about booking the remaining classes later.
        mentorName?.let {
            if(maxSlots==5){
            binding!!.subtitleText.text =  SpannableStringBuilder().apply {
                append("You can book 5 classes at one time. You can book remaining classes later.")
                append("\n\n")
                append("Book ")
                bold { color(Color.BLACK) { append("$maxSlots ") } }
                append("Classes of your selected Teacher (")
                bold { color(Color.BLACK) { append(mentorName) } }
                append(")")
            }
            }
            else{
            binding!!.subtitleText.text =  SpannableStringBuilder().apply {
                append("Book ")
                bold { color(Color.BLACK) { append("$maxSlots ") } }
                append("Classes of your selected Teacher (")
                bold { color(Color.BLACK) { append(mentorName) } }
                append(")")
            }
            }
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        // Posting null clears the activity-scoped stream, so a later observer does not receive
        // this mentor's slots.
        bookingViewModel.mentorSlots.postValue(null)
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        binding = FeedbackFormBinding.bind(view)
        (activity as MainActivity).setToolbarTitle("Book Classes")

        binding!!.chatList.adapter = LanguageAdapter(this)
        adapter = SlotDatesAdapter(this)
        binding!!.itemList.adapter = adapter

        val mentorName = viewModelArgs.name

        mentorName?.let {
            binding!!.subtitleText.text =  SpannableStringBuilder().apply {
                append("Select ")
                // maxSlots may still be the default 1 at this point. The non-update branch below
                // rewrites the subtitle after setting the cap.
                bold { color(Color.BLACK) { append(maxSlots.toString()) } }
                append("Classes of your Teacher ( ")
                bold { color(Color.BLACK) { append(mentorName) } }
                append(" )")
            }
        }

        if (viewModelArgs.isUpdate) {
            checkoutViewModel.classCredits.observe(viewLifecycleOwner, SlotCountObserver(this))
        } else {
            val pack = viewModelArgs.pack
            // A missing pack also gives 5. The cap is set on the adapter before the refresh, so
            // the adapter limits selection to the same number.
            maxSlots = if (pack?.id == 4) 1 else 5
            adapter.maxSelectable = maxSlots
            adapter.notifyDataSetChanged()
            updateSelectionUi()
        }

        binding!!.submitButton.setOnClickListener(SlotsSubmitClickListener(this))

        val mentorId = viewModelArgs.mentorId
        // The load starts before observing. LiveData hands the observer the latest value when it
        // attaches, so a fast result is not lost.
        bookingViewModel.getMentorSlots(mentorId)
        bookingViewModel.mentorSlots.observe(viewLifecycleOwner, SlotsLoadObserver(this))
        bookingViewModel.bookingMessage.observe(viewLifecycleOwner, BookingStatusObserver(this))
        checkoutViewModel.message.observe(viewLifecycleOwner, BookingRequestObserver(this))
    }

    /**
     * Already-selected slots are ignored. The size check runs before the new slot is added, so it
     * detects a full list. For example, with maxSlots 1 and A picked, tapping B unselects A and
     * leaves only B.
     */
    override fun onSlotSelected(slot: Slot, position: Int) {

            if(!selectedSlots.contains(slot)){
                val slots = slotsByDate[slot.date]!!
                slots[position].isSelected = true
                slotsByDate.remove(slot.date)
                slotsByDate[slot.date] = slots
                if(selectedSlots.size==maxSlots) {
                    val oldSlot=selectedSlots.first()
                    selectedSlots.removeFirst()
                    val oldSlots = slotsByDate[oldSlot.date]!!
                    // The old slot is matched by id rather than by position, because its index in
                    // this list is not stored.
                    oldSlots.find { it.id==oldSlot.id }.apply { this?.isSelected = false }
                    slotsByDate.remove(oldSlot.date)
                    slotsByDate[oldSlot.date] = oldSlots
                }
                // sort by date
                slotsByDate = slotsByDate.toList().sortedBy { (key,value) -> key.parseDate() }.toMap().toMutableMap()
                adapter.setSlotsByDate(slotsByDate)
                adapter.selectedPosition++
                adapter.notifyDataSetChanged()
                selectedSlots.add(slot)
                updateSelectionUi()
            }
    }

}
