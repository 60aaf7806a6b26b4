/*
 * LiveData observer that fills the batch dashboard when a list of packs arrives, combining it with
 * fields the fragment already holds: enrollmentStatus, batchData, binding and selectedPack. On
 * success it picks the enrolled pack and toggles the payment views by the paid flag. It then looks
 * up the time-table, syllabus, info, title and joining entries whose class id matches the pack's
 * for_class. Only when the first four are found does it fill texts, wire tab and button listeners,
 * and build the price list and detail pager. Otherwise, and on error, it calls
 * setContentVisibility(false, true).
 */
package app.batches.listeners;

import kotlin.jvm.internal.Intrinsics;

import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.util.Log;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.batches.syllabus.BatchPagerAdapter;
import app.batches.syllabus.PlanAdapter;
import app.ui.binding.BatchDashboardBinding;

import com.app.rendalix.common.Resource;
import com.app.rendalix.ui.batches.fragments.BatchesDashBoardFragment;
import com.app.rendalix.ui.batches.models.BatchPackStatusResponseItem;
import com.app.rendalix.ui.batches.models.PackResponseItem;
import com.app.rendalix.ui.remoteConfig.models.batches.BatchCourseDetails;
import com.app.rendalix.ui.remoteConfig.models.batches.BatchInfoItem;
import com.app.rendalix.ui.remoteConfig.models.batches.BatchJoiningInfo;
import com.app.rendalix.ui.remoteConfig.models.batches.BatchSectionsItem;
import com.app.rendalix.ui.remoteConfig.models.batches.BatchSyllabusItem;
import com.app.rendalix.ui.remoteConfig.models.batches.BatchTimeTableItem;
import com.app.rendalix.ui.remoteConfig.models.batches.BatchTitleItem;

import java.util.Collections;
import java.util.List;

import kotlin.text.StringsKt;


public final class DashboardResourceObserver implements Observer {
    public final BatchesDashBoardFragment dashboardFragment;
    /**
     * The page-change callback this observer last registered on detailViewPager. Keeping it lets
     * the next Success unregister it before adding a new one, so at most one callback from this
     * observer is registered at a time.
     */
    private DashboardPageListener pageListener;

    public DashboardResourceObserver(BatchesDashBoardFragment dashboardFragment) {
        this.dashboardFragment = dashboardFragment;
    }

    /**
     * Each Success rebuilds the whole dashboard from the fragment's current fields. The result
     * therefore depends on enrollmentStatus and batchData already being set when the packs arrive.
     */
    @Override
    public final void onChanged(final Object o) {
        BatchesDashBoardFragment fragment = dashboardFragment;
        Resource resource = (Resource) o;
        int i = BatchesDashBoardFragment.INITIAL_INDEX;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        if (resource instanceof Resource.Success) {
            // binding is a late-set field on the fragment. Reading it before it is assigned throws
            // UninitializedPropertyAccessException, and the throw null after that call is never
            // reached. The same guard repeats at every binding read below.
            BatchDashboardBinding binding = fragment.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            View progressBar = binding.progressBar;
            Intrinsics.checkNotNullExpressionValue(progressBar, "binding.progressBar");
            // The progress bar is hidden as soon as any Success arrives, whether or not content
            // can be shown.
            progressBar.setVisibility(View.GONE);
            // Both the pack list and the enrollment status are needed. If either is null the else
            // branch below falls back to setContentVisibility(false, true).
            if (resource.getData() != null && fragment.enrollmentStatus != null) {
                int length = ((List) resource.getData()).size();
                // Compares each pack id with the enrolled batch_pack and has no break, so the last
                // matching pack wins. When nothing matches, selectedPack keeps whatever it held
                // before this emission. Example: packs with ids 3, 7 and 9 with batch_pack 7
                // select the second pack.
                for (int i2 = 0; i2 < length; i2++) {
                    int id = ((PackResponseItem) ((List) resource.getData()).get(i2)).getId();
                    BatchPackStatusResponseItem batchPackStatusResponseItem = fragment.enrollmentStatus;
                    Intrinsics.checkNotNull(batchPackStatusResponseItem);
                    // batch_pack is nullable, and a null never matches any id.
                    Integer batch_pack = batchPackStatusResponseItem.getBatch_pack();
                    if (batch_pack != null && id == batch_pack.intValue()) {
                        fragment.selectedPack = (PackResponseItem) ((List) resource.getData()).get(i2);
                    }
                }
                BatchPackStatusResponseItem batchPackStatusResponseItem2 = fragment.enrollmentStatus;
                Intrinsics.checkNotNull(batchPackStatusResponseItem2);
                Boolean paid = batchPackStatusResponseItem2.getPaid();
                // paid must be non-null or checkNotNull throws NullPointerException. Its value
                // also decides further down whether the price list is built.
                Intrinsics.checkNotNull(paid);
                boolean booleanValue = paid;
                // Unpaid shows the pay button, the price list and the pay-now view. Paid hides all
                // three.
                if (!booleanValue) {
                    BatchDashboardBinding binding2 = fragment.binding;
                    if (binding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    View payBtn = binding2.payBtn;
                    Intrinsics.checkNotNullExpressionValue(payBtn, "binding.payBtn");
                    payBtn.setVisibility(View.VISIBLE);
                    BatchDashboardBinding binding3 = fragment.binding;
                    if (binding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    View batchPriceRev = binding3.batchPriceRev;
                    Intrinsics.checkNotNullExpressionValue(batchPriceRev, "binding.batchPriceRev");
                    batchPriceRev.setVisibility(View.VISIBLE);
                    BatchDashboardBinding binding4 = fragment.binding;
                    if (binding4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    View payNow = binding4.payNow;
                    Intrinsics.checkNotNullExpressionValue(payNow, "binding.payNow");
                    payNow.setVisibility(View.VISIBLE);
                } else {
                    BatchDashboardBinding binding5 = fragment.binding;
                    if (binding5 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    View payBtn = binding5.payBtn;
                    Intrinsics.checkNotNullExpressionValue(payBtn, "binding.payBtn");
                    payBtn.setVisibility(View.GONE);
                    BatchDashboardBinding binding6 = fragment.binding;
                    if (binding6 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    View batchPriceRev = binding6.batchPriceRev;
                    Intrinsics.checkNotNullExpressionValue(batchPriceRev, "binding.batchPriceRev");
                    batchPriceRev.setVisibility(View.GONE);
                    BatchDashboardBinding binding7 = fragment.binding;
                    if (binding7 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    View payNow = binding7.payNow;
                    Intrinsics.checkNotNullExpressionValue(payNow, "binding.payNow");
                    payNow.setVisibility(View.GONE);
                }
                // binding8 is used near the end to fill the joining-info, batch-info and title
                // views.
                BatchDashboardBinding binding8 = fragment.binding;
                if (binding8 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                if (fragment.enrollmentStatus != null) {
                    BatchSectionsItem batchSectionsItem = fragment.batchData;
                    Intrinsics.checkNotNull(batchSectionsItem);
                    // course_details is read here and later handed to BatchPagerAdapter.
                    BatchCourseDetails course_details = batchSectionsItem.getCourse_details();
                    // Without a selected pack or batch data there is nothing to show, so the
                    // fallback state is used.
                    if (fragment.selectedPack == null || fragment.batchData == null) {
                        fragment.setContentVisibility(false, true);
                        return;
                    }
                    PackResponseItem packResponseItem = fragment.selectedPack;
                    Intrinsics.checkNotNull(packResponseItem);
                    // The pack's promo_code is stored in the fragment's batchTitle field, and its
                    // final_price in priceAmount.
                    fragment.batchTitle = packResponseItem.getPromo_code();
                    PackResponseItem packResponseItem2 = fragment.selectedPack;
                    Intrinsics.checkNotNull(packResponseItem2);
                    fragment.priceAmount = packResponseItem2.getFinal_price();
                    PackResponseItem packResponseItem3 = fragment.selectedPack;
                    Intrinsics.checkNotNull(packResponseItem3);
                    packResponseItem3.getPrice();
                    PackResponseItem packResponseItem4 = fragment.selectedPack;
                    Intrinsics.checkNotNull(packResponseItem4);
                    // for_class is the key that ties this pack to its entries in each of the
                    // batchData lists searched below.
                    int for_class = packResponseItem4.getFor_class();
                    BatchSectionsItem batchSectionsItem2 = fragment.batchData;
                    Intrinsics.checkNotNull(batchSectionsItem2);
                    // Linear search over the time table that stops at the first entry whose
                    // class_id equals for_class. It stays null when none match, and the syllabus
                    // search below works the same way.
                    int size = batchSectionsItem2.getBatch_time_table().size();
                    BatchTimeTableItem batchTimeTableItem = null;
                    int i3 = 0;
                    while (true) {
                        if (i3 >= size) {
                            break;
                        }
                        int i4 = i3 + 1;
                        BatchSectionsItem batchSectionsItem3 = fragment.batchData;
                        Intrinsics.checkNotNull(batchSectionsItem3);
                        BatchTimeTableItem batchTimeTableItem2 = batchSectionsItem3.getBatch_time_table().get(i3);
                        if (batchTimeTableItem2.getClass_id() == for_class) {
                            batchTimeTableItem = batchTimeTableItem2;
                            break;
                        }
                        i3 = i4;
                    }
                    BatchSectionsItem batchSectionsItem4 = fragment.batchData;
                    Intrinsics.checkNotNull(batchSectionsItem4);
                    int size2 = batchSectionsItem4.getBatch_syllabus().size();
                    BatchSyllabusItem batchSyllabusItem = null;
                    int i5 = 0;
                    while (true) {
                        if (i5 >= size2) {
                            break;
                        }
                        int i6 = i5 + 1;
                        BatchSectionsItem batchSectionsItem5 = fragment.batchData;
                        Intrinsics.checkNotNull(batchSectionsItem5);
                        BatchSyllabusItem batchSyllabusItem2 = batchSectionsItem5.getBatch_syllabus().get(i5);
                        if (batchSyllabusItem2.getClass_id() == for_class) {
                            batchSyllabusItem = batchSyllabusItem2;
                            break;
                        }
                        i5 = i6;
                    }
                    BatchSectionsItem batchSectionsItem6 = fragment.batchData;
                    Intrinsics.checkNotNull(batchSectionsItem6);
                    // Unlike the two searches above, this one and the titles search have no break,
                    // so the last matching entry is kept. Example: info entries with class ids 5,
                    // 8 and 8, with for_class 8, yield the third entry.
                    int size3 = batchSectionsItem6.getBatch_info().size();
                    BatchInfoItem batchInfoItem = null;
                    int i7 = 0;
                    while (i7 < size3) {
                        int i8 = i7 + 1;
                        BatchSectionsItem batchSectionsItem7 = fragment.batchData;
                        Intrinsics.checkNotNull(batchSectionsItem7);
                        BatchInfoItem batchInfoItem2 = batchSectionsItem7.getBatch_info().get(i7);
                        if (batchInfoItem2.getClass_id() == for_class) {
                            batchInfoItem = batchInfoItem2;
                        }
                        i7 = i8;
                    }
                    BatchSectionsItem batchSectionsItem8 = fragment.batchData;
                    Intrinsics.checkNotNull(batchSectionsItem8);
                    int size4 = batchSectionsItem8.getBatch_titles().size();
                    BatchTitleItem batchTitleItem = null;
                    int i9 = 0;
                    while (i9 < size4) {
                        int i10 = i9 + 1;
                        BatchSectionsItem batchSectionsItem9 = fragment.batchData;
                        Intrinsics.checkNotNull(batchSectionsItem9);
                        BatchTitleItem batchTitleItem2 = batchSectionsItem9.getBatch_titles().get(i9);
                        if (batchTitleItem2.getClass_id() == for_class) {
                            batchTitleItem = batchTitleItem2;
                        }
                        i9 = i10;
                    }
                    // All four lookups must succeed, or control falls through to
                    // setContentVisibility(false, true) below. A missing joining-info entry does
                    // not block the content.
                    if (batchTimeTableItem != null && batchSyllabusItem != null && batchInfoItem != null && batchTitleItem != null) {
                        // Called here with (true, false), the reverse of the arguments used by
                        // every fallback call.
                        fragment.setContentVisibility(true, false);
                        BatchSectionsItem batchSectionsItem10 = fragment.batchData;
                        Intrinsics.checkNotNull(batchSectionsItem10);
                        // Logs the whole joining-info list, in its string form, under the tag
                        // BATCHJOININGINFO.
                        Log.d("BATCHJOININGINFO", String.valueOf(batchSectionsItem10.getBatch_joining_info()));
                        BatchSectionsItem batchSectionsItem11 = fragment.batchData;
                        Intrinsics.checkNotNull(batchSectionsItem11);
                        // The first joining entry with a matching class id supplies the
                        // instructions, code and join link. With no match all three stay null, so
                        // the instructions text is empty and the join-link view is given null
                        // text.
                        int size5 = batchSectionsItem11.getBatch_joining_info().size();
                        int i11 = 0;
                        String joinLink = null;
                        String code = null;
                        List<String> list = null;
                        while (true) {
                            if (i11 >= size5) {
                                break;
                            }
                            int i12 = i11 + 1;
                            BatchSectionsItem batchSectionsItem12 = fragment.batchData;
                            Intrinsics.checkNotNull(batchSectionsItem12);
                            BatchJoiningInfo batchJoiningInfo = batchSectionsItem12.getBatch_joining_info().get(i11);
                            if (batchJoiningInfo.getClass_id() == for_class) {
                                list = batchJoiningInfo.getInstructions();
                                code = batchJoiningInfo.getCode();
                                joinLink = batchJoiningInfo.getJoin_link();
                                break;
                            }
                            i11 = i12;
                        }
                        // Builds the instruction text as bullet lines. Example with instructions
                        // Open the app, Enter the code and Tap join, and code ABC: each line
                        // starts with a bullet, Enter the code is directly followed by ABC, and a
                        // blank line follows every line except the last.
                        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
                        if (list != null) {
                            int i13 = 0;
                            // i13 tracks the position so that only the last instruction is
                            // appended without a trailing blank line.
                            for (String instruction : list) {
                                // The instruction mentioning the code is followed by the highlighted code itself
                                if (StringsKt.contains(instruction, "code", false)) {
                                    // The contains check is case-sensitive because ignoreCase is
                                    // false, so an instruction with Code capitalised takes the
                                    // plain path.
                                    SpannableStringBuilder append = spannableStringBuilder.append(Intrinsics.stringPlus("● ", instruction));
                                    Intrinsics.checkNotNullExpressionValue(append, "spannableStringBuilder.append(\"● $it\")");
                                    // StyleSpan(1) is Typeface.BOLD. Both spans start where the
                                    // instruction text ends, so only the appended code and its
                                    // trailing newlines become bold and coloured, not the
                                    // instruction itself.
                                    StyleSpan styleSpan = new StyleSpan(1);
                                    int length2 = append.length();
                                    int parseColor = Color.parseColor("#2BBBE7");
                                    ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(parseColor);
                                    int length3 = append.length();
                                    append.append(Intrinsics.stringPlus(code, "\n\n"));
                                    // Flag 17 is Spanned.SPAN_INCLUSIVE_EXCLUSIVE. The colour span
                                    // covers the same range as the bold span, because length2 and
                                    // length3 are equal.
                                    append.setSpan(foregroundColorSpan, length3, append.length(), 17);
                                    append.setSpan(styleSpan, length2, append.length(), 17);
                                } else if (i13 == list.size() - 1) {
                                    spannableStringBuilder.append(Intrinsics.stringPlus("● ", instruction));
                                } else {
                                    spannableStringBuilder.append("● " + instruction + "\n\n");
                                }
                                i13++;
                            }
                        }
                        BatchDashboardBinding binding9 = fragment.binding;
                        if (binding9 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // Removing the earlier callback before registering a new one keeps
                        // repeated Success emissions from stacking callbacks on the same pager.
                        if (pageListener != null) {
                            binding9.detailViewPager.unregisterOnPageChangeCallback(pageListener);
                        }
                        pageListener = new DashboardPageListener(fragment);
                        binding9.detailViewPager.registerOnPageChangeCallback(pageListener);
                        BatchDashboardBinding binding10 = fragment.binding;
                        if (binding10 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // Listeners are replaced on every emission, since setOnClickListener keeps
                        // only the latest listener per view. firstPageTab and thirdPageTab jump to
                        // pages 0 and 2.
                        binding10.firstPageTab.setOnClickListener(new FirstPageClickListener(fragment));
                        binding10.middleTab.setOnClickListener(new TabSelectListener(fragment));
                        binding10.thirdPageTab.setOnClickListener(new ThirdPageClickListener(fragment));
                        binding10.batchInfo.callUsDialogButton.setOnClickListener(new CallUsClickListener2(fragment));
                        binding10.batchInfo.callUsButton.setOnClickListener(new CallUsClickListener(fragment));
                        binding10.payBtn.setOnClickListener(new CheckoutClickListener(fragment));
                        // JoinClassClickListener reads the URI from joinLink's text at click time.
                        // That text is set from the joining info further down.
                        binding10.joiningInfo.joinLink.setOnClickListener(new JoinClassClickListener(binding10, fragment));
                        BatchDashboardBinding binding11 = fragment.binding;
                        if (binding11 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        TextView textView = binding11.trialDaysLeft;
                        BatchPackStatusResponseItem batchPackStatusResponseItem3 = fragment.enrollmentStatus;
                        Intrinsics.checkNotNull(batchPackStatusResponseItem3);
                        // trail_deadline is shown as given, followed by Days Left; for example 5
                        // becomes 5 Days Left.
                        textView.setText(batchPackStatusResponseItem3.getTrail_deadline() + " Days Left");
                        BatchDashboardBinding binding12 = fragment.binding;
                        if (binding12 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        TextView textView2 = binding12.finalPrice;
                        PackResponseItem packResponseItem5 = fragment.selectedPack;
                        Intrinsics.checkNotNull(packResponseItem5);
                        // Boxing into Double makes the text use Double's string form, so a final
                        // price of 499 shows as ₹ 499.0. The same applies to the original price
                        // below.
                        textView2.setText(Intrinsics.stringPlus("₹ ", Double.valueOf(packResponseItem5.getFinal_price())));
                        BatchDashboardBinding binding13 = fragment.binding;
                        if (binding13 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        TextView textView3 = binding13.originalPrice;
                        PackResponseItem packResponseItem6 = fragment.selectedPack;
                        Intrinsics.checkNotNull(packResponseItem6);
                        textView3.setText(Intrinsics.stringPlus("₹ ", Double.valueOf(packResponseItem6.getPrice())));
                        BatchDashboardBinding binding14 = fragment.binding;
                        if (binding14 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        TextView textView4 = binding14.originalPrice;
                        // Paint flag 16 is Paint.STRIKE_THRU_TEXT_FLAG. OR-ing keeps the existing
                        // flags and adds a strike-through on the original price.
                        textView4.setPaintFlags(textView4.getPaintFlags() | 16);
                        binding8.joiningInfo.instructions.setText(spannableStringBuilder);
                        binding8.joiningInfo.joinLink.setText(joinLink);
                        // batchInfoItem and batchTitleItem are non-null here, guaranteed by the
                        // four-way check above.
                        binding8.batchInfo.startingDate.setText(batchInfoItem.getStarting_date());
                        binding8.batchInfo.language.setText(batchInfoItem.getLanguage());
                        binding8.batchInfo.activeStudents.setText(batchInfoItem.getActive_students());
                        binding8.batchTitle.setText(batchTitleItem.getTitle());
                        // The price list is built only for unpaid enrolments, matching the
                        // visibility set earlier. For paid ones batchPriceRev stays hidden.
                        if (!booleanValue) {
                            BatchDashboardBinding priceBinding = fragment.binding;
                            if (priceBinding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            // A new PlanAdapter replaces the fragment's priceAdapter on each
                            // emission.
                            fragment.priceAdapter = new PlanAdapter(fragment);
                            RecyclerView recyclerView = priceBinding.batchPriceRev;
                            // Orientation 0 is LinearLayoutManager.HORIZONTAL, and the layout is
                            // not reversed.
                            recyclerView.setLayoutManager(new LinearLayoutManager(fragment.requireContext(), 0, false));
                            RecyclerView priceRecyclerView = priceBinding.batchPriceRev;
                            PlanAdapter priceAdapter = fragment.priceAdapter;
                            if (priceAdapter == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("priceAdapter");
                                throw null;
                            }
                            priceRecyclerView.setAdapter(priceAdapter);
                            PlanAdapter planAdapter = fragment.priceAdapter;
                            if (planAdapter == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("priceAdapter");
                                throw null;
                            }
                            PackResponseItem packResponseItem7 = fragment.selectedPack;
                            Intrinsics.checkNotNull(packResponseItem7);
                            // The list holds only the selected pack, so exactly one plan is
                            // offered. Collections.singletonList returns an immutable list.
                            List packs = Collections.singletonList(packResponseItem7);
                            Intrinsics.checkNotNullParameter(packs, "list");
                            planAdapter.setPacks(packs);
                            // Forces the RecyclerView to rebind every item with the new packs.
                            planAdapter.notifyDataSetChanged();
                        }
                        FragmentActivity requireActivity = fragment.requireActivity();
                        Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
                        // The pager adapter receives the course details plus the syllabus and
                        // time-table entries matched by for_class. It is stored on the fragment
                        // before being set on detailViewPager.
                        BatchPagerAdapter batchPagerAdapter = new BatchPagerAdapter(requireActivity, course_details, batchSyllabusItem, batchTimeTableItem);
                        fragment.adapter = batchPagerAdapter;
                        BatchDashboardBinding binding15 = fragment.binding;
                        if (binding15 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding15.detailViewPager.setAdapter(batchPagerAdapter);
                        BatchDashboardBinding binding16 = fragment.binding;
                        if (binding16 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // setPageTransformer replaces any earlier transformer, so only one is
                        // active on the pager.
                        binding16.detailViewPager.setPageTransformer(new DetailPageTransformer(fragment));
                        return;
                    }
                    // Reached when at least one of the four class-id lookups found nothing.
                    fragment.setContentVisibility(false, true);
                    return;
                }
            } else {
                // Reached when the pack list or the enrollment status is null.
                fragment.setContentVisibility(false, true);
            }
        } else if (resource instanceof Resource.Error) {
            // The error path hides the progress bar, switches to the fallback content state and
            // shows the resource message as a short toast.
            BatchDashboardBinding binding17 = fragment.binding;
            if (binding17 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            View progressBar = binding17.progressBar;
            Intrinsics.checkNotNullExpressionValue(progressBar, "binding.progressBar");
            progressBar.setVisibility(View.GONE);
            fragment.setContentVisibility(false, true);
            Toast.makeText(fragment.requireContext(), String.valueOf(resource.getMessage()), Toast.LENGTH_SHORT).show();
        }
    }
}
