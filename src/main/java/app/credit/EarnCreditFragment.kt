/*
 * Shows the credit reward of each social task card and whether its claim button is still offered,
 * using a PaymentViewModel shared with the host activity. onViewCreated binds the view, requests
 * the credit amounts, then observes earnCredits and userActivity twice each, once inline and once
 * through an observer class, so each emission reaches both. User activity is requested last, after
 * all observers are in place.
 */
package app.credit

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import app.rendalix.ui.payment.data.PaymentViewModel
import app.ui.binding.FragmentEarnCreditsBinding
import com.app.rendalix.R
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class EarnCreditFragment : Fragment(R.layout.fragment_earn_credit) {
    /**
     * Set in onViewCreated and cleared in onDestroy; the observers reach it through safe calls, so
     * they do nothing while it is null.
     */
    @JvmField var binding: FragmentEarnCreditsBinding? = null
    /**
     * Koin's sharedViewModel scopes this to the host activity, so sibling fragments get the same
     * instance and its data.
     */
    val viewModel: PaymentViewModel by sharedViewModel()

    override fun onDestroy() {
        super.onDestroy()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding = FragmentEarnCreditsBinding.bind(view)
        viewModel.getEarnCredits()
        viewModel.earnCredits.observe(viewLifecycleOwner) { credits ->
            if (credits == null) return@observe
            credits.data?.apply {
                binding?.apply {
                    cardInstagram.tvAmount.text = instagramCredits.toString()
                    cardYouTube.tvAmount.text = youtubeCredits.toString()
                    cardFacebook.tvAmount.text = facebookCredits.toString()
                    cardTelegram.tvAmount.text = telegramCredits.toString()
                    cardPlaystore.tvAmount.text = playstoreCredits.toString()
                }
            }
        }

        viewModel.userActivity.observe(viewLifecycleOwner) { resource ->
            val activity = resource.data
            if (activity == null) return@observe
            var playstoreStatus = activity.is_playstore_activity_done
            // Status 1 hides the claim button and 0 shows it. Any other value, null included,
            // leaves the button as it was; for example, a 2 keeps whatever the last emission set.
            if (playstoreStatus == 1) {
                binding?.cardPlaystore?.claimButton?.visibility = View.GONE
            } else if (playstoreStatus == 0) {
                binding?.cardPlaystore?.claimButton?.visibility = View.VISIBLE
            }
            var telegramStatus = activity.is_telegram_activity_done
            if (telegramStatus == 1) {
                binding?.cardTelegram?.claimButton?.visibility = View.GONE
            } else if (telegramStatus == 0) {
                binding?.cardTelegram?.claimButton?.visibility = View.VISIBLE
            }
            var instagramStatus = activity.is_instagram_activity_done
            if (instagramStatus == 1) {
                binding?.cardInstagram?.claimButton?.visibility = View.GONE
            } else if (instagramStatus == 0) {
                binding?.cardInstagram?.claimButton?.visibility = View.VISIBLE
            }
            var youtubeStatus = activity.is_youtube_activity_done
            if (youtubeStatus == 1) {
                binding?.cardYouTube?.claimButton?.visibility = View.GONE
            } else if (youtubeStatus == 0) {
                binding?.cardYouTube?.claimButton?.visibility = View.VISIBLE
            }
            var facebookStatus = activity.is_facebook_activity_done
            if (facebookStatus == 1) {
                binding?.cardFacebook?.claimButton?.visibility = View.GONE
            } else if (facebookStatus == 0) {
                binding?.cardFacebook?.claimButton?.visibility = View.VISIBLE
            }
            var referralCount = activity.referral_count
            // A missing count leaves the previous text in place.
            if (referralCount != null) {
                binding?.cardInvite?.referralCount?.text = referralCount.toString()
            }
            var referralCode = activity.referral_code
            if (referralCode != null) {
                // The share listener is attached only when a code is present. If the fragment is
                // detached at click time, context is null and nothing happens.
                binding?.cardInvite?.secondButton?.setOnClickListener {
                    context?.shareReferralCode(referralCode)
                }
            }
        }

        // The assertion holds because binding was assigned at the start of this method.
        binding!!.cardInvite.claimButton.setOnClickListener {
            navigateTo(EarnCreditFragmentDirections.homeToReferrals())
        }
        // Card texts, video cards and the social tasks' claim buttons.
        viewModel.earnCredits.observe(viewLifecycleOwner, EarnCreditsObserver(this))
        viewModel.userActivity.observe(viewLifecycleOwner, SocialTasksObserver(this))

        viewModel.loadUserActivity()
    }

    /** The name the social task listeners call. */
    fun openLink(url: String) = openUrl(url)

    private fun openUrl(url: kotlin.String) {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        // resolveActivity returns null when no installed activity can handle the URI; the call
        // then does nothing, so startActivity never throws ActivityNotFoundException.
        if (intent.resolveActivity(requireContext().packageManager) != null) {
            startActivity(intent)
        }
    }
}
