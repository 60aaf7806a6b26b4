/*
 * Receives the result of a launched picker activity and, only when it returns RESULT_OK, passes
 * the picked content Uri and the device SDK level to the sheet's pickiT. Any other result code is
 * ignored.
 */
package app.classroom.assignment

import android.app.Activity
import android.net.Uri
import android.os.Build
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.app.rendalix.ui.classroom.fragment.sheets.AssignmentBottomSheet

class AssignmentPickerListener(private val assignmentSheet: AssignmentBottomSheet) :
    ActivityResultCallback<ActivityResult> {

    override fun onActivityResult(result: ActivityResult) {
        when (result.resultCode) {
            Activity.RESULT_OK -> {
                val data = result.data!!.data as Uri
                assignmentSheet.pickiT.getPath(data, Build.VERSION.SDK_INT)
            }
        }
    }
}
