/*
 * Dialog button handler that uploads the recorded voice message. It changes the progress dialog's
 * title if there is one, then launches UploadChatAudioCoroutine with the fragment's audioFilePath
 * in the view model's scope. Which button was pressed is never checked.
 */
package app.doubts.chat;

import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

import android.content.DialogInterface;
import android.widget.TextView;

import com.app.rendalix.R;
import com.app.rendalix.ui.doubts.fragments.ChatFragment;

import app.doubts.coroutines.DoubtsViewModel;
import app.doubts.coroutines.UploadChatAudioCoroutine;

import kotlin.jvm.internal.Intrinsics;

public final class UploadVoiceClickListener implements DialogInterface.OnClickListener {
    public final ChatFragment fragment;

    public UploadVoiceClickListener(ChatFragment chatFragment) {
        this.fragment = chatFragment;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        ChatFragment chatFragment = this.fragment;
        Intrinsics.checkNotNullParameter(chatFragment, "this$0");
        // A null progressDialog, or one without a tvTitle view, just skips the retitle.
        TextView titleView = chatFragment.progressDialog == null ? null : (TextView) chatFragment.progressDialog.findViewById(R.id.tvTitle);
        if (titleView != null) {
            titleView.setText("Uploading Voice Message...");
        }
        DoubtsViewModel chatViewModel = chatFragment.getChatViewModel();
        String audioPath = chatFragment.audioFilePath;
        // A null audioFilePath throws here, so no upload is launched.
        Intrinsics.checkNotNullParameter(audioPath, "audioPath");
        UploadChatAudioCoroutine task = new UploadChatAudioCoroutine(audioPath, chatViewModel);
        // The upload runs in the view model's scope, so it continues after the dialog closes and
        // is cancelled only when the ViewModel is cleared.
        BuildersKt.launch(ViewModelKt.getViewModelScope(chatViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> task.invokeSuspend(continuation));
    }
}
