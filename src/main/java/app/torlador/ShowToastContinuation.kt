/*
 * Shows the message as a short toast, using the application instance as context.
 */
package app.torlador

import android.widget.Toast
import com.app.rendalix.RendaLixApplication

class ShowToastContinuation(private val message: String) {
    fun run() {
        Toast.makeText(RendaLixApplication.instance, message, Toast.LENGTH_SHORT).show()
    }
}
