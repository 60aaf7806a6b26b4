/*
 * Loads a reply's attached image into the message image view of a left-side chat item when tapped,
 * handing the file and the view to the reply adapter's listener.
 */
package app.helpcenter.adapters;

import android.view.View;

import com.app.rendalix.ui.helpcenter.models.Reply;

import app.ui.binding.LeftChatItemBinding;

import java.util.Objects;

public final class ImageReplyAltClickListener implements View.OnClickListener {
    public final ReplyAdapter adapter;
    public final Reply reply;
    public final LeftChatItemBinding binding;

    public ImageReplyAltClickListener(ReplyAdapter adapter, Reply reply, LeftChatItemBinding binding) {
        this.adapter = adapter;
        this.reply = reply;
        this.binding = binding;
    }

    @Override
    public final void onClick(View v) {
        String file = reply.getFile();
        // A reply without a file throws NullPointerException here, and loadImage is never reached.
        Objects.requireNonNull(file);
        adapter.listener.loadImage(file, binding.ivMessageImage);
    }
}
