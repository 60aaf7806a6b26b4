/*
 * Loads a reply's attached image into the image view of a left-side chat item binding when it is
 * tapped, delegating the actual loading to the reply adapter's listener.
 */
package app.helpcenter.adapters;

import android.view.View;

import com.app.rendalix.ui.helpcenter.models.Reply;

import app.ui.binding.LeftChatItemBinding;

import java.util.Objects;

public final class ImageReplyBindingClickListener implements View.OnClickListener {
    public final ReplyAdapter adapter;
    public final Reply reply;
    public final LeftChatItemBinding binding;

    public ImageReplyBindingClickListener(ReplyAdapter adapter, Reply reply, LeftChatItemBinding binding) {
        this.adapter = adapter;
        this.reply = reply;
        this.binding = binding;
    }

    @Override
    public final void onClick(View v) {
        String file = reply.getFile();
        // Fails with NullPointerException when the reply has no file, instead of skipping the
        // load.
        Objects.requireNonNull(file);
        adapter.listener.loadImage(file, binding.ivMessageImage);
    }
}
