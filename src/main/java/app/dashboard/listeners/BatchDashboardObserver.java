/*
 * Shows or hides the dashboard's batches card from a batch-sections result and the student's
 * stored class id. On success it records the sections on both the activity and the fragment, reads
 * studentClassId from Preferences, and checks it against available_batches. It then takes the
 * first batch card whose class_id matches and loads that card's dashboard image with Glide. Each
 * dead end along the way calls hideBatchesCard; non-success states change nothing.
 */
package app.dashboard.listeners;

import com.bumptech.glide.Glide;

import androidx.lifecycle.Observer;

import android.util.Log;
import android.view.View;

import app.data.Preferences;
import app.ui.binding.DashboardBinding;

import com.app.rendalix.MainActivity;
import com.app.rendalix.common.Resource;
import com.app.rendalix.ui.dashboard.fragments.DashboardFragment;
import com.app.rendalix.ui.remoteConfig.models.batches.BatchCardItem;
import com.app.rendalix.ui.remoteConfig.models.batches.BatchCardLinkItem;
import com.app.rendalix.ui.remoteConfig.models.batches.BatchSectionsItem;

import kotlin.jvm.internal.Intrinsics;

public final class BatchDashboardObserver implements Observer {
    public final DashboardFragment fragment;

    public BatchDashboardObserver(DashboardFragment fragment) {
        this.fragment = fragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        DashboardFragment this$0 = this.fragment;
        Resource<? extends BatchSectionsItem> resource = (Resource) obj;
        int i2 = DashboardFragment.DEFAULT_TAB_INDEX;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        if (resource instanceof Resource.Success) {
            // mainActivity must be set before a success arrives; if it is null, the call ends
            // below by throwing UninitializedPropertyAccessException naming activity.
            MainActivity mainActivity = this$0.mainActivity;
            BatchCardLinkItem batchCardLinkItem = null;
            if (mainActivity != null) {
                // The activity and the fragment both receive the same data, even when it is null.
                mainActivity.setSelectedBatch((BatchSectionsItem) resource.getData());
                this$0.batchSection = (BatchSectionsItem) resource.getData();
                BatchSectionsItem batchSectionsItem = this$0.batchSection;
                if (batchSectionsItem != null) {
                    Intrinsics.checkNotNull(batchSectionsItem);
                    // Reread on every emission and defaults to 0 when the key is absent.
                    this$0.studentClassId = new Preferences().readInt("studentClassId", 0);
                    DashboardFragment dashboardFragment = this$0;
                    Log.d("BATCHDASHBOARD", batchSectionsItem.getAvailable_batches() + " " + this$0.studentClassId);
                    // Example: available_batches [9, 10] with studentClassId 10 goes on to the
                    // card search; with studentClassId 0 the card is hidden unless 0 is listed.
                    if (batchSectionsItem.getAvailable_batches().contains(this$0.studentClassId)) {
                        int size = batchSectionsItem.getBatch_cards().size();
                        int i4 = 0;
                        // Linear scan that stops at the first card with a matching class_id, so
                        // later duplicates are ignored; with no match, batchCardLinkItem stays
                        // null.
                        while (i4 < size) {
                            int i5 = i4 + 1;
                            BatchCardItem batchCardItem = (BatchCardItem) batchSectionsItem.getBatch_cards().get(i4);
                            if (batchCardItem.getClass_id() == dashboardFragment.studentClassId) {
                                batchCardLinkItem = batchCardItem.getCards();
                                break;
                            }
                            i4 = i5;
                        }
                        // getCards may also yield null, which takes the same hide path as no
                        // match.
                        if (batchCardLinkItem != null) {
                            Log.d("BATCHDASHBOARD", "card item not null");
                            DashboardBinding binding = dashboardFragment.getBinding();
                            View batchesCard = binding.batchesCard;
                            Intrinsics.checkNotNullExpressionValue(batchesCard, "batchesCard");
                            batchesCard.setVisibility(View.VISIBLE);
                            // Loads dashboard_card_link into the card's image view; the return
                            // skips the hide calls below.
                            Glide.with(binding.batchesCardImage).load(batchCardLinkItem.getDashboard_card_link()).into(binding.batchesCardImage);
                            return;
                        }
                        Log.d("BATCHDASHBOARD", "card item null");
                        dashboardFragment.hideBatchesCard();
                        return;
                    }
                    Log.d("BATCHDASHBOARD", "not contains batch id");
                    dashboardFragment.hideBatchesCard();
                    return;
                }
                // A success whose data is null also hides the card.
                this$0.hideBatchesCard();
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("activity");
            throw null;
        }
    }
}
