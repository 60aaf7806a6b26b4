/*
 * Fills the three pack cards on the info fragment's banner each time the pack-list resource
 * changes. When the data holds exactly three items, card 1 gets item 2 as Daily, card 2 gets item
 * 0 as Weekly and card 3 gets item 1 as Monthly. Each card is passed the primary colour, fixed
 * count strings and that item's id through setupPack. Afterwards, the discount labels and the
 * monthly-only section are shown no matter what the list held.
 */
package app.mitalor.listeners;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;

import com.app.rendalix.R;
import com.app.rendalix.common.Resource;
import com.app.rendalix.ui.mitalor.fragments.MitaLorInfoFragment;
import com.app.rendalix.ui.mitalor.models.classroomPack.ClassroomPackResponseItems;

import app.ui.binding.BannerBinding;
import app.ui.binding.PlanDetailBinding;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;
import app.utils.AppUtilsKt;

public final class ClassroomPackObserver implements Observer {
    public final MitaLorInfoFragment fragment;

    public ClassroomPackObserver(final MitaLorInfoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object o) {
        final MitaLorInfoFragment this$0 = this.fragment;
        final Resource it = (Resource) o;
        // A null list, or one whose size is not 3, leaves the cards untouched, because the index
        // mapping below depends on exactly three items.
        final List list = (List) it.getData();
        // requireContext throws if the fragment is detached, so this observer must only fire while
        // the fragment is attached.
        final int primaryColor = ContextCompat.getColor(this$0.requireContext(), R.color.colorPrimary);
        // Packs arrive as weekly, monthly, daily
        if (list != null && list.size() == 3) {
            final BannerBinding binding = this$0.binding;
            Intrinsics.checkNotNull(binding);
            final PlanDetailBinding buyPack1 = binding.pack1;
            // The two numeric strings grow with the plan length: Daily 5 and 1, Weekly 25 and 5,
            // Monthly 50 and 25. How they are shown is decided inside setupPack.
            this$0.setupPack(buyPack1, primaryColor, String.valueOf(((ClassroomPackResponseItems) list.get(2)).getFinal_price()), "5", "1", "Daily", ((ClassroomPackResponseItems) list.get(2)).getId());
            final BannerBinding binding2 = this$0.binding;
            Intrinsics.checkNotNull(binding2);
            final PlanDetailBinding buyPack2 = binding2.pack2;
            this$0.setupPack(buyPack2, primaryColor, String.valueOf(((ClassroomPackResponseItems) list.get(0)).getFinal_price()), "25", "5", "Weekly", ((ClassroomPackResponseItems) list.get(0)).getId());
            final BannerBinding binding3 = this$0.binding;
            Intrinsics.checkNotNull(binding3);
            final PlanDetailBinding buyPack3 = binding3.pack3;
            this$0.setupPack(buyPack3, primaryColor, String.valueOf(((ClassroomPackResponseItems) list.get(1)).getFinal_price()), "50", "25", "Monthly", ((ClassroomPackResponseItems) list.get(1)).getId());
        }
        // These steps run on every emission, including a null or short list, so the discount
        // labels and the monthly-only section become visible even when no prices were filled in.
        final BannerBinding binding4 = this$0.binding;
        Intrinsics.checkNotNull(binding4);
        final LinearLayout onlyMonthlyView = binding4.pack3.onlyMonthlyView;
        AppUtilsKt.show(onlyMonthlyView);
        final BannerBinding binding5 = this$0.binding;
        Intrinsics.checkNotNull(binding5);
        final TextView discountTv = binding5.pack3.discountTv;
        AppUtilsKt.show(discountTv);
        final BannerBinding binding6 = this$0.binding;
        Intrinsics.checkNotNull(binding6);
        final TextView discountTv2 = binding6.pack2.discountTv;
        AppUtilsKt.show(discountTv2);
        final BannerBinding binding7 = this$0.binding;
        Intrinsics.checkNotNull(binding7);
        // Only the second card's discount label gets its text here; the third card's label keeps
        // whatever text it already has.
        binding7.pack2.discountTv.setText("( Up to 30% Discount )");
    }
}
