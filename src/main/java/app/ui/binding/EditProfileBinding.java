/*
 * Collects the views of the edit-profile screen in one immutable holder. It covers header buttons
 * and photo, name and email texts, and editable first-name, last-name and school fields. It also
 * holds an AutoCompleteTextView, a date text, a gender RadioGroup with two RadioButtons, a phone
 * entry with two buttons, and twelve SelectCardBinding cards for classes 4 to 12 and three boards.
 * inflate builds the tree detached, then bind resolves twenty-eight ids in a fixed order, wrapping
 * each card container with SelectCardBinding.bind as soon as it is found. A second group of final
 * fields refers to some of the same objects under other names, all set in the one constructor.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import com.app.rendalix.R;
import com.google.android.material.button.MaterialButton;
import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Binding for fragment_edit_profile.xml: names, school, city, date of birth, gender, phone, class and board cards, photo.
 */
public final class EditProfileBinding {
    /**
     * The ScrollView the layout inflates to, passed to bind; every id below is searched inside it,
     * and the root itself is never looked up by id.
     */
    @NonNull
    public final ScrollView root;
    @NonNull
    public final ImageButton btnBack;
    @NonNull
    public final CircleImageView avatarImage;
    @NonNull
    public final ImageButton galleryButton;
    @NonNull
    public final TextView nameInput;
    @NonNull
    public final TextView emailInput;
    @NonNull
    public final EditText etFirstName;
    @NonNull
    public final EditText etLastName;
    @NonNull
    public final EditText etSchool;
    /**
     * Also referenced by locationInput; both fields are set from the same constructor argument and
     * hold the same object.
     */
    @NonNull
    public final AutoCompleteTextView autoCompleteTextView;
    @NonNull
    public final TextView dobText;
    @NonNull
    public final RadioGroup genderGroup;
    @NonNull
    public final RadioButton rbMale;
    @NonNull
    public final RadioButton rbFemale;
    @NonNull
    public final EditText phoneInput;
    @NonNull
    public final TextView phoneVerifyButton;
    @NonNull
    public final MaterialButton phoneSaveButton;
    /**
     * Nested binding for the class4 card container; class4 through class12 are built the same way
     * and checked in ascending order in bind.
     */
    @NonNull
    public final SelectCardBinding class4;
    @NonNull
    public final SelectCardBinding class5;
    @NonNull
    public final SelectCardBinding class6;
    @NonNull
    public final SelectCardBinding class7;
    @NonNull
    public final SelectCardBinding class8;
    @NonNull
    public final SelectCardBinding class9;
    @NonNull
    public final SelectCardBinding class10;
    @NonNull
    public final SelectCardBinding class11;
    @NonNull
    public final SelectCardBinding class12;
    /**
     * The three board cards follow the class cards, and each is referenced again by an alias
     * field: boardCbse by cbseBoard, boardIcse by otherBoard, and boardOther by otherBoards.
     */
    @NonNull
    public final SelectCardBinding boardCbse;
    @NonNull
    public final SelectCardBinding boardIcse;
    @NonNull
    public final SelectCardBinding boardOther;

    /** The same views under the names the Java listeners use. */
    @NonNull
    public final EditText firstNameInput;
    /**
     * Same object as etLastName; both come from the one etLastName argument and, being final, can
     * never diverge after construction.
     */
    @NonNull
    public final EditText lastNameInput;
    @NonNull
    public final EditText schoolInput;
    @NonNull
    public final AutoCompleteTextView locationInput;
    /**
     * Same object as avatarImage, assigned from the avatarImage parameter.
     */
    @NonNull
    public final CircleImageView profileImage;
    @NonNull
    public final SelectCardBinding cbseBoard;
    /**
     * Holds the boardIcse card, not boardOther; otherBoards below is the field that holds
     * boardOther.
     */
    @NonNull
    public final SelectCardBinding otherBoard;
    @NonNull
    public final SelectCardBinding otherBoards;

    /**
     * Aliases are assigned first from the same parameters as their primary fields; the order does
     * not matter because each final field is written once. Adding or renaming a parameter means
     * updating both members of a pair and the positional call in bind.
     */
    public EditProfileBinding(@NonNull ScrollView root, @NonNull ImageButton btnBack, @NonNull CircleImageView avatarImage, @NonNull ImageButton galleryButton, @NonNull TextView nameInput, @NonNull TextView emailInput, @NonNull EditText etFirstName, @NonNull EditText etLastName, @NonNull EditText etSchool, @NonNull AutoCompleteTextView autoCompleteTextView, @NonNull TextView dobText, @NonNull RadioGroup genderGroup, @NonNull RadioButton rbMale, @NonNull RadioButton rbFemale, @NonNull EditText phoneInput, @NonNull TextView phoneVerifyButton, @NonNull MaterialButton phoneSaveButton, @NonNull SelectCardBinding class4, @NonNull SelectCardBinding class5, @NonNull SelectCardBinding class6, @NonNull SelectCardBinding class7, @NonNull SelectCardBinding class8, @NonNull SelectCardBinding class9, @NonNull SelectCardBinding class10, @NonNull SelectCardBinding class11, @NonNull SelectCardBinding class12, @NonNull SelectCardBinding boardCbse, @NonNull SelectCardBinding boardIcse, @NonNull SelectCardBinding boardOther) {
        this.firstNameInput = etFirstName;
        this.lastNameInput = etLastName;
        this.schoolInput = etSchool;
        this.locationInput = autoCompleteTextView;
        this.profileImage = avatarImage;
        this.cbseBoard = boardCbse;
        this.otherBoard = boardIcse;
        this.otherBoards = boardOther;
        this.root = root;
        this.btnBack = btnBack;
        this.avatarImage = avatarImage;
        this.galleryButton = galleryButton;
        this.nameInput = nameInput;
        this.emailInput = emailInput;
        this.etFirstName = etFirstName;
        this.etLastName = etLastName;
        this.etSchool = etSchool;
        this.autoCompleteTextView = autoCompleteTextView;
        this.dobText = dobText;
        this.genderGroup = genderGroup;
        this.rbMale = rbMale;
        this.rbFemale = rbFemale;
        this.phoneInput = phoneInput;
        this.phoneVerifyButton = phoneVerifyButton;
        this.phoneSaveButton = phoneSaveButton;
        this.class4 = class4;
        this.class5 = class5;
        this.class6 = class6;
        this.class7 = class7;
        this.class8 = class8;
        this.class9 = class9;
        this.class10 = class10;
        this.class11 = class11;
        this.class12 = class12;
        this.boardCbse = boardCbse;
        this.boardIcse = boardIcse;
        this.boardOther = boardOther;
    }

    @NonNull
    public ScrollView getRoot() {
        return root;
    }

    @NonNull
    public static EditProfileBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // With false, inflate returns the ScrollView root that bind casts, using parent only for
        // layout params; a true attachToParent then adds it by hand and needs a non-null parent.
        View view = inflater.inflate(R.layout.fragment_edit_profile, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Looks up every child by id; the first one missing is named in the exception.
     */
    @NonNull
    public static EditProfileBinding bind(@NonNull View view) {
        int id = 0;
        missingId:
        {
            // Lookups follow the constructor's parameter order; the first null jumps to the throw
            // below and skips every later id.
            id = R.id.btnBack;
            ImageButton btnBack = view.findViewById(id);
            if (btnBack == null) break missingId;
            id = R.id.avatarImage;
            CircleImageView avatarImage = view.findViewById(id);
            if (avatarImage == null) break missingId;
            id = R.id.galleryButton;
            ImageButton galleryButton = view.findViewById(id);
            if (galleryButton == null) break missingId;
            id = R.id.nameInput;
            TextView nameInput = view.findViewById(id);
            if (nameInput == null) break missingId;
            id = R.id.emailInput;
            TextView emailInput = view.findViewById(id);
            if (emailInput == null) break missingId;
            id = R.id.etFirstName;
            EditText etFirstName = view.findViewById(id);
            if (etFirstName == null) break missingId;
            id = R.id.etLastName;
            EditText etLastName = view.findViewById(id);
            if (etLastName == null) break missingId;
            id = R.id.etSchool;
            EditText etSchool = view.findViewById(id);
            if (etSchool == null) break missingId;
            id = R.id.autoCompleteTextView;
            AutoCompleteTextView autoCompleteTextView = view.findViewById(id);
            if (autoCompleteTextView == null) break missingId;
            id = R.id.dobText;
            TextView dobText = view.findViewById(id);
            if (dobText == null) break missingId;
            id = R.id.genderGroup;
            RadioGroup genderGroup = view.findViewById(id);
            if (genderGroup == null) break missingId;
            id = R.id.rbMale;
            RadioButton rbMale = view.findViewById(id);
            if (rbMale == null) break missingId;
            id = R.id.rbFemale;
            RadioButton rbFemale = view.findViewById(id);
            if (rbFemale == null) break missingId;
            id = R.id.phoneInput;
            EditText phoneInput = view.findViewById(id);
            if (phoneInput == null) break missingId;
            id = R.id.phoneVerifyButton;
            TextView phoneVerifyButton = view.findViewById(id);
            if (phoneVerifyButton == null) break missingId;
            id = R.id.phoneSaveButton;
            MaterialButton phoneSaveButton = view.findViewById(id);
            if (phoneSaveButton == null) break missingId;
            id = R.id.class4;
            // The card is first found as a plain View and only then wrapped; an exception from
            // SelectCardBinding.bind leaves this method uncaught, before any later id is checked.
            View class4View = view.findViewById(id);
            if (class4View == null) break missingId;
            SelectCardBinding class4 = SelectCardBinding.bind(class4View);
            id = R.id.class5;
            View class5View = view.findViewById(id);
            if (class5View == null) break missingId;
            SelectCardBinding class5 = SelectCardBinding.bind(class5View);
            id = R.id.class6;
            View class6View = view.findViewById(id);
            if (class6View == null) break missingId;
            SelectCardBinding class6 = SelectCardBinding.bind(class6View);
            id = R.id.class7;
            View class7View = view.findViewById(id);
            if (class7View == null) break missingId;
            SelectCardBinding class7 = SelectCardBinding.bind(class7View);
            id = R.id.class8;
            View class8View = view.findViewById(id);
            if (class8View == null) break missingId;
            SelectCardBinding class8 = SelectCardBinding.bind(class8View);
            id = R.id.class9;
            View class9View = view.findViewById(id);
            if (class9View == null) break missingId;
            SelectCardBinding class9 = SelectCardBinding.bind(class9View);
            id = R.id.class10;
            View class10View = view.findViewById(id);
            if (class10View == null) break missingId;
            SelectCardBinding class10 = SelectCardBinding.bind(class10View);
            id = R.id.class11;
            View class11View = view.findViewById(id);
            if (class11View == null) break missingId;
            SelectCardBinding class11 = SelectCardBinding.bind(class11View);
            id = R.id.class12;
            View class12View = view.findViewById(id);
            if (class12View == null) break missingId;
            SelectCardBinding class12 = SelectCardBinding.bind(class12View);
            // Board cards come after all nine class cards, so a missing class card is reported
            // even when a board card is also absent.
            id = R.id.boardCbse;
            View boardCbseView = view.findViewById(id);
            if (boardCbseView == null) break missingId;
            SelectCardBinding boardCbse = SelectCardBinding.bind(boardCbseView);
            id = R.id.boardIcse;
            View boardIcseView = view.findViewById(id);
            if (boardIcseView == null) break missingId;
            SelectCardBinding boardIcse = SelectCardBinding.bind(boardIcseView);
            id = R.id.boardOther;
            View boardOtherView = view.findViewById(id);
            if (boardOtherView == null) break missingId;
            SelectCardBinding boardOther = SelectCardBinding.bind(boardOtherView);
            // The root is cast to ScrollView only here, so a layout whose root is another type
            // fails with ClassCastException even after all twenty-eight lookups succeed.
            return new EditProfileBinding((ScrollView) view, btnBack, avatarImage, galleryButton, nameInput, emailInput, etFirstName, etLastName, etSchool, autoCompleteTextView, dobText, genderGroup, rbMale, rbFemale, phoneInput, phoneVerifyButton, phoneSaveButton, class4, class5, class6, class7, class8, class9, class10, class11, class12, boardCbse, boardIcse, boardOther);
        }
        // Example: if class9 is absent, id holds R.id.class9 and the message names that entry; the
        // class4 to class8 bindings already built are discarded, and class10 onward and the boards
        // are never searched.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
