/*
 * Handles the result of the picker that selectPdf launches. On RESULT_OK with a non-null intent,
 * the returned URI goes to the fragment's PickiT, which reports the resolved path to
 * PickiTonCompleteListener. Cancelled picks are dropped.
 */
package app.classroom.fragment.listeners

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Build
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback

class ImagePickResultCallback(private val fragment: ClassroomChatFragment) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            val data: Intent? = result.data
            if (data != null) {
                fragment.pickiT.getPath(data.data as Uri, Build.VERSION.SDK_INT)
            }
        }
    }
}
