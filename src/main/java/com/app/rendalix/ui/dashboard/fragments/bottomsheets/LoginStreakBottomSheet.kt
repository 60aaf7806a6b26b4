/*
 * Shows a seven-day login reward sheet. The fragment inflates its layout, binds it in
 * onViewCreated, and fills each day tile with a fixed coin amount and a day number. It then reads
 * the streak passed through navigation arguments to set the heading, the subtitle and the next-day
 * hint. For days up to the reached day, updateViewVisibility hides the tile's number and shows its
 * icon. With no streak argument, only the fixed tile values and the day-one icon appear.
 */
package com.app.rendalix.ui.dashboard.fragments.bottomsheets

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.navArgs
import com.app.rendalix.R
import app.ui.binding.BottomsheetDailyLoginBinding
import app.dashboard.listeners.sheets.LoginStreakBottomSheetArgs
import app.dashboard.listeners.sheets.LoginStreakCloseClickListener
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class LoginStreakBottomSheet : BottomSheetDialogFragment() {

    /**
     * Navigation arguments for this destination; the loginStreak inside them may be null.
     */
    private val viewModel : LoginStreakBottomSheetArgs by navArgs()

    /**
     * Assigned in onViewCreated, so reading it before then throws.
     */
    private lateinit var binding: BottomsheetDailyLoginBinding

    companion object {
        const val DEFAULT_STREAK = 0
        /**
         * Shown in place of the next-day hint once the reached day is 7 or more.
         */
        private const val CONGRATS_MESSAGE = "Great! You are consistent from past 7 days!!"
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.bottomsheet_daily_login, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding = BottomsheetDailyLoginBinding.bind(view).apply {

            // These amounts are fixed here and match the tomorrowCoins table below, so the two
            // must change together.
            day1.coinsText.text = "100"
            day2.coinsText.text = "200"
            day3.coinsText.text ="300"
            day4.coinsText.text = "400"
            day5.coinsText.text = "500"
            day6.coinsText.text = "600"
            day7.coinsText.text = "700"

            day1.tvDay.text = "1"
            day2.tvDay.text = "2"
            day3.tvDay.text = "3"
            day4.tvDay.text = "4"
            day5.tvDay.text = "5"
            day6.tvDay.text = "6"
            day7.tvDay.text = "7"

            // Day one's icon is shown before the streak is read, so it stays visible even when
            // loginStreak is null or its day matches no branch below.
            day1.tvDay.visibility = View.GONE
            day1.imageView43.visibility = View.VISIBLE

            btnOk.setOnClickListener(
                LoginStreakCloseClickListener(this@LoginStreakBottomSheet)
            )

            // Everything below depends on this argument; when it is null the heading, subtitle and
            // hint keep their layout text.
            val loginStreak = viewModel.loginStreak

            if (loginStreak != null) {
                tvHeading.text = "Congrats, you are on a ${loginStreak.reward.day}-day streak"
                tvSubTitle.text = "You have earned ${loginStreak.reward.reward_coins} credits today"
                // Days below 7 get a hint naming the next day's credits, while day 7 or higher
                // gets the fixed message.
                if (loginStreak.reward.day < 7) {
                    // Credits shown for the next day's login
                    val tomorrowCoins = when (loginStreak.reward.day + 1) {
                        1 -> "100"
                        2 -> "200"
                        3 -> "300"
                        4 -> "400"
                        5 -> "500"
                        6 -> "600"
                        else -> "700"
                    }
                    textView79.text = "Come back tomorrow to earn $tomorrowCoins credits"
                } else {
                    textView79.text = CONGRATS_MESSAGE
                }

                // Each branch marks every day from 1 through the reached day, so day 4 marks tiles
                // 1 to 4. A day outside 1 to 7 matches nothing, which leaves only day one's icon
                // from above.
                when (loginStreak.reward.day) {
                    1 -> {
                        updateViewVisibility(day1.tvDay, day1.imageView43)
                    }

                    2 -> {
                        updateViewVisibility(day1.tvDay, day1.imageView43)
                        updateViewVisibility(day2.tvDay, day2.imageView43)
                    }

                    3 -> {
                        updateViewVisibility(day1.tvDay, day1.imageView43)
                        updateViewVisibility(day2.tvDay, day2.imageView43)
                        updateViewVisibility(day3.tvDay, day3.imageView43)
                    }

                    4 -> {
                        updateViewVisibility(day1.tvDay, day1.imageView43)
                        updateViewVisibility(day2.tvDay, day2.imageView43)
                        updateViewVisibility(day3.tvDay, day3.imageView43)
                        updateViewVisibility(day4.tvDay, day4.imageView43)
                    }

                    5 -> {
                        updateViewVisibility(day1.tvDay, day1.imageView43)
                        updateViewVisibility(day2.tvDay, day2.imageView43)
                        updateViewVisibility(day3.tvDay, day3.imageView43)
                        updateViewVisibility(day4.tvDay, day4.imageView43)
                        updateViewVisibility(day5.tvDay, day5.imageView43)
                    }

                    6 -> {
                        updateViewVisibility(day1.tvDay, day1.imageView43)
                        updateViewVisibility(day2.tvDay, day2.imageView43)
                        updateViewVisibility(day3.tvDay, day3.imageView43)
                        updateViewVisibility(day4.tvDay, day4.imageView43)
                        updateViewVisibility(day5.tvDay, day5.imageView43)
                        updateViewVisibility(day6.tvDay, day6.imageView43)
                    }

                    7 -> {
                        updateViewVisibility(day1.tvDay, day1.imageView43)
                        updateViewVisibility(day2.tvDay, day2.imageView43)
                        updateViewVisibility(day3.tvDay, day3.imageView43)
                        updateViewVisibility(day4.tvDay, day4.imageView43)
                        updateViewVisibility(day5.tvDay, day5.imageView43)
                        updateViewVisibility(day6.tvDay, day6.imageView43)
                        updateViewVisibility(day7.tvDay, day7.imageView43)
                    }
                }
            }
        }
    }

    // Shows a reached day's icon in place of its number.
    private fun updateViewVisibility(dayText: View, dayIcon: View) {
        // Nothing in this class turns a marked tile back, so once marked it stays that way for the
        // life of this view.
        dayIcon.visibility = View.VISIBLE
        dayText.visibility = View.GONE
    }
}
