/*
 * Gives typed access to the home screen's views. Fourteen of its twenty-five children are wrapped
 * in their own bindings, built from included views. inflate creates the tree detached from parent,
 * attaches it only on request, and passes it to bind. bind resolves every child by id in a fixed
 * order and stops at the first one absent. The constructor stores each argument in a final field
 * and also copies the three banner bindings into bannerOne, bannerTwo and bannerThree, so each
 * banner is reachable under two names that always refer to the same object.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import com.app.rendalix.R;
import com.google.android.material.button.MaterialButton;

/**
 * The home screen (dashboard.xml): banners, header texts, doubts, batch card, book, video and test sections, shortcuts.
 */
public final class DashboardBinding {
    /**
     * The scrolling container itself. bind casts the view it receives to NestedScrollView, and
     * getRoot returns this field.
     */
    @NonNull
    public final NestedScrollView root;
    /**
     * The three banner sections share one binding type, HomeBannerSectionBinding, and each is
     * built from its own included view.
     */
    @NonNull
    public final HomeBannerSectionBinding homeBanner1;
    @NonNull
    public final HomeBannerSectionBinding homeBanner2;
    @NonNull
    public final HomeBannerSectionBinding homeBanner3;
    @NonNull
    public final TextView textView55;
    @NonNull
    public final TextView textView63;
    @NonNull
    public final TextView textView64;
    @NonNull
    public final DashboardStatsBinding statsLayout;
    @NonNull
    public final DoubtsCardBinding doubtsCard;
    @NonNull
    public final DoubtsRemainingBinding doubtsLayout;
    @NonNull
    public final CardView batchesCard;
    @NonNull
    public final ImageView batchesCardImage;
    @NonNull
    public final MaterialButton bookClassButton;
    /**
     * Three book sections share BooksTabBinding, each built from a distinct id. The field names
     * mix Section and Layout endings because each field takes its id's exact name.
     */
    @NonNull
    public final BooksTabBinding englishTextBooksSection;
    @NonNull
    public final BooksTabBinding hindiTextBooksLayout;
    @NonNull
    public final BooksTabBinding solutionBooksSection;
    @NonNull
    public final RevisionNotesSectionBinding cardsSection;
    /**
     * The three video sections are separate VideosTabBinding instances built from distinct ids, so
     * changes to one do not touch the others.
     */
    @NonNull
    public final VideosTabBinding conceptVideosSection;
    @NonNull
    public final VideosTabBinding importantVideosSection;
    @NonNull
    public final VideosTabBinding pyqVideosSection;
    /**
     * The mock test area is held as a TabPagerBinding, built the same way from the view with id
     * mockTestsSection.
     */
    @NonNull
    public final TabPagerBinding mockTestsSection;
    @NonNull
    public final MaterialButton btnStudyMaterial;
    @NonNull
    public final MaterialButton btnDoubts;
    @NonNull
    public final MaterialButton btnHelpCenter;
    @NonNull
    public final MaterialButton btnHowToUse;
    @NonNull
    public final MaterialButton btnEarnCredits;

    /** The same views under the names other callers use. */
    public final HomeBannerSectionBinding bannerOne;
    public final HomeBannerSectionBinding bannerTwo;
    public final HomeBannerSectionBinding bannerThree;

    /**
     * Assigns the three alias fields first and then every named field. Because all the fields are
     * final, the order of these assignments has no effect on what a caller sees.
     */
    public DashboardBinding(@NonNull NestedScrollView root, @NonNull HomeBannerSectionBinding homeBanner1, @NonNull HomeBannerSectionBinding homeBanner2, @NonNull HomeBannerSectionBinding homeBanner3, @NonNull TextView textView55, @NonNull TextView textView63, @NonNull TextView textView64, @NonNull DashboardStatsBinding statsLayout, @NonNull DoubtsCardBinding doubtsCard, @NonNull DoubtsRemainingBinding doubtsLayout, @NonNull CardView batchesCard, @NonNull ImageView batchesCardImage, @NonNull MaterialButton bookClassButton, @NonNull BooksTabBinding englishTextBooksSection, @NonNull BooksTabBinding hindiTextBooksLayout, @NonNull BooksTabBinding solutionBooksSection, @NonNull RevisionNotesSectionBinding cardsSection, @NonNull VideosTabBinding conceptVideosSection, @NonNull VideosTabBinding importantVideosSection, @NonNull VideosTabBinding pyqVideosSection, @NonNull TabPagerBinding mockTestsSection, @NonNull MaterialButton btnStudyMaterial, @NonNull MaterialButton btnDoubts, @NonNull MaterialButton btnHelpCenter, @NonNull MaterialButton btnHowToUse, @NonNull MaterialButton btnEarnCredits) {
        this.bannerOne = homeBanner1;
        this.bannerTwo = homeBanner2;
        this.bannerThree = homeBanner3;
        this.root = root;
        this.homeBanner1 = homeBanner1;
        this.homeBanner2 = homeBanner2;
        this.homeBanner3 = homeBanner3;
        this.textView55 = textView55;
        this.textView63 = textView63;
        this.textView64 = textView64;
        this.statsLayout = statsLayout;
        this.doubtsCard = doubtsCard;
        this.doubtsLayout = doubtsLayout;
        this.batchesCard = batchesCard;
        this.batchesCardImage = batchesCardImage;
        this.bookClassButton = bookClassButton;
        this.englishTextBooksSection = englishTextBooksSection;
        this.hindiTextBooksLayout = hindiTextBooksLayout;
        this.solutionBooksSection = solutionBooksSection;
        this.cardsSection = cardsSection;
        this.conceptVideosSection = conceptVideosSection;
        this.importantVideosSection = importantVideosSection;
        this.pyqVideosSection = pyqVideosSection;
        this.mockTestsSection = mockTestsSection;
        this.btnStudyMaterial = btnStudyMaterial;
        this.btnDoubts = btnDoubts;
        this.btnHelpCenter = btnHelpCenter;
        this.btnHowToUse = btnHowToUse;
        this.btnEarnCredits = btnEarnCredits;
    }

    @NonNull
    public NestedScrollView getRoot() {
        return root;
    }

    /**
     * When attachToParent is true, parent must be non-null, since addView is called on it.
     * Inflating with attachToRoot false lets the inflater use parent only for layout params.
     */
    @NonNull
    public static DashboardBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.dashboard, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        // Every path, attached or not, goes through bind, so an incomplete layout fails inside
        // inflate.
        return bind(view);
    }

    /**
     * Looks up every child by id; the first one missing is named in the exception.
     */
    @NonNull
    public static DashboardBinding bind(@NonNull View view) {
        int id = 0;
        // A null at any of the twenty-five lookups breaks out of this block and skips the
        // constructor; the throw below is the only other exit.
        missingId:
        {
            // Lookups run in field order and stop at the first failure. With homeBanner2 and
            // btnDoubts both missing, the message names only homeBanner2.
            id = R.id.homeBanner1;
            View homeBanner1View = view.findViewById(id);
            if (homeBanner1View == null) break missingId;
            // Included sections are null-checked as plain views before their binding's bind is
            // called, so the nested binders never receive null.
            HomeBannerSectionBinding homeBanner1 = HomeBannerSectionBinding.bind(homeBanner1View);
            id = R.id.homeBanner2;
            View homeBanner2View = view.findViewById(id);
            if (homeBanner2View == null) break missingId;
            HomeBannerSectionBinding homeBanner2 = HomeBannerSectionBinding.bind(homeBanner2View);
            id = R.id.homeBanner3;
            View homeBanner3View = view.findViewById(id);
            if (homeBanner3View == null) break missingId;
            HomeBannerSectionBinding homeBanner3 = HomeBannerSectionBinding.bind(homeBanner3View);
            id = R.id.textView55;
            TextView textView55 = view.findViewById(id);
            if (textView55 == null) break missingId;
            id = R.id.textView63;
            TextView textView63 = view.findViewById(id);
            if (textView63 == null) break missingId;
            id = R.id.textView64;
            TextView textView64 = view.findViewById(id);
            if (textView64 == null) break missingId;
            id = R.id.statsLayout;
            View statsLayoutView = view.findViewById(id);
            if (statsLayoutView == null) break missingId;
            DashboardStatsBinding statsLayout = DashboardStatsBinding.bind(statsLayoutView);
            id = R.id.doubtsCard;
            View doubtsCardView = view.findViewById(id);
            if (doubtsCardView == null) break missingId;
            DoubtsCardBinding doubtsCard = DoubtsCardBinding.bind(doubtsCardView);
            id = R.id.doubtsLayout;
            View doubtsLayoutView = view.findViewById(id);
            if (doubtsLayoutView == null) break missingId;
            DoubtsRemainingBinding doubtsLayout = DoubtsRemainingBinding.bind(doubtsLayoutView);
            // batchesCard and batchesCardImage are plain views with separate ids, stored directly
            // rather than through a nested binding.
            id = R.id.batchesCard;
            CardView batchesCard = view.findViewById(id);
            if (batchesCard == null) break missingId;
            id = R.id.batchesCardImage;
            ImageView batchesCardImage = view.findViewById(id);
            if (batchesCardImage == null) break missingId;
            id = R.id.bookClassButton;
            MaterialButton bookClassButton = view.findViewById(id);
            if (bookClassButton == null) break missingId;
            id = R.id.englishTextBooksSection;
            View englishTextBooksSectionView = view.findViewById(id);
            if (englishTextBooksSectionView == null) break missingId;
            BooksTabBinding englishTextBooksSection = BooksTabBinding.bind(englishTextBooksSectionView);
            id = R.id.hindiTextBooksLayout;
            View hindiTextBooksLayoutView = view.findViewById(id);
            if (hindiTextBooksLayoutView == null) break missingId;
            BooksTabBinding hindiTextBooksLayout = BooksTabBinding.bind(hindiTextBooksLayoutView);
            id = R.id.solutionBooksSection;
            View solutionBooksSectionView = view.findViewById(id);
            if (solutionBooksSectionView == null) break missingId;
            BooksTabBinding solutionBooksSection = BooksTabBinding.bind(solutionBooksSectionView);
            id = R.id.cardsSection;
            View cardsSectionView = view.findViewById(id);
            if (cardsSectionView == null) break missingId;
            RevisionNotesSectionBinding cardsSection = RevisionNotesSectionBinding.bind(cardsSectionView);
            id = R.id.conceptVideosSection;
            View conceptVideosSectionView = view.findViewById(id);
            if (conceptVideosSectionView == null) break missingId;
            VideosTabBinding conceptVideosSection = VideosTabBinding.bind(conceptVideosSectionView);
            id = R.id.importantVideosSection;
            View importantVideosSectionView = view.findViewById(id);
            if (importantVideosSectionView == null) break missingId;
            VideosTabBinding importantVideosSection = VideosTabBinding.bind(importantVideosSectionView);
            id = R.id.pyqVideosSection;
            View pyqVideosSectionView = view.findViewById(id);
            if (pyqVideosSectionView == null) break missingId;
            VideosTabBinding pyqVideosSection = VideosTabBinding.bind(pyqVideosSectionView);
            id = R.id.mockTestsSection;
            View mockTestsSectionView = view.findViewById(id);
            if (mockTestsSectionView == null) break missingId;
            TabPagerBinding mockTestsSection = TabPagerBinding.bind(mockTestsSectionView);
            id = R.id.btnStudyMaterial;
            MaterialButton btnStudyMaterial = view.findViewById(id);
            if (btnStudyMaterial == null) break missingId;
            id = R.id.btnDoubts;
            MaterialButton btnDoubts = view.findViewById(id);
            if (btnDoubts == null) break missingId;
            id = R.id.btnHelpCenter;
            MaterialButton btnHelpCenter = view.findViewById(id);
            if (btnHelpCenter == null) break missingId;
            id = R.id.btnHowToUse;
            MaterialButton btnHowToUse = view.findViewById(id);
            if (btnHowToUse == null) break missingId;
            id = R.id.btnEarnCredits;
            MaterialButton btnEarnCredits = view.findViewById(id);
            if (btnEarnCredits == null) break missingId;
            // Casts the received view to NestedScrollView; a root of another type throws
            // ClassCastException, not the missing-view exception.
            return new DashboardBinding((NestedScrollView) view, homeBanner1, homeBanner2, homeBanner3, textView55, textView63, textView64, statsLayout, doubtsCard, doubtsLayout, batchesCard, batchesCardImage, bookClassButton, englishTextBooksSection, hindiTextBooksLayout, solutionBooksSection, cardsSection, conceptVideosSection, importantVideosSection, pyqVideosSection, mockTestsSection, btnStudyMaterial, btnDoubts, btnHelpCenter, btnHowToUse, btnEarnCredits);
        }
        // id still holds the id whose lookup failed, and getResourceName makes it readable, for
        // example a name ending in id/btnHowToUse.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
