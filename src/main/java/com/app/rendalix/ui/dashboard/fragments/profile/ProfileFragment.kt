/*
 * Builds the profile screen's view binding by hand from the inflated layout, fills in fixed
 * labels, then hooks up click listeners and LiveData observers. In onViewCreated each required
 * view is looked up, grouped into card bindings and stored as one ProfileBinding in binding. The
 * listener and observer objects get this fragment and work through binding and showLevelProgress.
 * Since binding is cleared in onDestroyView, every binding!! here is only valid between
 * onViewCreated and onDestroyView. The three view models come from Koin's sharedViewModel, which
 * scopes them to the host activity, so their data is shared with other fragments of that activity.
 */
package com.app.rendalix.ui.dashboard.fragments.profile

import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import com.app.rendalix.R
import app.profile.listeners.DoubtCountObserver
import app.profile.listeners.LevelUpInfoClickListener
import app.profile.listeners.LoginStreakObserver
import app.profile.listeners.ProfileBackListener
import app.profile.listeners.ProfileBindObserver
import app.profile.listeners.ProfileCounterObserver
import app.profile.listeners.ProfileEditNavListener
import app.profile.listeners.ProfileFragmentArgs
import app.profile.listeners.ProfileFreeCreditClickListener
import com.google.android.material.button.MaterialButton
import com.google.android.material.progressindicator.LinearProgressIndicator
import de.hdodenhof.circleimageview.CircleImageView
import app.common.Utils
import app.dashboard.DashBoardViewModel
import app.rendalix.ui.payment.data.PaymentViewModel
import app.ui.binding.ActionCardBinding
import app.ui.binding.CoinsItemBinding
import app.ui.binding.ProfileBinding
import app.ui.binding.SlideBinding
import app.ui.binding.StatsCardBinding
import app.ui.main.MainViewModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class ProfileFragment : Fragment(R.layout.fragment_profile) {
    /**
     * JvmField exposes binding to Java as a plain public field with no getter or setter. It is
     * null until onViewCreated assigns it and null again once the view is destroyed.
     */
    @JvmField
    var binding: ProfileBinding? = null
    /**
     * Despite its name, this holds the navigation arguments parsed into ProfileFragmentArgs; only
     * deeplink is read.
     */
    private val sharedViewModel by navArgs<ProfileFragmentArgs>()
    /**
     * Each of these resolves the view model of the hosting activity, so values loaded elsewhere
     * are already present when this screen opens.
     */
    private val profileViewModel: MainViewModel by sharedViewModel()
    private val statsViewModel: PaymentViewModel by sharedViewModel()
    private val progressViewModel: DashBoardViewModel by sharedViewModel()

    override fun onDestroy() {
        super.onDestroy()
        binding = null
    }

    /**
     * A fragment on the back stack can lose its view and stay alive, so the views are released
     * here; clearing again in onDestroy does nothing more once this has run.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    // Looks up a view that the layout must contain, failing with the missing id's resource name
    private fun <T : View> View.findRequiredView(id: Int): T =
        findViewById<T>(id)
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(id))

    /**
     * Every lookup goes through findRequiredView, so a layout missing any of these ids fails here
     * at once rather than with a null later on.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val closeButton = view.findRequiredView<ImageButton>(R.id.btnBack)
        val actionButton = view.findRequiredView<MaterialButton>(R.id.btnEdit)

        val statsCard = view.findRequiredView<View>(R.id.card1)
        // The card1 root must be a CardView or this cast throws ClassCastException; the same
        // CardView fills both of the binding's first two slots.
        val statsCardView = statsCard as CardView
        val bodyItem = StatsCardBinding(
            statsCardView,
            statsCardView,
            statsCard.findRequiredView<ImageView>(R.id.imageView10),
            statsCard.findRequiredView<ImageView>(R.id.imageView11),
            statsCard.findRequiredView<ImageView>(R.id.imageView12),
            statsCard.findRequiredView<ImageView>(R.id.imageView9),
            statsCard.findRequiredView<TextView>(R.id.textView22),
            statsCard.findRequiredView<TextView>(R.id.textView23),
            statsCard.findRequiredView<TextView>(R.id.textView24),
            statsCard.findRequiredView<TextView>(R.id.textView25),
            statsCard.findRequiredView<TextView>(R.id.tvAvailableDoubts),
            statsCard.findRequiredView<TextView>(R.id.tvDoubtAsked),
            statsCard.findRequiredView<TextView>(R.id.tvReferralsDone),
            statsCard.findRequiredView<TextView>(R.id.tvTestsTaken)
        )

        val actionCard = view.findRequiredView<View>(R.id.card3)
        // These ids are searched only inside card3, so they must sit within that card.
        val buyClassesButton = actionCard.findRequiredView<MaterialButton>(R.id.btnBuyClasses)
        val coinsImage = actionCard.findRequiredView<ImageView>(R.id.imageView34)
        val coinsTitle = actionCard.findRequiredView<TextView>(R.id.textView65)
        val coinsSubtitle = actionCard.findRequiredView<TextView>(R.id.textView66)
        val coinsCount = actionCard.findRequiredView<TextView>(R.id.tvCoinsCount)
        val bodyTwoItem = ActionCardBinding(
            actionCard as CardView,
            buyClassesButton,
            coinsImage,
            coinsTitle,
            coinsSubtitle,
            coinsCount
        )

        val achievementCard = view.findRequiredView<View>(R.id.cardAchievement)
        val infoButton = achievementCard.findRequiredView<ImageView>(R.id.btnInfo)
        val levelButton = achievementCard.findRequiredView<MaterialButton>(R.id.btnLevel)
        // As with the stats card, the achievement root must be a CardView and is passed twice to
        // SlideBinding.
        val achievementCardView = achievementCard as CardView
        val footerItem = SlideBinding(
            achievementCardView,
            infoButton,
            levelButton,
            achievementCardView,
            achievementCard.findRequiredView<ImageView>(R.id.imageView53),
            achievementCard.findRequiredView<LinearProgressIndicator>(R.id.progressBar5),
            achievementCard.findRequiredView<TextView>(R.id.textView97),
            achievementCard.findRequiredView<TextView>(R.id.tvXp)
        )

        val coinsLayout = view.findRequiredView<ConstraintLayout>(R.id.constraintLayout7)
        // One CoinsItemBinding is bound for each of the seven streak views, day1 through day7, in
        // order.
        val rowOne = CoinsItemBinding.bind(view.findRequiredView(R.id.day1))
        val rowTwo = CoinsItemBinding.bind(view.findRequiredView(R.id.day2))
        val rowThree = CoinsItemBinding.bind(view.findRequiredView(R.id.day3))
        val rowFour = CoinsItemBinding.bind(view.findRequiredView(R.id.day4))
        val rowFive = CoinsItemBinding.bind(view.findRequiredView(R.id.day5))
        val rowSix = CoinsItemBinding.bind(view.findRequiredView(R.id.day6))
        val rowSeven = CoinsItemBinding.bind(view.findRequiredView(R.id.day7))
        val profileImageView = view.findRequiredView<CircleImageView>(R.id.ivProfile)
        val mutualFriendsLayout = view.findRequiredView<LinearLayout>(R.id.linearLayout)
        val achievements = view.findRequiredView<TextView>(R.id.textView65)
        val tvEmail = view.findRequiredView<TextView>(R.id.tvEmail)
        val tvUserName = view.findRequiredView<TextView>(R.id.tvName)

        // The fragment's root view must be a ScrollView or this cast throws.
        binding = ProfileBinding(
            view as ScrollView,
            closeButton,
            actionButton,
            bodyItem,
            bodyTwoItem,
            footerItem,
            coinsLayout,
            rowOne,
            rowTwo,
            rowThree,
            rowFour,
            rowFive,
            rowSix,
            rowSeven,
            profileImageView,
            mutualFriendsLayout,
            achievements,
            tvEmail,
            tvUserName
        )

        // Only a deeplink value of 1 requests a fresh profile. Any other value skips the request,
        // and the profile observer below sees only what the shared model already holds.
        if (sharedViewModel.deeplink == 1) {
            profileViewModel.getProfile()
        }
        //player progress
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // The animated setProgress(int, boolean) overload exists from API 24 (N); older
            // devices get a plain jump. The fixed 80 stays until showLevelProgress sets a real
            // value.
            binding!!.footerItem.progressIndicator.setProgress(80, true)
        } else {
            binding!!.footerItem.progressIndicator.progress = 80
        }
        //label
        binding!!.rowOne.levelText.text = "100"
        // Row n gets label n × 100, so day1 shows 100 and day7 shows 700.
        binding!!.rowTwo.levelText.text = "200"
        binding!!.rowThree.levelText.text = "300"
        binding!!.rowFour.levelText.text = "400"
        binding!!.rowFive.levelText.text = "500"
        binding!!.rowSix.levelText.text = "600"
        binding!!.rowSeven.levelText.text = "700"

        //values
        binding!!.rowOne.dayText.text = "1"
        // Row n's day text is simply n, from 1 to 7.
        binding!!.rowTwo.dayText.text = "2"
        binding!!.rowThree.dayText.text = "3"
        binding!!.rowFour.dayText.text = "4"
        binding!!.rowFive.dayText.text = "5"
        binding!!.rowSix.dayText.text = "6"
        binding!!.rowSeven.dayText.text = "7"

        Utils.hideKeyboard(view)
        // Each listener is given this fragment and reacts to taps without the fragment keeping any
        // other state for it.
        binding!!.closeButton.setOnClickListener(ProfileBackListener(this))
        binding!!.actionButton.setOnClickListener(ProfileEditNavListener(this))
        binding!!.bodyTwoItem.actionButton.setOnClickListener(ProfileFreeCreditClickListener(this))
        binding!!.footerItem.actionButton.setOnClickListener(LevelUpInfoClickListener(this))

        // Observing with viewLifecycleOwner removes these observers when the view is destroyed,
        // the same moment binding becomes null, so callbacks cannot run against a cleared binding.
        profileViewModel.profile.observe(viewLifecycleOwner, ProfileBindObserver(this))
        progressViewModel.loginStreakData.observe(viewLifecycleOwner,LoginStreakObserver(this))
        statsViewModel.coins.observe(viewLifecycleOwner, ProfileCounterObserver(this))
        statsViewModel.doubts.observe(viewLifecycleOwner, DoubtCountObserver(this))
    }

    /**
     * Fills the achievement card. icon is a drawable resource and color a color resource, resolved
     * through requireContext, which throws if the fragment is detached. The color tints both the
     * progress bar and the level button's background. With xpMore = 150 the text reads "150 XP
     * more to level up"; a null xpMore means the top level and shows "Max Level". progress
     * replaces the bar's value, with animation on API 24 and above.
     */
    fun showLevelProgress(
        icon: Int,
        color: Int,
        level: String,
        xpMore: Int?,
        progress: Int
    ) {
        val imageView = binding!!.footerItem.iconImage
        val textView = binding!!.footerItem.levelButton
        val progressBar = binding!!.footerItem.progressIndicator
        val xpText = binding!!.footerItem.xpText
        imageView.setImageResource(icon)
        progressBar.setIndicatorColor(ContextCompat.getColor(requireContext(), color))
        textView.setBackgroundColor(ContextCompat.getColor(requireContext(), color))
        textView.text = level
        if (xpMore != null) {
            xpText.text = "$xpMore XP more to level up"
        } else {
            xpText.text = "Max Level"
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            progressBar.setProgress(progress, true)
        } else {
            progressBar.progress = progress
        }
    }


    /** showLevelProgress under the name the Java observers call. */
    fun showLevel(icon: Int, color: Int, level: String, xpMore: Int?, progress: Int) =
        showLevelProgress(icon, color, level, xpMore, progress)

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
