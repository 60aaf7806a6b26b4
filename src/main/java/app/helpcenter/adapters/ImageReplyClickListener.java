/*
 * Loads a reply's attached image into the message image view of a right-side chat binding when
 * tapped, through the reply adapter's listener.
 */
package app.helpcenter.adapters;

import android.view.View;

import com.app.rendalix.ui.helpcenter.models.Reply;

import app.ui.binding.RightChatBinding;

import java.util.Objects;

public final class ImageReplyClickListener implements View.OnClickListener {
    public final ReplyAdapter adapter;
    public final Reply reply;
    public final RightChatBinding binding;

    public ImageReplyClickListener(ReplyAdapter adapter, Reply reply, RightChatBinding binding) {
        this.adapter = adapter;
        this.reply = reply;
        this.binding = binding;
    }

    @Override
    public final void onClick(View v) {
        String file = reply.getFile();
        // A reply without a file throws NullPointerException here, so loadImage only ever receives
        // a non-null path.
        Objects.requireNonNull(file);
        adapter.listener.loadImage(file, binding.ivMessageImage);
    }
}
