/*
 * Fills the profile screen from each emitted student profile: avatar, names, email, doubt count
 * and two header stats. It then picks an XP level and hands its badge, colour, title, points to
 * the next level and percentage progress to the fragment's showLevel. The avatar click listener is
 * rebuilt on every emission, so it carries the latest profile.
 */
package app.profile.listeners;

import androidx.lifecycle.Observer;

import com.app.rendalix.R;
import com.app.rendalix.ui.StudentProfile;
import com.app.rendalix.ui.dashboard.fragments.profile.ProfileFragment;
import com.bumptech.glide.Glide;

import app.ui.binding.ProfileBinding;

public final class ProfileBindObserver implements Observer<StudentProfile> {

    public final ProfileFragment fragment;

    public ProfileBindObserver(ProfileFragment profileFragment) {
        this.fragment = profileFragment;
    }

    @Override
    public final void onChanged(StudentProfile profile) {
        ProfileFragment profileFragment = this.fragment;
        ProfileBinding binding = profileFragment.binding;
        Glide.with(profileFragment.requireContext()).load(profile.getImage()).placeholder(R.drawable.ic_man).into(binding.avatarImage);
        binding.avatarImage.setOnClickListener(new ProfileAvatarClickListener(profileFragment, profile, binding));
        binding.emailText.setText(profile.getFirstName() + " " + profile.getLastName());
        binding.nameText.setText(profile.getEmail());
        binding.headerItem.doubtCountValue.setText(String.valueOf(profile.getDoubtCount()));
        binding.headerItem.statTwo.setText("0");
        binding.headerItem.statOne.setText("0");
        Integer xp = profile.getXp();
        // Missing XP counts as 0, which lands in the first level with 1500 points to go and 0
        // percent progress.
        int intValue = xp == null ? 0 : xp;
        // Level badge, points left to the next level and progress within the current level
        if (intValue >= 0 && intValue < 1500) {
            profileFragment.showLevel(R.drawable.rookie1, R.color.level_rookie, "ELITE I", 1500 - intValue, (intValue * 100) / 1500);
        } else if (1500 <= intValue && intValue < 3000) {
            // Most levels span 1500 points and progress is an integer percent: 2000 XP is not
            // below 1500, so ELITE II applies with 3000 - 2000 = 1000 points left and (2000 -
            // 1500) * 100 / 1500 = 33 percent.
            profileFragment.showLevel(R.drawable.rookie2, R.color.level_rookie, "ELITE II", 3000 - intValue, ((intValue - 1500) * 100) / 1500);
        } else if (intValue == 3000) {
            profileFragment.showLevel(R.drawable.rookie3, R.color.level_rookie, "ELITE III", 3001 - intValue, ((intValue - 3000) * 100) / 1500);
        } else if (3001 <= intValue && intValue < 4500) {
            profileFragment.showLevel(R.drawable.pro1, R.color.level_pro, "PRO I", 4500 - intValue, ((intValue - 3000) * 100) / 1500);
        } else if (4500 <= intValue && intValue < 6000) {
            profileFragment.showLevel(R.drawable.pro2, R.color.level_pro, "PRO II", 6000 - intValue, ((intValue - 4500) * 100) / 1500);
        } else if (intValue == 6000) {
            profileFragment.showLevel(R.drawable.pro3, R.color.level_pro, "PRO III", 6001 - intValue, ((intValue - 6000) * 100) / 1500);
        } else if (6001 <= intValue && intValue < 7500) {
            profileFragment.showLevel(R.drawable.master1, R.color.level_master, "MASTER I", 7500 - intValue, ((intValue - 6000) * 100) / 1500);
        } else if (7500 <= intValue && intValue < 9000) {
            profileFragment.showLevel(R.drawable.master2, R.color.level_master, "MASTER II", 9000 - intValue, ((intValue - 7500) * 100) / 1500);
        } else if (9000 <= intValue && intValue < 10000) {
            // This level spans only 1000 points, so 9500 XP gives 500 points left and (9500 -
            // 9000) * 100 / 1000 = 50 percent.
            profileFragment.showLevel(R.drawable.master3, R.color.level_master, "MASTER III", 10000 - intValue, ((intValue - 9000) * 100) / 1000);
        } else {
            // Values not caught above, such as 10000 and over, show LEGENDARY with no next-level
            // target and full progress.
            profileFragment.showLevel(R.drawable.legendary, R.color.level_legendary, "LEGENDARY", null, 100);
        }
    }
}
