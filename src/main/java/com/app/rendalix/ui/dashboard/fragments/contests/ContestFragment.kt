/*
 * Shows the contest screen. The Fragment constructor inflates the layout. onViewCreated binds it,
 * sets the host's toolbar title and hands this fragment to the button's click listener.
 * onDestroyView and onDestroy both release the binding.
 */
package com.app.rendalix.ui.dashboard.fragments.contests

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import app.ui.binding.FragmentContestBinding
import app.dashboard.listeners.contests.ContestCreditStoreClickListener
import com.app.rendalix.MainActivity
import com.app.rendalix.R

class ContestFragment : Fragment(R.layout.fragment_contest) {

    private var _binding: FragmentContestBinding? = null
    /**
     * Valid only from onViewCreated until onDestroyView clears it; reading it outside that window
     * throws a NullPointerException.
     */
    private val binding get() = _binding!!

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding once the view is gone, so the fragment no longer holds the destroyed
        // view hierarchy.
        _binding = null
    }

    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        _binding = FragmentContestBinding.bind(view)

        // let does not skip a null activity, and the cast throws unless the host is MainActivity.
        activity.let {
            (it as MainActivity).setToolbarTitle("Win Reward")
        }

        // listeners
        binding.button.setOnClickListener(ContestCreditStoreClickListener(this))

    }


    companion object{
        const val defaultIndex = 0
    }
}
