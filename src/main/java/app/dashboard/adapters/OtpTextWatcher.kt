/*
 * Moves focus across six single-digit OTP fields. Each field gets its own watcher, told apart by
 * that field's view id. Focus moves forward once a field holds one character and back once the
 * field is emptied.
 */
package app.dashboard.adapters

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import com.app.rendalix.R

// Moves focus to the next OTP field when a digit is typed and back when it is deleted
class OtpTextWatcher(private val ets: List<EditText>, private val view: View) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    /**
     * ets must list the fields in order, etOtp1 to etOtp6. The first field never moves focus back
     * and the last never moves it forward, and any other view id does nothing.
     */
    override fun afterTextChanged(editable: Editable?) {
        val text = editable.toString()
        when (view.id) {
            R.id.etOtp1 -> if (text.length == 1) ets[1].requestFocus()
            R.id.etOtp2 -> if (text.length == 1) ets[2].requestFocus() else if (text.isEmpty()) ets[0].requestFocus()
            R.id.etOtp3 -> if (text.length == 1) ets[3].requestFocus() else if (text.isEmpty()) ets[1].requestFocus()
            R.id.etOtp4 -> if (text.length == 1) ets[4].requestFocus() else if (text.isEmpty()) ets[2].requestFocus()
            R.id.etOtp5 -> if (text.length == 1) ets[5].requestFocus() else if (text.isEmpty()) ets[3].requestFocus()
            R.id.etOtp6 -> if (text.isEmpty()) ets[4].requestFocus()
        }
    }


}
