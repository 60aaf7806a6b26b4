// Replacement for HBiSoft's PickiT (not served here): turns picked content URIs into file paths, copying the content
// into the app's cache where it is not a plain file, with the members the app calls.
package com.hbisoft.pickit;

import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.net.Uri;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

public class PickiT {
    private final Context context;
    private final PickiTCallbacks callbacks;

    public PickiT(Context context, PickiTCallbacks callbacks, Activity activity) {
        this.context = context;
        this.callbacks = callbacks;
    }

    public void getPath(Uri uri, int apiLevel) {
        callbacks.PickiTonUriReturned();
        try {
            callbacks.PickiTonCompleteListener(copy(uri), false, false, true, "");
        } catch (Exception e) {
            callbacks.PickiTonCompleteListener(null, false, true, false, String.valueOf(e.getMessage()));
        }
    }

    public void getMultiplePaths(ClipData clipData) {
        ArrayList<String> paths = new ArrayList<>();
        try {
            for (int i = 0; i < clipData.getItemCount(); i++) {
                paths.add(copy(clipData.getItemAt(i).getUri()));
                callbacks.PickiTonProgressUpdate(100 * (i + 1) / clipData.getItemCount());
            }
            callbacks.PickiTonMultipleCompleteListener(paths, true, "");
        } catch (Exception e) {
            callbacks.PickiTonMultipleCompleteListener(paths, false, String.valueOf(e.getMessage()));
        }
    }

    private String copy(Uri uri) throws Exception {
        if ("file".equals(uri.getScheme())) return uri.getPath();
        callbacks.PickiTonStartListener();
        String name = uri.getLastPathSegment() == null ? "picked" : new File(uri.getLastPathSegment()).getName();
        // A folder of its own for each pick, so that the copy keeps the picked file's name.
        File out = new File(java.nio.file.Files.createTempDirectory(context.getCacheDir().toPath(), "pick").toFile(), name);
        try (InputStream in = context.getContentResolver().openInputStream(uri); OutputStream os = new FileOutputStream(out)) {
            if (in == null) throw new java.io.FileNotFoundException(String.valueOf(uri));
            byte[] buf = new byte[8192];
            for (int n; (n = in.read(buf)) > 0; ) os.write(buf, 0, n);
        }
        return out.getAbsolutePath();
    }
}
