/*
 * Groups a quiz screen's submit button, seven CoinsItemBinding objects and three text views. It
 * performs no lookup, so the caller builds each of the seven and passes them in along with the
 * views.
 */
package app.ui.binding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

/**
 * Binding for a quiz screen with options and actions.
 */
public final class QuizBinding2 {
    @NonNull
    public final MaterialButton submitButton;

    /**
     * optionOne through optionSeven all share one type, so the constructor maps them purely by
     * position. Passing them out of order compiles and wires each one to the wrong field.
     */
    @NonNull
    public final CoinsItemBinding optionOne;

    @NonNull
    public final CoinsItemBinding optionTwo;

    @NonNull
    public final CoinsItemBinding optionThree;

    @NonNull
    public final CoinsItemBinding optionFour;

    @NonNull
    public final CoinsItemBinding optionFive;

    @NonNull
    public final CoinsItemBinding optionSix;

    @NonNull
    public final CoinsItemBinding optionSeven;

    @NonNull
    public final TextView questionText;

    @NonNull
    public final TextView hintText;

    @NonNull
    public final TextView footerText;

    /**
     * root and the footer LinearLayout are accepted but not kept; footerText is a separate
     * TextView and is stored.
     */
    public QuizBinding2(@NonNull ConstraintLayout root,
                        @NonNull MaterialButton submitButton,
                        @NonNull CoinsItemBinding optionOne,
                        @NonNull CoinsItemBinding optionTwo,
                        @NonNull CoinsItemBinding optionThree,
                        @NonNull CoinsItemBinding optionFour,
                        @NonNull CoinsItemBinding optionFive,
                        @NonNull CoinsItemBinding optionSix,
                        @NonNull CoinsItemBinding optionSeven,
                        @NonNull LinearLayout footer,
                        @NonNull TextView questionText,
                        @NonNull TextView hintText,
                        @NonNull TextView footerText) {
        this.submitButton = submitButton;
        this.optionOne = optionOne;
        this.optionTwo = optionTwo;
        this.optionThree = optionThree;
        this.optionFour = optionFour;
        this.optionFive = optionFive;
        this.optionSix = optionSix;
        this.optionSeven = optionSeven;
        this.questionText = questionText;
        // hintText and questionText are both TextView, so only argument position decides which
        // view each field refers to.
        this.hintText = hintText;
        this.footerText = footerText;
    }
}
