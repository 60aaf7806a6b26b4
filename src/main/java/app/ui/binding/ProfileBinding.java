/*
 * Holds the views of a profile screen rooted in a ScrollView: close and action buttons, three
 * nested bindings for header, body and footer, seven CoinsItemBinding rows, an avatar, and name
 * and email texts. Only a constructor is present, so the caller must build the nested bindings and
 * find the views first. Each alias field holds the same object as its primary field.
 */
package app.ui.binding;

import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ProfileBinding {
  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final MaterialButton actionButton;

  @NonNull
  public final StatsCardBinding headerItem;

  @NonNull
  public final ActionCardBinding bodyItem;

  @NonNull
  public final SlideBinding footerItem;

  /**
   * rowOne to rowSeven keep the order the caller passes; nothing here checks that they are
   * distinct bindings.
   */
  @NonNull
  public final CoinsItemBinding rowOne;

  @NonNull
  public final CoinsItemBinding rowTwo;

  @NonNull
  public final CoinsItemBinding rowThree;

  @NonNull
  public final CoinsItemBinding rowFour;

  @NonNull
  public final CoinsItemBinding rowFive;

  @NonNull
  public final CoinsItemBinding rowSix;

  @NonNull
  public final CoinsItemBinding rowSeven;

  @NonNull
  public final CircleImageView avatarImage;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView emailText;

  /** The same views under the names the Java observers use. */
  public final CoinsItemBinding day1;
  public final CoinsItemBinding day2;
  public final CoinsItemBinding day3;
  public final CoinsItemBinding day4;
  public final CoinsItemBinding day5;
  public final CoinsItemBinding day6;
  public final CoinsItemBinding day7;

  /** The same views under the names other callers use. */
  public final ActionCardBinding bodyTwoItem;

  /**
   * Rows map in order, rowOne to day1 through rowSeven to day7, so swapping two row arguments
   * moves both names together.
   */
  public ProfileBinding(@NonNull ScrollView rootView, @NonNull ImageButton closeButton,
      @NonNull MaterialButton actionButton, @NonNull StatsCardBinding headerItem,
      @NonNull ActionCardBinding bodyItem, @NonNull SlideBinding footerItem,
      @NonNull ConstraintLayout contentLayout,
      @NonNull CoinsItemBinding rowOne, @NonNull CoinsItemBinding rowTwo,
      @NonNull CoinsItemBinding rowThree, @NonNull CoinsItemBinding rowFour,
      @NonNull CoinsItemBinding rowFive, @NonNull CoinsItemBinding rowSix,
      @NonNull CoinsItemBinding rowSeven, @NonNull CircleImageView avatarImage,
      @NonNull LinearLayout nameLayout, @NonNull TextView nameHintText,
      @NonNull TextView nameText, @NonNull TextView emailText) {
      // bodyTwoItem and bodyItem receive the same ActionCardBinding; there is no separate second
      // body.
      this.bodyTwoItem = bodyItem;
    this.day1 = rowOne;
    this.day2 = rowTwo;
    this.day3 = rowThree;
    this.day4 = rowFour;
    this.day5 = rowFive;
    this.day6 = rowSix;
    this.day7 = rowSeven;
    this.closeButton = closeButton;
    this.actionButton = actionButton;
    this.headerItem = headerItem;
    this.bodyItem = bodyItem;
    this.footerItem = footerItem;
    this.rowOne = rowOne;
    this.rowTwo = rowTwo;
    this.rowThree = rowThree;
    this.rowFour = rowFour;
    this.rowFive = rowFive;
    this.rowSix = rowSix;
    this.rowSeven = rowSeven;
    this.avatarImage = avatarImage;
    this.nameText = nameText;
    this.emailText = emailText;
  }
}
