/*
 * Click handler for an image in a left-side chat row. It passes the message's media string and the
 * row's messageImage view to the adapter's mediaListener loader, without checking the string.
 */
package app.doubts.adapter;

import android.view.View;
import android.widget.ImageView;

import com.app.rendalix.ui.doubts.models.Message;

import app.ui.binding.LeftChatItemBinding;

import kotlin.jvm.internal.Intrinsics;

public final class ThumbnailClickListenerUnchecked implements View.OnClickListener{
    private final MessageAdapter adapter;
    private final Message message;
    private final LeftChatItemBinding binding;

    public ThumbnailClickListenerUnchecked(MessageAdapter adapter, Message message, LeftChatItemBinding binding) {
        this.adapter = adapter;
        this.message = message;
        this.binding = binding;
    }

    @Override
    public void onClick(View view) {
        MessageAdapter messageAdapter = this.adapter;
        Message message = this.message;
        LeftChatItemBinding binding = this.binding;
        Intrinsics.checkNotNullParameter(messageAdapter, "this$0");
        Intrinsics.checkNotNullParameter(message, "$message");
        Intrinsics.checkNotNullParameter(binding, "$this_apply");
        MessageAdapter.ImageLoader imageLoader = messageAdapter.mediaListener;
        // The media value goes to loadImage as getMedia returns it, which may be null.
        String media = message.getMedia();
        ImageView imageView = binding.messageImage;
        // Only the target view is null-checked before the call.
        Intrinsics.checkNotNullExpressionValue(imageView, "ivMessageImage");
        imageLoader.loadImage(media, imageView);
    }
}
