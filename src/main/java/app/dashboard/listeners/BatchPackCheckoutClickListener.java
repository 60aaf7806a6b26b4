/*
 * Handles the checkout button of the batch pack dialog on the dashboard. It checks the fragment's
 * batchPackStatus for a pack id, a price and a paid flag, then looks up the batch title that
 * matches the student's class id in batchSection. An unpaid pack with a non-empty title leads to
 * the checkout destination with a CheckoutModel in the bundle. Every failed check shows a toast
 * instead, and the dialog is dismissed at the end unless a null check throws first.
 */
package app.dashboard.listeners;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.app.rendalix.R;
import com.app.rendalix.ui.batches.models.BatchPackStatusResponseItem;
import com.app.rendalix.ui.dashboard.fragments.DashboardFragment;
import com.app.rendalix.ui.payment.models.CheckoutModel;
import com.app.rendalix.ui.remoteConfig.models.batches.BatchSectionsItem;
import com.app.rendalix.ui.remoteConfig.models.batches.BatchTitleItem;

import kotlin.jvm.internal.Intrinsics;

public final class BatchPackCheckoutClickListener implements View.OnClickListener {
    public final DashboardFragment fragment;
    /**
     * The dialog this button belongs to; closed after each handled click.
     */
    public final Dialog dialog;

    public BatchPackCheckoutClickListener(DashboardFragment fragment, Dialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        String str;
        boolean z;
        DashboardFragment this$0 = this.fragment;
        Dialog dialog = this.dialog;
        int i2 = DashboardFragment.DEFAULT_TAB_INDEX;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(dialog, "$dialog");
        // batchPackStatus must already be set; a null value throws here rather than showing a
        // toast.
        BatchPackStatusResponseItem batchPackStatusResponseItem = this$0.batchPackStatus;
        Intrinsics.checkNotNull(batchPackStatusResponseItem);
        // The checks run in the order pack id, price, paid flag, and the first missing value shows
        // the generic toast and skips the rest.
        if (batchPackStatusResponseItem.getBatch_pack() == null) {
            Toast.makeText(this$0.requireContext(), "Something went wrong", Toast.LENGTH_SHORT).show();
        } else {
            BatchPackStatusResponseItem batchPackStatusResponseItem2 = this$0.batchPackStatus;
            Intrinsics.checkNotNull(batchPackStatusResponseItem2);
            if (batchPackStatusResponseItem2.getPrice() == null) {
                Toast.makeText(this$0.requireContext(), "Something went wrong", Toast.LENGTH_SHORT).show();
            } else {
                BatchPackStatusResponseItem batchPackStatusResponseItem3 = this$0.batchPackStatus;
                Intrinsics.checkNotNull(batchPackStatusResponseItem3);
                if (batchPackStatusResponseItem3.getPaid() == null) {
                    Toast.makeText(this$0.requireContext(), "Something went wrong", Toast.LENGTH_SHORT).show();
                } else {
                    BatchPackStatusResponseItem batchPackStatusResponseItem4 = this$0.batchPackStatus;
                    Intrinsics.checkNotNull(batchPackStatusResponseItem4);
                    Boolean paid = batchPackStatusResponseItem4.getPaid();
                    Intrinsics.checkNotNull(paid);
                    // Only an unpaid pack reaches checkout; a paid flag of true shows Already Paid
                    // instead.
                    if (!paid) {
                        Bundle bundle = new Bundle();
                        BatchSectionsItem batchSectionsItem = this$0.batchSection;
                        // batchSection must be non-null here, otherwise this check throws before
                        // the title search.
                        Intrinsics.checkNotNull(batchSectionsItem);
                        int size = batchSectionsItem.getBatch_titles().size();
                        int i3 = 0;
                        // Finds the first title whose class_id equals studentClassId, leaving str
                        // null when none match. Example: titles for class ids 9 and 10 with
                        // studentClassId 10 give the title of the second entry.
                        while (true) {
                            if (i3 >= size) {
                                str = null;
                                break;
                            }
                            int i4 = i3 + 1;
                            int studentClassId = this$0.studentClassId;
                            BatchSectionsItem batchSectionsItem2 = this$0.batchSection;
                            Intrinsics.checkNotNull(batchSectionsItem2);
                            if (studentClassId == ((BatchTitleItem) batchSectionsItem2.getBatch_titles().get(i3)).getClass_id()) {
                                BatchSectionsItem batchSectionsItem3 = this$0.batchSection;
                                Intrinsics.checkNotNull(batchSectionsItem3);
                                str = ((BatchTitleItem) batchSectionsItem3.getBatch_titles().get(i3)).getTitle();
                                break;
                            }
                            i3 = i4;
                        }
                        // Checkout needs a non-empty title; a null or empty title falls through to
                        // the toast.
                        if (this$0.batchSection == null || this$0.batchPackStatus == null || str == null || str.length() <= 0) {
                            z = false;
                        } else {
                            z = true;
                        }
                        if (z) {
                            BatchPackStatusResponseItem batchPackStatusResponseItem5 = this$0.batchPackStatus;
                            Intrinsics.checkNotNull(batchPackStatusResponseItem5);
                            Integer batch_pack = batchPackStatusResponseItem5.getBatch_pack();
                            Intrinsics.checkNotNull(batch_pack);
                            int intValue = batch_pack.intValue();
                            BatchPackStatusResponseItem batchPackStatusResponseItem6 = this$0.batchPackStatus;
                            Intrinsics.checkNotNull(batchPackStatusResponseItem6);
                            Double price = batchPackStatusResponseItem6.getPrice();
                            Intrinsics.checkNotNull(price);
                            // The model holds the pack id, the title, the price as a double and
                            // the fixed type string batchpack, e.g. pack 3, the matched title and
                            // 499.0.
                            bundle.putParcelable("pack", new CheckoutModel(intValue, str, price.doubleValue(), "batchpack"));
                            Intrinsics.checkNotNullParameter(this$0, "$this$findNavController");
                            NavController findNavController = NavHostFragment.findNavController(this$0);
                            Intrinsics.checkNotNullExpressionValue(findNavController, "NavHostFragment.findNavController(this)");
                            // Navigates straight to the checkout destination id with the bundle
                            // and no NavOptions.
                            findNavController.navigate(R.id.checkoutFragment, bundle, null);
                        } else {
                            Toast.makeText(this$0.requireContext(), "Something went wrong", Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        Toast.makeText(this$0.requireContext(), "Already Paid", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        }
        // Runs after every branch that does not throw, so the dialog closes whether checkout
        // starts or a toast appears.
        dialog.dismiss();
    }
}
