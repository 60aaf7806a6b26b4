/*
 * Result callback for the fragment's pdfPickLauncher that works like the image one. On RESULT_OK
 * with a non-null intent, it passes the returned URI and the device SDK level to PickiT; other
 * results do nothing.
 */
package app.classroom.fragment.listeners

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Build
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback

class PdfPickResultCallback(private val fragment: ClassroomChatFragment) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            val data: Intent? = result.data
            if (data != null) {
                // data.data is cast to Uri, so an intent that carries no URI throws here.
                fragment.pickiT.getPath(data.data as Uri, Build.VERSION.SDK_INT)
            }
        }
    }
}
