/*
 * Opens an option's picture in an image viewer when the option's image is tapped. The fragment,
 * the option model and its item binding are captured when the listener is built. Each click passes
 * the fragment's context, the option's image URL and the option's ImageView to
 * Utils.showImageViewer, with null as the last argument.
 */
package app.test.ui.listeners;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.app.rendalix.ui.test.models.Option;

import app.ui.binding.OptionItemBinding2;
import app.common.Utils;

import kotlin.jvm.internal.Intrinsics;

public final class OptionImageClickListener implements View.OnClickListener {
    public final TestQuestionFragment fragment;
    public final Option option;
    public final OptionItemBinding2 optionUi;

    @Override
    public final void onClick(View view) {
        Fragment this$0 = fragment;
        Option option = this.option;
        OptionItemBinding2 optionUI = optionUi;
        int UNSET_INDEX = TestQuestionFragment.UNSET_INDEX;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(option, "$option");
        Intrinsics.checkNotNullParameter(optionUI, "$optionUI");
        Utils utils = Utils.INSTANCE;
        // requireContext throws IllegalStateException if the fragment is no longer attached, so a
        // click that arrives after detaching fails here rather than opening the viewer.
        Context requireContext = this$0.requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
        // The URL is passed on as stored on the option, without any check here for a missing or
        // empty value.
        String imageUrl = option.getImage_url();
        ImageView ivImage = optionUI.ivImage;
        Intrinsics.checkNotNullExpressionValue(ivImage, "optionUI.ivImage");
        utils.showImageViewer(requireContext, imageUrl,
                ivImage, null);
    }

    public OptionImageClickListener(TestQuestionFragment fragment, Option option, OptionItemBinding2 optionUi) {
        this.fragment = fragment;
        this.option = option;
        this.optionUi = optionUi;
    }
}
