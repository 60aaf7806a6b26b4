/*
 * Fills the review banner from a class-feedback result. On Success it empties the fragment's
 * classFeedbacks list and copies in the new items. It then shows up to the first four in a
 * FeedbackPagerAdapter, links the worm dots indicator to the pager, and starts the banner
 * auto-slide once per fragment. Error and other states do nothing, and a null or empty success
 * returns with the list emptied and the pager untouched.
 */
package app.batches.listeners;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.viewpager2.widget.ViewPager2;

import app.batches.syllabus.FeedbackPagerAdapter;
import app.ui.binding.BatchesBinding;
import app.ui.binding.OnboardingBinding;

import com.tbuonomo.viewpagerdotsindicator.WormDotsIndicator;

import com.app.rendalix.common.Resource;
import com.app.rendalix.ui.batches.fragments.BatchesFragment;
import com.app.rendalix.ui.mitalor.models.ClassFeedback;

import java.util.Collection;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ReviewsObserver implements Observer<Resource<List<ClassFeedback>>> {

	public final BatchesFragment fragment;

	public ReviewsObserver(BatchesFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onChanged(Resource<List<ClassFeedback>> reviews) {
		BatchesFragment fragment = this.fragment;
		Resource<List<ClassFeedback>> resource = reviews;
		if (resource instanceof Resource.Success){
			// The list is emptied before the new data is added, so repeated results replace the
			// reviews instead of appending duplicates.
			if (!fragment.classFeedbacks.isEmpty())
			fragment.classFeedbacks.clear();
			// Data is added only when it is non-null and non-empty; otherwise the method returns
			// with classFeedbacks left empty.
			if (resource.getData() != null && !((Collection) resource.getData()).isEmpty()){
				List<ClassFeedback> list = fragment.classFeedbacks;
				Object data = resource.getData();
				Intrinsics.checkNotNull(data);
				list.addAll((Collection) data);
				BatchesBinding binding = fragment.binding;
				// A null binding falls through to the throw below, matching the late-initialised
				// access check used elsewhere.
				if (binding != null){
					ViewPager2 viewPager2 = binding.layoutReview.reviewBanner;
					// Math.min keeps the sublist in bounds: seven reviews give subList(0, 4),
					// while two give subList(0, 2).
					FragmentActivity requireActivity = fragment.requireActivity();
					// Show at most the first four reviews
					viewPager2.setAdapter(new FeedbackPagerAdapter(requireActivity, fragment.classFeedbacks.subList(0, Math.min(4, fragment.classFeedbacks.size()))));
					BatchesBinding batchesBinding2 = fragment.binding;
					if (batchesBinding2 != null){
						OnboardingBinding onboardingBinding = batchesBinding2.layoutReview;
						WormDotsIndicator indicator = onboardingBinding.indicator;
						ViewPager2 viewPager22 = onboardingBinding.reviewBanner;
						indicator.setViewPager2(viewPager22);
						// sliderStarted is set before slideBanner is called, so later review
						// results relink the indicator but never start a second slider.
						if (!fragment.sliderStarted){
							fragment.sliderStarted = true;
							fragment.slideBanner();
						}
						return;
					}
					Intrinsics.throwUninitializedPropertyAccessException("binding");
					throw null;
				}
				Intrinsics.throwUninitializedPropertyAccessException("binding");
				throw null;
			}
		}
	}
}
