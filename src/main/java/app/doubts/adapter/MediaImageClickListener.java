/*
 * Click handler for an image in a right-side chat row. It passes the message's media string and
 * the row's imageView to whatever image loader the MessageAdapter holds in mediaListener.
 */
package app.doubts.adapter;

import android.view.View;
import android.widget.ImageView;

import com.app.rendalix.ui.doubts.models.Message;

import app.ui.binding.RightChatBinding;

import kotlin.jvm.internal.Intrinsics;

public final class MediaImageClickListener implements View.OnClickListener{
    private final MessageAdapter adapter;
    private final Message message;
    private final RightChatBinding binding;

    public MediaImageClickListener(MessageAdapter adapter, Message message, RightChatBinding binding) {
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
        // mediaListener is read at click time, so the loader the adapter holds at that moment
        // receives the call.
        MessageAdapter.ImageLoader imageLoader = messageAdapter.mediaListener;
        String media = message.getMedia();
        // This throws when media is null, so loadImage never gets a null path from this handler.
        Intrinsics.checkNotNull(media);
        ImageView imageView = binding.imageView;
        Intrinsics.checkNotNullExpressionValue(imageView, "ivMessageImage");
        imageLoader.loadImage(media, imageView);
    }
}
