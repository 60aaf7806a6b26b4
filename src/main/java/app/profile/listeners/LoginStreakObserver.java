/*
 * Updates the profile screen's seven-day login streak row when a streak result arrives. Only a
 * successful result with non-null data is used; errors, other states and empty data leave the row
 * as it is. The reward day picks how many day cells, counting from day 1, are passed to
 * UiHelpers.setVisibilities. For example, a day 3 reward touches day1 to day3 and leaves day4 to
 * day7 alone. Nothing here sets a cell back, so cells changed by an earlier emission stay changed.
 */
package app.profile.listeners;

import androidx.lifecycle.Observer;

import com.app.rendalix.common.Resource;
import com.app.rendalix.ui.dashboard.fragments.profile.ProfileFragment;
import com.app.rendalix.ui.dashboard.models.LoginStreak;

import app.ui.binding.ProfileBinding;
import app.ui.helpers.UiHelpers;

public final class LoginStreakObserver implements Observer {
  /**
   * Gives access to the fragment's binding, which holds the seven day cells.
   */
  public final ProfileFragment profileFragment;

  @Override // androidx.lifecycle.Observer
  public final void onChanged(Object o) {
    Resource streakRequest = (Resource) o;
    if (streakRequest instanceof Resource.Success && streakRequest.getData() != null) {
      // The cast expects every Success payload seen by this observer to be a LoginStreak; any
      // other type throws ClassCastException.
      LoginStreak streak = (LoginStreak) streakRequest.getData();
      // The binding is read from the fragment at each emission, so it must still be set whenever
      // the observer fires.
      ProfileBinding currentRow = profileFragment.binding;
      // Each reward day marks all days up to and including it as collected
      switch (streak.getReward().getDay()) {
        case 1: {
          // 0 and 8 are View.VISIBLE and View.GONE. Which of tvDay and imageView43 gets which
          // value is decided inside setVisibilities.
          UiHelpers.setVisibilities(currentRow.day1.tvDay, "day1.tvDay", currentRow.day1.imageView43, 0, 8);
          break;
        }
        case 2: {
          UiHelpers.setVisibilities(currentRow.day1.tvDay, "day1.tvDay", currentRow.day1.imageView43, 0, 8);
          UiHelpers.setVisibilities(currentRow.day2.tvDay, "day2.tvDay", currentRow.day2.imageView43, 0, 8);
          break;
        }
        case 3: {
          UiHelpers.setVisibilities(currentRow.day1.tvDay, "day1.tvDay", currentRow.day1.imageView43, 0, 8);
          UiHelpers.setVisibilities(currentRow.day2.tvDay, "day2.tvDay", currentRow.day2.imageView43, 0, 8);
          UiHelpers.setVisibilities(currentRow.day3.tvDay, "day3.tvDay", currentRow.day3.imageView43, 0, 8);
          break;
        }
        case 4: {
          UiHelpers.setVisibilities(currentRow.day1.tvDay, "day1.tvDay", currentRow.day1.imageView43, 0, 8);
          UiHelpers.setVisibilities(currentRow.day2.tvDay, "day2.tvDay", currentRow.day2.imageView43, 0, 8);
          UiHelpers.setVisibilities(currentRow.day3.tvDay, "day3.tvDay", currentRow.day3.imageView43, 0, 8);
          UiHelpers.setVisibilities(currentRow.day4.tvDay, "day4.tvDay", currentRow.day4.imageView43, 0, 8);
          break;
        }
        case 5: {
          UiHelpers.setVisibilities(currentRow.day1.tvDay, "day1.tvDay", currentRow.day1.imageView43, 0, 8);
          UiHelpers.setVisibilities(currentRow.day2.tvDay, "day2.tvDay", currentRow.day2.imageView43, 0, 8);
          UiHelpers.setVisibilities(currentRow.day3.tvDay, "day3.tvDay", currentRow.day3.imageView43, 0, 8);
          UiHelpers.setVisibilities(currentRow.day4.tvDay, "day4.tvDay", currentRow.day4.imageView43, 0, 8);
          UiHelpers.setVisibilities(currentRow.day5.tvDay, "day5.tvDay", currentRow.day5.imageView43, 0, 8);
          break;
        }
        case 6: {
          UiHelpers.setVisibilities(currentRow.day1.tvDay, "day1.tvDay", currentRow.day1.imageView43, 0, 8);
          UiHelpers.setVisibilities(currentRow.day2.tvDay, "day2.tvDay", currentRow.day2.imageView43, 0, 8);
          UiHelpers.setVisibilities(currentRow.day3.tvDay, "day3.tvDay", currentRow.day3.imageView43, 0, 8);
          UiHelpers.setVisibilities(currentRow.day4.tvDay, "day4.tvDay", currentRow.day4.imageView43, 0, 8);
          UiHelpers.setVisibilities(currentRow.day5.tvDay, "day5.tvDay", currentRow.day5.imageView43, 0, 8);
          UiHelpers.setVisibilities(currentRow.day6.tvDay, "day6.tvDay", currentRow.day6.imageView43, 0, 8);
          break;
        }
        // Day 7 is the last cell, so a full week applies the change to the whole row.
        case 7: {
          UiHelpers.setVisibilities(currentRow.day1.tvDay, "day1.tvDay", currentRow.day1.imageView43, 0, 8);
          UiHelpers.setVisibilities(currentRow.day2.tvDay, "day2.tvDay", currentRow.day2.imageView43, 0, 8);
          UiHelpers.setVisibilities(currentRow.day3.tvDay, "day3.tvDay", currentRow.day3.imageView43, 0, 8);
          UiHelpers.setVisibilities(currentRow.day4.tvDay, "day4.tvDay", currentRow.day4.imageView43, 0, 8);
          UiHelpers.setVisibilities(currentRow.day5.tvDay, "day5.tvDay", currentRow.day5.imageView43, 0, 8);
          UiHelpers.setVisibilities(currentRow.day6.tvDay, "day6.tvDay", currentRow.day6.imageView43, 0, 8);
          UiHelpers.setVisibilities(currentRow.day7.tvDay, "day7.tvDay", currentRow.day7.imageView43, 0, 8);
          break;
        }
        // Reward days outside 1 to 7, such as 0 or 8, change no cell.
        default:
          break;
      }
    }
  }

  public LoginStreakObserver(ProfileFragment profileFragment) {
    this.profileFragment = profileFragment;
  }
}
