/*
 * Keeps the achievement card's views under role names. It takes views that were already found and
 * has no inflate, bind or getRoot. Each layout-named parameter is stored under a role name:
 * textView97 becomes titleText, imageView53 becomes iconImage and tvXp becomes xpText.
 */
package app.ui.binding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.LinearProgressIndicator;

/**
 * The achievement card of the profile screen (cardAchievement): level icon, level button, info
 * button, XP progress and the "XP more" text. Built by hand in ProfileFragment.
 */
public final class SlideBinding {
    @NonNull
    public final CardView root;
    @NonNull
    public final ImageView actionButton;
    @NonNull
    public final MaterialButton levelButton;
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final LinearProgressIndicator progressIndicator;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView xpText;

    public SlideBinding(@NonNull CardView root, @NonNull ImageView btnInfo, @NonNull MaterialButton btnLevel,
                        @NonNull CardView card, @NonNull ImageView imageView53,
                        @NonNull LinearProgressIndicator progressBar5, @NonNull TextView textView97,
                        @NonNull TextView tvXp) {
        // actionButton is the info ImageView btnInfo, separate from levelButton, which is the
        // MaterialButton btnLevel.
        this.root = root;
        this.actionButton = btnInfo;
        this.levelButton = btnLevel;
        this.iconImage = imageView53;
        this.progressIndicator = progressBar5;
        this.titleText = textView97;
        this.xpText = tvXp;
    }
}
