/*
 * Binds a loaded student profile onto the edit-profile screen and wires its controls. On each
 * emission it copies class, gender and board into the fragment's shared selection fields, fills
 * the text inputs, avatar, gender radio and phone-verify state, then attaches the click, check and
 * text listeners that later change those same fields. The class and board highlights are drawn
 * only after the fields are set. Most listeners read and write the fragment, while the phone save
 * listener keeps this profile to compare the typed number against.
 */
package app.profile.listeners;

import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;

import app.utils.AppUtilsKt;
import app.ui.binding.EditProfileBinding;

import com.app.rendalix.R;
import com.app.rendalix.ui.StudentProfile;
import com.app.rendalix.ui.dashboard.fragments.profile.EditProfileFragment;
import com.bumptech.glide.Glide;

import kotlin.jvm.internal.Intrinsics;

public final class EditProfileBindObserver implements Observer<StudentProfile> {

    public final EditProfileFragment fragment;

    public EditProfileBindObserver(EditProfileFragment editProfileFragment) {
        this.fragment = editProfileFragment;
    }

    @Override
    public final void onChanged(StudentProfile profile) {
        EditProfileFragment editProfileFragment = this.fragment;
        editProfileFragment.selectedClass = profile.getKlass();
        editProfileFragment.gender = profile.getGender();
        // A profile with no gender leaves an empty string in the fragment field rather than null,
        // until a radio button is picked.
        if (editProfileFragment.gender == null) {
            editProfileFragment.gender = "";
        }
        EditProfileBinding binding = editProfileFragment.binding;
        Glide.with(editProfileFragment.requireContext()).load(profile.getImage()).placeholder(R.drawable.ic_man).into(binding.avatarImage);
        binding.nameInput.setText(profile.getFirstName() + " " + profile.getLastName());
        binding.emailInput.setText(profile.getEmail());
        binding.firstNameInput.setText(profile.getFirstName());
        binding.lastNameInput.setText(profile.getLastName());
        // Any board other than exactly "CBSE", including null, maps to code 3, the code the
        // other-board card also sets.
        editProfileFragment.selectedBoard = Intrinsics.areEqual(profile.getBoard(), "CBSE") ? 1 : 3;
        AppUtilsKt.ordinalToIndex(profile.getKlass());
        binding.galleryButton.setOnClickListener(view -> EditProfileFragment.onSelectImageClick(editProfileFragment, view));
        String phoneNo = profile.getPhoneNo();
        binding.phoneInput.setText(phoneNo != null ? phoneNo : "");
        String gender2 = profile.getGender();
        // Only the exact strings Male and Female select a radio button; anything else, including
        // null, clears the group. This runs before the change listener is attached below, so
        // setting the initial state does not write back into the fragment's gender field.
        if (Intrinsics.areEqual(gender2, "Male")) {
            binding.genderGroup.check(R.id.rbMale);
        } else if (Intrinsics.areEqual(gender2, "Female")) {
            binding.genderGroup.check(R.id.rbFemale);
        } else {
            binding.genderGroup.clearCheck();
        }
        // A verified number only changes the button text and colour and gets no click listener on
        // this pass; an unverified one opens verification for whatever is typed in the phone
        // field.
        if (profile.getPhoneNoVerified()) {
            binding.phoneVerifyButton.setText("Verified");
            binding.phoneVerifyButton.setTextColor(ContextCompat.getColor(editProfileFragment.requireContext(), R.color.bestAnswerGreen));
        } else {
            binding.phoneVerifyButton.setOnClickListener(new PhoneVerifyClickListener(binding, editProfileFragment));
        }
        binding.cbseBoard.card.setStrokeColor(ContextCompat.getColor(editProfileFragment.requireContext(), R.color.colorPrimary));
        binding.class4.card.setOnClickListener(new Grade4thClickListener(editProfileFragment));
        binding.class5.card.setOnClickListener(new Grade5thClickListener(editProfileFragment));
        binding.class6.card.setOnClickListener(new ClassSixSelectListener(editProfileFragment));
        binding.class7.card.setOnClickListener(new Grade7thClickListener(editProfileFragment));
        binding.class8.card.setOnClickListener(new Grade8thClickListener(editProfileFragment));
        binding.class9.card.setOnClickListener(new ClassNineSelectListener(editProfileFragment));
        binding.class10.card.setOnClickListener(new Grade10thClickListener(editProfileFragment));
        binding.class11.card.setOnClickListener(new ClassElevenSelectListener(editProfileFragment));
        binding.class12.card.setOnClickListener(new ClassTwelveSelectListener(editProfileFragment));
        // Drawn after the class cards are wired, using the class and board just copied from the
        // profile.
        editProfileFragment.highlightClass(editProfileFragment.selectedClass);
        editProfileFragment.highlightBoard(editProfileFragment.selectedBoard);
        binding.cbseBoard.card.setOnClickListener(new CbseBoardClickListener(editProfileFragment));
        binding.otherBoard.card.setOnClickListener(new OtherBoardClickListener(editProfileFragment));
        binding.otherBoards.card.setOnClickListener(new OtherBoardsClickListener(editProfileFragment));
        binding.genderGroup.setOnCheckedChangeListener(new GenderCheckedChangeListener(editProfileFragment));
        // An empty profile field leaves the matching input as it is rather than clearing it; the
        // location fills both the plain input and the auto-complete field.
        String school = profile.getSchool();
        if (school != null) {
            binding.schoolInput.setText(school);
        }
        String dob = profile.getDob();
        if (dob != null) {
            binding.dobText.setText(dob);
        }
        String location = profile.getLocation();
        if (location != null) {
            binding.locationInput.setText(location);
            binding.autoCompleteTextView.setText(location);
        }
        binding.dobText.setOnClickListener(new DobPickerClickListener(editProfileFragment));
        binding.phoneSaveButton.setOnClickListener(new PhoneSaveClickListener(binding, profile, editProfileFragment));
        TextView textView = binding.autoCompleteTextView;
        textView.addTextChangedListener(new EditProfileSearchWatcher(editProfileFragment));
    }
}
