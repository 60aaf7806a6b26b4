/*
 * Handles the crop screen's result in the complaint chat. It turns the cropped image into a local
 * file, shows it at once as a new reply in the chat adapter, and uploads it through the chat view
 * model as a multipart request with the complaint id. Failed crops are ignored.
 */
package app.helpcenter.complaint;

import android.graphics.Bitmap;
import android.graphics.ImageDecoder;
import android.net.Uri;
import android.os.Build;

import androidx.activity.result.ActivityResultCallback;

import app.helpcenter.adapters.ReplyAdapter;

import com.app.rendalix.ui.helpcenter.fragments.ComplaintChatFragment;
import com.app.rendalix.ui.helpcenter.models.Reply;
import com.canhub.cropper.CropImageView;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public final class ChatCropResultCallback implements ActivityResultCallback<CropImageView.CropResult> {
    public final ComplaintChatFragment fragment;

    public ChatCropResultCallback(ComplaintChatFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onActivityResult(CropImageView.CropResult result) {
        try {
            if (result.isSuccessful()) {
                Uri uri = result.getUriContent();
                // ImageDecoder exists only from API 28, so older devices use the crop result's URI
                // directly.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P && uri != null) {
                    // Re-encode the cropped image as a compressed JPEG in the external cache dir
                    Bitmap bitmap = ImageDecoder.decodeBitmap(
                            ImageDecoder.createSource(fragment.requireActivity().getContentResolver(), uri));
                    // createTempFile adds unique characters after the millisecond prefix, so two
                    // crops in the same millisecond still get separate files in the external
                    // cache.
                    File file = File.createTempFile(String.valueOf(System.currentTimeMillis()), ".jpg",
                            fragment.requireActivity().getExternalCacheDir());
                    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                    // Quality 50 trades image detail for a smaller upload.
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 50, bytes);
                    byte[] byteArray = bytes.toByteArray();
                    try (FileOutputStream outputStream = new FileOutputStream(file)) {
                        outputStream.write(byteArray);
                        outputStream.flush();
                    }
                    // Swapping in a file URI makes getPath below return the temp file's real path.
                    uri = Uri.fromFile(file);
                }
                if (uri != null) {
                    String path = uri.getPath();
                    if (path != null) {
                        File imageFile = new File(path);
                        RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), imageFile);
                        // The file is sent as a form part named file, with the file's own name as
                        // its filename.
                        MultipartBody.Part body = MultipartBody.Part.createFormData("file", imageFile.getName(), requestFile);
                        RequestBody complaintId = RequestBody.create(MediaType.parse("text/plain"),
                                String.valueOf(fragment.getRoomViewModel().getComplaintId()));
                        ReplyAdapter adapter = fragment.complaintChatAdapter;
                        // The reply is appended to a new copy of the adapter's list before the
                        // upload starts, so the image appears immediately.
                        Reply reply = new Reply(path, 0, null, System.currentTimeMillis(), fragment.userId);
                        ArrayList<Reply> list = new ArrayList<>();
                        list.addAll(adapter.replies);
                        list.add(reply);
                        adapter.setReplies(list);
                        fragment.getChatViewModel().postImageReply(complaintId, body);
                    }
                }
            }
        } catch (IOException e) {
            // An IOException from decoding or writing propagates out of the callback unchecked
            // rather than being shown to the user.
            throw sneakyThrow(e);
        }
    }

    // Rethrows the checked exception unchanged from the callback
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
