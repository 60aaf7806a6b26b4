/*
 * Loads a reply's attached image into the right-side chat binding's image view when tapped, using
 * the reply adapter's listener.
 */
package app.helpcenter.adapters;

import android.view.View;

import com.app.rendalix.ui.helpcenter.models.Reply;

import app.ui.binding.RightChatBinding;

public final class ImageReplyGuardClickListener implements View.OnClickListener {
    public final Reply reply;
    public final ReplyAdapter adapter;
    public final RightChatBinding binding;

    public ImageReplyGuardClickListener(Reply reply, ReplyAdapter adapter, RightChatBinding binding) {
        this.reply = reply;
        this.adapter = adapter;
        this.binding = binding;
    }

    @Override
    public final void onClick(View v) {
        String file = reply.getFile();
        // Unlike the other image listeners, a reply with no file is silently ignored instead of
        // throwing.
        if (file != null) {
            adapter.listener.loadImage(file, binding.ivMessageImage);
        }
    }
}
