/*
 * Turns a pack-list result into the batches screen. On success it hides the progress bar, keeps
 * the pack whose class matches the student's class, then takes from the fragment's batchSection
 * the first title, FAQ, info, card, timetable and syllabus entry for that class. Only when all six
 * entries and the course details exist does it build the FAQ and plan lists, attach click
 * listeners and pager transformers, launch the contact-card coroutine, load images and fill the
 * text. Otherwise it calls setContentVisibility(false, true). Whenever data is present, it then
 * hands the chosen packs to the plan adapter. On error it hides progress, switches the content
 * state and shows the resource message.
 */
package app.batches.listeners;

import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.batches.faq.FaqAdapter;
import app.batches.syllabus.BatchPagerAdapter;
import app.batches.syllabus.PlanAdapter;
import app.ui.binding.BatchesBinding;
import app.ui.helpers.UiHelpers;

import com.app.rendalix.common.Resource;
import com.app.rendalix.ui.batches.fragments.BatchesFragment;
import com.app.rendalix.ui.batches.models.PackResponseItem;
import com.app.rendalix.ui.remoteConfig.models.batches.BatchCardItem;
import com.app.rendalix.ui.remoteConfig.models.batches.BatchCourseDetails;
import com.app.rendalix.ui.remoteConfig.models.batches.BatchFaqItem;
import com.app.rendalix.ui.remoteConfig.models.batches.BatchInfoItem;
import com.app.rendalix.ui.remoteConfig.models.batches.BatchSyllabusItem;
import com.app.rendalix.ui.remoteConfig.models.batches.BatchTimeTableItem;
import com.app.rendalix.ui.remoteConfig.models.batches.BatchTitleItem;
import com.app.rendalix.ui.remoteConfig.models.batches.FaqItems;
import com.bumptech.glide.Glide;

import java.util.Collections;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class BatchDetailsObserver implements Observer<Resource<List<PackResponseItem>>> {
	/**
	 * Fragment whose binding, batchSection and student class id this observer reads, and whose
	 * packs, faqAdapter, priceAdapter, reviewAdapter and faqItems fields it overwrites.
	 */
	public final BatchesFragment fragment;
	public BatchDetailsObserver(BatchesFragment fragment) {
		this.fragment = fragment;
	}
	/**
	 * Only Success and Error are handled; any other Resource state falls through, so the progress
	 * bar keeps its current visibility.
	 */
	@Override
	public final void onChanged(Resource<List<PackResponseItem>> it){
		BatchesFragment fragment = this.fragment;
		BatchTitleItem batchTitleItem;
		BatchInfoItem batchInfoItem;
		BatchFaqItem batchfaqItem;
		BatchCardItem batchCardItem;
		BatchTimeTableItem batchTimeTableItem;
		BatchSyllabusItem batchSyllabusItem;
		BatchesBinding batchesBinding;
		BatchCourseDetails courseDetails;
		int i;
		List<BatchSyllabusItem> batchSyllabusList;
		List<BatchTimeTableItem> timeTableItems;
		List<BatchCardItem> cardItems;
		List<BatchInfoItem> infoList;
		List<BatchFaqItem> faqList;
		List<BatchTitleItem> titleItems;
		int i2;
		List<PackResponseItem> packList;
		BatchesBinding batchesBinding2;
		if (it instanceof Resource.Success) {
			batchesBinding2 = fragment.binding;
			// binding behaves as a late-initialised field: a result that arrives before the view
			// binding exists throws UninitializedPropertyAccessException rather than a plain
			// NullPointerException.
			if (batchesBinding2 == null) {
				Intrinsics.throwUninitializedPropertyAccessException("binding");
				throw null;
			}
			View progressBar2 = batchesBinding2.progressBar;
			progressBar2.setVisibility(View.GONE);
			// Null data skips every lookup and binding step and ends in
			// setContentVisibility(false, true) further down.
			if (it.getData() != null) {
				packList = (List) it.getData();
				// The first pack whose for_class equals the student's class id replaces
				// fragment.packs with a one-item immutable list. For example, for_class values 9,
				// 10, 10 with class 10 keep only the second pack. With no match, packs keeps
				// whatever value it held before.
				for (int index = 0; index < packList.size(); index++) {
					if (((PackResponseItem) ((List) it.getData()).get(index)).getFor_class() == fragment.getStudentClassId()) {
						fragment.packs = Collections.singletonList((PackResponseItem) ((List) it.getData()).get(index));
						break;
					}
				}
				// batchSection must already be set, because checkNotNull throws on null before any
				// view is touched.
				Intrinsics.checkNotNull(fragment.batchSection);
				String batchSaleCard = fragment.batchSection.getBatch_offer_card();
				courseDetails = fragment.batchSection.getCourse_details();
				// Pick the entries configured for the student's class
				titleItems = fragment.batchSection.getBatch_titles();
				i2 = titleItems.size();
				int i4 = 0;
				// Linear search: the first entry with a matching class id wins, and later
				// duplicates are ignored. When no entry matches, batchTitleItem stays null, which
				// later sends the screen down the else branch. The next five loops repeat the same
				// pattern for FAQs, info, cards, timetable and syllabus.
				while (true) {
					if (i4 >= i2) {
						batchTitleItem = null;
						break;
					}
					int i5 = i4 + 1;
					if (fragment.batchSection.getBatch_titles().get(i4).getClass_id() == fragment.getStudentClassId()) {
						batchTitleItem = (BatchTitleItem) fragment.batchSection.getBatch_titles().get(i4);
						break;
					}
					i4 = i5;
				}
				faqList = (List) fragment.batchSection.getBatch_faqs();
				i = faqList.size();
				int i7 = 0;
				while (true) {
					if (i7 >= i) {
						batchfaqItem = null;
						break;
					}
					int i8 = i7 + 1;
					if (fragment.batchSection.getBatch_faqs().get(i7).getClass_id() == fragment.getStudentClassId()) {
						batchfaqItem = (BatchFaqItem) fragment.batchSection.getBatch_faqs().get(i7);
						break;
					}
					i7 = i8;
				}
				infoList = (List) fragment.batchSection.getBatch_info();
				i = infoList.size();
				int i9 = 0;
				while (true) {
					if (i9 >= i) {
						batchInfoItem = null;
						break;
					}
					int i10 = i9 + 1;
					if (fragment.batchSection.getBatch_info().get(i9).getClass_id() == fragment.getStudentClassId()) {
						batchInfoItem = (BatchInfoItem) fragment.batchSection.getBatch_info().get(i9);
						break;
					}
					i9 = i10;
				}
				cardItems = (List) fragment.batchSection.getBatch_cards();
				i = cardItems.size();
				int i11 = 0;
				while (true) {
					if (i11 >= i) {
						batchCardItem = null;
						break;
					}
					int i12 = i11 + 1;
					if (fragment.batchSection.getBatch_cards().get(i11).getClass_id() == fragment.getStudentClassId()) {
						batchCardItem = (BatchCardItem) fragment.batchSection.getBatch_cards().get(i11);
						break;
					}
					i11 = i12;
				}
				timeTableItems = (List) fragment.batchSection.getBatch_time_table();
				i = timeTableItems.size();
				int i13 = 0;
				while (true) {
					if (i13 >= i) {
						batchTimeTableItem = null;
						break;
					}
					int i14 = i13 + 1;
					if (fragment.batchSection.getBatch_time_table().get(i13).getClass_id() == fragment.getStudentClassId()) {
						batchTimeTableItem = (BatchTimeTableItem) fragment.batchSection.getBatch_time_table().get(i13);
						break;
					}
					i13 = i14;
				}
				batchSyllabusList = (List) fragment.batchSection.getBatch_syllabus();
				i = batchSyllabusList.size();
				int i15 = 0;
				while (true) {
					if (i15 >= i) {
						batchSyllabusItem = null;
						break;
					}
					int i16 = i15 + 1;
					if (fragment.batchSection.getBatch_syllabus().get(i15).getClass_id() == fragment.getStudentClassId()) {
						batchSyllabusItem = (BatchSyllabusItem) fragment.batchSection.getBatch_syllabus().get(i15);
						break;
					}
					i15 = i16;
				}
				batchesBinding2 = fragment.binding;
				if (batchesBinding2 == null) {
					Intrinsics.throwUninitializedPropertyAccessException("binding");
					throw null;
				}
				View progressBar23 = batchesBinding2.progressBar;
				progressBar23.setVisibility(View.GONE);
				// All seven values must be non-null. A single missing item, such as no syllabus
				// entry for the class, leads to setContentVisibility(false, true), and every
				// adapter, listener and text step is skipped.
				if ((batchTitleItem != null) && (batchInfoItem != null) && (batchfaqItem != null) && (batchCardItem != null) && (batchTimeTableItem != null) && (batchSyllabusItem != null) && (courseDetails != null)) {
					batchesBinding = fragment.binding;
					if (batchesBinding == null) {
						Intrinsics.throwUninitializedPropertyAccessException("binding");
						throw null;
					}
					fragment.setContentVisibility(true, false);
					// Fresh adapters are created on each complete result and stored on the
					// fragment, so the recycler views and the fragment fields always refer to the
					// same instances.
					fragment.faqAdapter = new FaqAdapter("black");
					RecyclerView recyclerView = batchesBinding.faqRecycler;
					// Orientation 1 is LinearLayoutManager.VERTICAL for the FAQ list; the plan
					// list below uses 0, which is HORIZONTAL.
					recyclerView.setLayoutManager(new LinearLayoutManager(fragment.requireContext(), 1, false));
					RecyclerView recyclerView2 = batchesBinding.faqRecycler;
					FaqAdapter faqadapter = fragment.faqAdapter;
					if (faqadapter == null) {
						Intrinsics.throwUninitializedPropertyAccessException("faqAdapter");
						throw null;
					}
					recyclerView2.setAdapter(faqadapter);
					fragment.priceAdapter = new PlanAdapter(fragment);
					RecyclerView recyclerView3 = batchesBinding.planRecycler;
					recyclerView3.setLayoutManager(new LinearLayoutManager(fragment.requireContext(), 0, false));
					RecyclerView recyclerView4 = batchesBinding.planRecycler;
					PlanAdapter planAdapter = fragment.priceAdapter;
					if (planAdapter == null) {
						Intrinsics.throwUninitializedPropertyAccessException("priceAdapter");
						throw null;
					}
					recyclerView4.setAdapter(planAdapter);
					// Each listener receives the fragment or the binding directly and acts on it
					// when clicked; the header, footer and layout call-us buttons all navigate to
					// the same dialog destination.
					batchesBinding.callRequestButton.setOnClickListener(new CallRequestClickListener(fragment));
					batchesBinding.callUsHeaderButton.setOnClickListener(new CallUsHeaderClickListener(fragment));
					batchesBinding.callUsLayout.callUsFooterButton.setOnClickListener(new CallUsFooterClickListener(fragment));
					batchesBinding.callUsLayout.callUsButton.setOnClickListener(new CallUsClickListener3(fragment));
					batchesBinding.contactCloseButton.setOnClickListener(new ContactCardClickListener(fragment, batchesBinding));
					batchesBinding.firstBannerButton.setOnClickListener(new BatchesFirstPageClickListener(batchesBinding));
					batchesBinding.firstBannerPageButton.setOnClickListener(new FirstBannerPageClickListener(batchesBinding));
					batchesBinding.secondBannerPageButton.setOnClickListener(new SecondBannerPageClickListener(batchesBinding));
					// Both pagers get transformers built from this binding; the review transformer
					// posts a height update for every page it transforms.
					batchesBinding.topBannerPager.setPageTransformer(new BatchesPageTransformer(fragment, batchesBinding));
					batchesBinding.layoutReview.reviewBanner.setPageTransformer(new ReviewPageTransformer(fragment, batchesBinding));
					batchesBinding.topBannerPager.registerOnPageChangeCallback(new BatchesPageListener(fragment));
					// Launched on the main dispatcher with the default start mode
					BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fragment), Dispatchers.getMain(), CoroutineStart.DEFAULT, (scope, continuation) -> ContactCardCoroutineKt.ContactCardCoroutine(fragment, continuation));
					// Glide.with(view) binds the request to that view's lifecycle; the image URL
					// comes from the matched card item's main batch card link.
					Glide.with(batchesBinding.mainBatchImage).load(batchCardItem.getCards().getMain_batch_card_link()).into(batchesBinding.mainBatchImage);
					// The sales card is shown only for a non-empty offer link; a null or empty
					// string sets it to GONE instead.
					if ((batchSaleCard != null) && (batchSaleCard.length() > 0)) {
						View salesCard2 = batchesBinding.salesCard;
						salesCard2.setVisibility(View.VISIBLE);
						Glide.with(batchesBinding.salesCard).load(batchSaleCard).into(batchesBinding.salesImage);
					} else {
						View salesCard3 = batchesBinding.salesCard;
						salesCard3.setVisibility(View.GONE);
					}
					batchesBinding.titleText.setText(batchTitleItem.getTitle());
					batchesBinding.callUsLayout.startingDateText.setText(batchInfoItem.getStarting_date());
					batchesBinding.callUsLayout.activeStudentsText.setText(batchInfoItem.getActive_students());
					batchesBinding.callUsLayout.languageText.setText(batchInfoItem.getLanguage());
					FragmentActivity requireActivity = fragment.requireActivity();
					// Top banner pages are built from the course details plus the class's syllabus
					// and timetable; the same adapter instance is also kept in reviewAdapter.
					BatchPagerAdapter batchPagerAdapter = new BatchPagerAdapter(requireActivity, courseDetails, batchSyllabusItem, batchTimeTableItem);
					fragment.reviewAdapter = batchPagerAdapter;
					batchesBinding.topBannerPager.setAdapter(batchPagerAdapter);
					List<FaqItems> faq = batchfaqItem.getFaq();
					fragment.faqItems = faq;
					FaqAdapter faqadapter2 = fragment.faqAdapter;
					if (faqadapter2 == null) {
						Intrinsics.throwUninitializedPropertyAccessException("faqAdapter");
						throw null;
					}
					// faq comes from the matched FAQ item and may be null; a null list throws here
					// rather than being passed to the adapter.
					if (faq == null) {
						Intrinsics.throwUninitializedPropertyAccessException("faqItems");
						throw null;
					}
					faqadapter2.setItems(faq);
				} else {
					fragment.setContentVisibility(false, true);
				}
				// This runs after both branches, so priceAdapter must have been set by this result
				// or an earlier complete one; if neither happened, the check throws.
				PlanAdapter planAdapter2 = fragment.priceAdapter;
				if (planAdapter2 == null) {
					Intrinsics.throwUninitializedPropertyAccessException("priceAdapter");
					throw null;
				}
				// notifyDataSetChanged makes the plan list rebind all of its rows after the new
				// packs are handed over.
				planAdapter2.setPacks(fragment.packs);
				planAdapter2.notifyDataSetChanged();
				return;
			}
			fragment.setContentVisibility(false, true);
		} else if (it instanceof Resource.Error) {
			// Error path: the progress bar is hidden and the content state switched before the
			// resource's message is shown using the fragment's context.
			batchesBinding2 = fragment.binding;
			if (batchesBinding2 == null) {
				Intrinsics.throwUninitializedPropertyAccessException("binding");
				throw null;
			}
			View progressBar2 = batchesBinding2.progressBar;
			progressBar2.setVisibility(View.GONE);
			fragment.setContentVisibility(false, true);
			UiHelpers.showResourceMessage(it, fragment.requireContext(), 0);
		}
	}
}
