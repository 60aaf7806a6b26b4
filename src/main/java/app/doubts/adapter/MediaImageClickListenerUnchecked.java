/*
 * Click handler for an image in a right-side chat row. It sends the message's media string and the
 * row's imageView to the adapter's mediaListener loader, with no null check on the media.
 */
package app.doubts.adapter;

import android.view.View;
import android.widget.ImageView;

import com.app.rendalix.ui.doubts.models.Message;

import app.ui.binding.RightChatBinding;

import kotlin.jvm.internal.Intrinsics;

public final class MediaImageClickListenerUnchecked implements View.OnClickListener{
    private final MessageAdapter adapter;
    private final Message message;
    private final RightChatBinding binding;

    public MediaImageClickListenerUnchecked(MessageAdapter adapter, Message message, RightChatBinding binding) {
        this.adapter = adapter;
        this.message = message;
        this.binding = binding;
    }

    @Override
    public void onClick(View view) {
        MessageAdapter messageAdapter = this.adapter;
        Message message = this.message;
        RightChatBinding binding = this.binding;
        Intrinsics.checkNotNullParameter(messageAdapter, "this$0");
        Intrinsics.checkNotNullParameter(message, "$message");
        Intrinsics.checkNotNullParameter(binding, "$this_apply");
        MessageAdapter.ImageLoader imageLoader = messageAdapter.mediaListener;
        // media goes to loadImage exactly as getMedia returns it, null included.
        String media = message.getMedia();
        ImageView imageView = binding.imageView;
        // Only the view is checked here; the string is passed through as is.
        Intrinsics.checkNotNullExpressionValue(imageView, "ivMessageImage");
        imageLoader.loadImage(media, imageView);
    }
}
