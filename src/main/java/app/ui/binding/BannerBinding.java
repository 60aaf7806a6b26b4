/*
 * Gives typed access to the views of one screen layout, found once by bind from a root the caller
 * has already inflated. bind checks 21 ids in a fixed order. As it reaches the three pack
 * containers, the help button and the contact section, it wraps each in its own nested binding. It
 * then either returns the filled binding or throws, naming the first id that was absent. All
 * fields are final and set only in the constructor.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;
import com.app.rendalix.R;
import com.google.android.material.button.MaterialButton;
import com.tbuonomo.viewpagerdotsindicator.WormDotsIndicator;

/**
 * The class info screen (fragment_mitalor_info): the free-class banner pager with its dots, benefits, testimonials, the three class packs, the student's classrooms, the FAQ and the contact buttons.
 */
public final class BannerBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ViewPager2 vpBanner;

  @NonNull
  public final WormDotsIndicator bannerDotsIndicator;

  @NonNull
  public final ConstraintLayout home;

  @NonNull
  public final RecyclerView rvHome;

  @NonNull
  public final ConstraintLayout paymentDone;

  /**
   * Each pack is held as a PlanDetailBinding over the pack's included view, not as a raw view, so
   * callers reach the pack's inner views through it.
   */
  @NonNull
  public final PlanDetailBinding pack1;

  @NonNull
  public final PlanDetailBinding pack2;

  @NonNull
  public final PlanDetailBinding pack3;

  @NonNull
  public final TextView bannerTitle;

  @NonNull
  public final TextView buyPackCardTitle;

  @NonNull
  public final TextView title1Text;

  @NonNull
  public final TextView title2Text;

  @NonNull
  public final TextView title3Text;

  @NonNull
  public final RecyclerView feedbackList;

  @NonNull
  public final MaterialButton materialButton4;

  @NonNull
  public final MaterialButton btnBookFreeClass;

  /**
   * The help button is wrapped in an ImageTextBinding rather than kept as a plain view.
   */
  @NonNull
  public final ImageTextBinding fabHelp;

  @NonNull
  public final RecyclerView rvClassBenefits;

  @NonNull
  public final RecyclerView rvTestimonials;

  @NonNull
  public final RecyclerView faqRev;

  /**
   * The contact section is held as a CallUsBinding over the view with id paymentlayout.
   */
  @NonNull
  public final CallUsBinding paymentlayout;

  /**
   * Same object as vpBanner, copied from it in the constructor, so either name reaches the banner
   * pager.
   */
  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Takes 22 arguments for 23 fields, because viewPager is not passed in and is filled from
   * vpBanner.
   */
  public BannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewPager2 vpBanner,
      @NonNull WormDotsIndicator bannerDotsIndicator,
      @NonNull ConstraintLayout home,
      @NonNull RecyclerView rvHome,
      @NonNull ConstraintLayout paymentDone,
      @NonNull PlanDetailBinding pack1,
      @NonNull PlanDetailBinding pack2,
      @NonNull PlanDetailBinding pack3,
      @NonNull TextView bannerTitle,
      @NonNull TextView buyPackCardTitle,
      @NonNull TextView title1Text,
      @NonNull TextView title2Text,
      @NonNull TextView title3Text,
      @NonNull RecyclerView feedbackList,
      @NonNull MaterialButton materialButton4,
      @NonNull MaterialButton btnBookFreeClass,
      @NonNull ImageTextBinding fabHelp,
      @NonNull RecyclerView rvClassBenefits,
      @NonNull RecyclerView rvTestimonials,
      @NonNull RecyclerView faqRev,
      @NonNull CallUsBinding paymentlayout) {
    this.root = rootView;
    this.vpBanner = vpBanner;
    this.bannerDotsIndicator = bannerDotsIndicator;
    this.home = home;
    this.rvHome = rvHome;
    this.paymentDone = paymentDone;
    this.pack1 = pack1;
    this.pack2 = pack2;
    this.pack3 = pack3;
    this.bannerTitle = bannerTitle;
    this.buyPackCardTitle = buyPackCardTitle;
    this.title1Text = title1Text;
    this.title2Text = title2Text;
    this.title3Text = title3Text;
    this.feedbackList = feedbackList;
    this.materialButton4 = materialButton4;
    this.btnBookFreeClass = btnBookFreeClass;
    this.fabHelp = fabHelp;
    this.rvClassBenefits = rvClassBenefits;
    this.rvTestimonials = rvTestimonials;
    this.faqRev = faqRev;
    this.paymentlayout = paymentlayout;
    // viewPager and vpBanner now refer to one pager, so a change made through either name shows
    // through the other.
    this.viewPager = vpBanner;
  }

  @NonNull
  public static BannerBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out with id still set to that view's id. For example, if vpBanner is
    // found but bannerDotsIndicator is not, id is R.id.bannerDotsIndicator when the block exits,
    // and no later id is checked.
    missingId: {
      id = R.id.vpBanner;
      ViewPager2 vpBanner = rootView.findViewById(id);
      if (vpBanner == null) {
        break missingId;
      }
      id = R.id.bannerDotsIndicator;
      WormDotsIndicator bannerDotsIndicator = rootView.findViewById(id);
      if (bannerDotsIndicator == null) {
        break missingId;
      }
      id = R.id.home;
      ConstraintLayout home = rootView.findViewById(id);
      if (home == null) {
        break missingId;
      }
      id = R.id.rvHome;
      RecyclerView rvHome = rootView.findViewById(id);
      if (rvHome == null) {
        break missingId;
      }
      id = R.id.paymentDone;
      ConstraintLayout paymentDone = rootView.findViewById(id);
      if (paymentDone == null) {
        break missingId;
      }
      // pack1 is first checked as a plain view and only then bound as a PlanDetailBinding, so the
      // pack's inner views are bound here, before bannerTitle and the other later ids are looked
      // up.
      id = R.id.pack1;
      View pack1 = rootView.findViewById(id);
      if (pack1 == null) {
        break missingId;
      }
      // Any exception from the nested bind leaves this method at once and skips the missing-id
      // message below.
      PlanDetailBinding pack1Binding = PlanDetailBinding.bind(pack1);
      id = R.id.pack2;
      View pack2 = rootView.findViewById(id);
      if (pack2 == null) {
        break missingId;
      }
      PlanDetailBinding pack2Binding = PlanDetailBinding.bind(pack2);
      id = R.id.pack3;
      View pack3 = rootView.findViewById(id);
      if (pack3 == null) {
        break missingId;
      }
      PlanDetailBinding pack3Binding = PlanDetailBinding.bind(pack3);
      id = R.id.bannerTitle;
      TextView bannerTitle = rootView.findViewById(id);
      if (bannerTitle == null) {
        break missingId;
      }
      id = R.id.buyPackCardTitle;
      TextView buyPackCardTitle = rootView.findViewById(id);
      if (buyPackCardTitle == null) {
        break missingId;
      }
      id = R.id.title1Text;
      TextView title1Text = rootView.findViewById(id);
      if (title1Text == null) {
        break missingId;
      }
      id = R.id.title2Text;
      TextView title2Text = rootView.findViewById(id);
      if (title2Text == null) {
        break missingId;
      }
      id = R.id.title3Text;
      TextView title3Text = rootView.findViewById(id);
      if (title3Text == null) {
        break missingId;
      }
      id = R.id.feedbackList;
      RecyclerView feedbackList = rootView.findViewById(id);
      if (feedbackList == null) {
        break missingId;
      }
      id = R.id.materialButton4;
      MaterialButton materialButton4 = rootView.findViewById(id);
      if (materialButton4 == null) {
        break missingId;
      }
      id = R.id.btnBookFreeClass;
      MaterialButton btnBookFreeClass = rootView.findViewById(id);
      if (btnBookFreeClass == null) {
        break missingId;
      }
      id = R.id.fabHelp;
      View fabHelp = rootView.findViewById(id);
      if (fabHelp == null) {
        break missingId;
      }
      // fabHelp is bound as soon as it is found, in the middle of the sequence, before the three
      // lists that follow it are checked.
      ImageTextBinding fabHelpBinding = ImageTextBinding.bind(fabHelp);
      id = R.id.rvClassBenefits;
      RecyclerView rvClassBenefits = rootView.findViewById(id);
      if (rvClassBenefits == null) {
        break missingId;
      }
      id = R.id.rvTestimonials;
      RecyclerView rvTestimonials = rootView.findViewById(id);
      if (rvTestimonials == null) {
        break missingId;
      }
      id = R.id.faqRev;
      RecyclerView faqRev = rootView.findViewById(id);
      if (faqRev == null) {
        break missingId;
      }
      id = R.id.paymentlayout;
      View paymentlayout = rootView.findViewById(id);
      if (paymentlayout == null) {
        break missingId;
      }
      // paymentlayout is the last id checked, so its nested binding is built only after every
      // other lookup has succeeded.
      CallUsBinding paymentlayoutBinding = CallUsBinding.bind(paymentlayout);
      // The root is cast to ConstraintLayout, so bind needs a root of that type.
      return new BannerBinding((ConstraintLayout) rootView, vpBanner, bannerDotsIndicator, home, rvHome, paymentDone, pack1Binding, pack2Binding, pack3Binding, bannerTitle, buyPackCardTitle, title1Text, title2Text, title3Text, feedbackList, materialButton4, btnBookFreeClass, fabHelpBinding, rvClassBenefits, rvTestimonials, faqRev, paymentlayoutBinding);
    }
    // Reached only through a break; getResourceName turns the saved id into its full resource name
    // for the message, for example the name of bannerDotsIndicator in the case traced above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
