package app.credit

import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import com.app.rendalix.R
import com.app.rendalix.ui.dashboard.models.SocialActivity
import com.app.rendalix.ui.remoteConfig.models.credits.FragmentEarnCreditsResponse

/** The earn-credits page's directions: the invite card opens the referral screen. */
object EarnCreditFragmentDirections {
    fun homeToReferrals(): NavDirections = ActionOnlyNavDirections(R.id.referralFragment)
}

fun Fragment.navigateTo(directions: NavDirections) = findNavController().navigate(directions)

/** Shares the student's referral code as plain text through the system chooser. */
fun Context.shareReferralCode(referralCode: String) {
    val intent = Intent(Intent.ACTION_SEND)
        .setType("text/plain")
        .putExtra(Intent.EXTRA_TEXT, referralCode)
    startActivity(Intent.createChooser(intent, null).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
}

/** The credit amounts of the earn-credits response under the names the page reads. */
val FragmentEarnCreditsResponse.instagramCredits get() = instagram_credits
val FragmentEarnCreditsResponse.youtubeCredits get() = youtube_credits
val FragmentEarnCreditsResponse.facebookCredits get() = facebook_credits
val FragmentEarnCreditsResponse.telegramCredits get() = telegram_credits
val FragmentEarnCreditsResponse.playstoreCredits get() = playstore_credit

/** A social task's state as the page reads it: 1 done, 0 not done. */
val SocialActivity.is_playstore_activity_done get() = if (playstoreReview) 1 else 0
val SocialActivity.is_telegram_activity_done get() = if (telegram) 1 else 0
val SocialActivity.is_instagram_activity_done get() = if (instagram) 1 else 0
val SocialActivity.is_youtube_activity_done get() = if (youtube) 1 else 0
val SocialActivity.is_facebook_activity_done get() = if (facebook) 1 else 0
