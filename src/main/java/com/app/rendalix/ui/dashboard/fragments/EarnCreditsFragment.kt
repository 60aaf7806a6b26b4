/*
 * Shows the earn-credits screen: after binding the view it sets the host toolbar title, observes
 * social activity and social post results on the view lifecycle, requests social activity, and
 * wires the invite button.
 */
package com.app.rendalix.ui.dashboard.fragments

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import app.ui.binding.EarnCreditsBinding
import app.dashboard.DashBoardViewModel
import app.dashboard.listeners.PaymentResultObserver
import app.dashboard.listeners.ReferralNavClickListener
import app.dashboard.listeners.SocialActivityObserver
import com.app.rendalix.MainActivity
import com.app.rendalix.R
import org.koin.androidx.viewmodel.ext.android.viewModel

class EarnCreditsFragment : Fragment(R.layout.fragment_earn_credits) {

    /**
     * Koin scopes this view model to this fragment, so the observers and fetchSocialActivity below
     * share one instance.
     */
    val viewModel: DashBoardViewModel by viewModel()
    private var _binding: EarnCreditsBinding? = null
    /**
     * Throws if read before onViewCreated binds the view or after onDestroyView clears it.
     */
    val binding get() = _binding!!

    fun openUrl(url: String) {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        // With no app able to handle the intent, resolveActivity returns null and nothing starts,
        // so startActivity cannot throw.
        if (intent.resolveActivity(requireContext().packageManager) != null) {
            startActivity(intent)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The toolbar cast on the next line requires the host activity to be MainActivity.
        _binding = EarnCreditsBinding.bind(view)
        (activity as MainActivity).setToolbarTitle("Earn Doubt Credits")

        val vm = viewModel

        vm.socialActivityData.observe(
            viewLifecycleOwner,
            SocialActivityObserver(this)
        )

        vm.socialPostResult.observe(
            viewLifecycleOwner,
            PaymentResultObserver(vm, this)
        )
        // Runs after both observers are registered, so the fetch results reach them.
        viewModel.fetchSocialActivity()

        binding.btnInvite.setOnClickListener(ReferralNavClickListener(this))


    }


    companion object {
        const val DEFAULT_VALUE = 0
    }
}
