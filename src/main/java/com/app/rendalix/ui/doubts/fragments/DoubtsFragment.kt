/*
 * Shows the doubts screen: a ViewPager2 filled by DoubtPagerAdapter, with text tabs above it that
 * are restyled to match the selected page. onViewCreated binds the view and sets the toolbar
 * title. It wires the ask button and tab clicks to listener objects that receive this fragment,
 * and registers a page-change callback that calls highlightFirstTab or highlightSecondTab. The
 * socket on the activity-shared DoubtsViewModel is connected only when MainActivity's
 * showSignInIfGuest returns false. binding must be assigned in onViewCreated before either
 * highlight method runs.
 */
package com.app.rendalix.ui.doubts.fragments

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import app.ui.binding.DoubtsBinding
import app.common.Utils
import app.data.Preferences
import app.doubts.coroutines.DoubtsViewModel
import app.doubts.adapter.DoubtPagerAdapter
import app.doubts.chat.DoubtsTabClickListener
import app.doubts.chat.OpenDoubtCameraClickListener
import app.doubts.chat.SelectFirstTabClickListener
import com.app.rendalix.MainActivity
import com.app.rendalix.R
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class DoubtsFragment : Fragment(R.layout.fragment_doubts) {

    /**
     * Assigned at the start of onViewCreated; reading it earlier throws
     * UninitializedPropertyAccessException, so the highlight methods and the listeners holding
     * this fragment must run only after the view exists.
     */
    lateinit var binding: DoubtsBinding

    // Shared with the host activity
    val viewModel: DoubtsViewModel by sharedViewModel()


    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Marks tvMyDoubt as selected and restyles both other tab views as unselected;
     * highlightSecondTab mirrors this, so every call sets all three views no matter which tab was
     * styled before.
     */
    fun highlightFirstTab() {
        binding.tvMyDoubt.setTextColor(Color.WHITE)
        binding.tvMyDoubt.background =
            ContextCompat.getDrawable(requireContext(), R.drawable.bg_button_nav_header)
        binding.tvRecentDoubt.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorPrimary))
        binding.tvRecentDoubt.background =
            ContextCompat.getDrawable(requireContext(), R.drawable.rounded_corner_bg)
        binding.tvNewDoubts.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorPrimary))
        binding.tvNewDoubts.background =
            ContextCompat.getDrawable(requireContext(), R.drawable.rounded_corner_bg)
    }

    fun highlightSecondTab() {
        binding.tvRecentDoubt.setTextColor(Color.WHITE)
        binding.tvRecentDoubt.background =
            ContextCompat.getDrawable(requireContext(), R.drawable.bg_button_nav_header)
        binding.tvMyDoubt.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorPrimary))
        binding.tvMyDoubt.background =
            ContextCompat.getDrawable(requireContext(), R.drawable.rounded_corner_bg)
        binding.tvNewDoubts.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorPrimary))
        binding.tvNewDoubts.background =
            ContextCompat.getDrawable(requireContext(), R.drawable.rounded_corner_bg)
    }

    companion object {
        const val initialPosition = 0
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding = DoubtsBinding.bind(view)
        Utils.hideKeyboard(view)
        (activity as MainActivity).setToolbarTitle("My Doubts")

        Preferences().readBoolean("is_guest", false)

        binding.fabAskDoubts.root.setOnClickListener(OpenDoubtCameraClickListener(this))

        // Passes the two tab titles and the stored studentClassId, with 1 given as the default
        // argument to readInt.
        val adapter = DoubtPagerAdapter(
            this,
            listOf("My Doubts", "Recent Doubts"),
            Preferences().readInt("studentClassId", 1)

        )
        binding.viewPager.adapter = adapter
        // Any position other than 0 counts as the second tab, so position 1 calls
        // highlightSecondTab, and any later page would also highlight tvRecentDoubt only.
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                if (position == 0) {
                    highlightFirstTab()
                } else {
                    highlightSecondTab()
                }
            }
        })

        // These listeners get the fragment and binding instead of calling the highlight methods
        // directly here.
        binding.tvMyDoubt.setOnClickListener(SelectFirstTabClickListener(this, binding))
        binding.tvRecentDoubt.setOnClickListener(DoubtsTabClickListener(this, binding))

        // connectSocket runs only when showSignInIfGuest returns false; a true result leaves the
        // socket unconnected for this view.
        if (!(activity as MainActivity).showSignInIfGuest()) {
            viewModel.connectSocket()
        }

        (activity as MainActivity).setToolbarTitle("My Doubts")
    }
}
